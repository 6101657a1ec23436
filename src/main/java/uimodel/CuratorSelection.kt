package uimodel

/** A curator's note on goods of the select shop: who picked them and why. */
data class CuratorSelection(
    val goodsId: Int,
    val curatorName: String,
    val curatorImageUrl: String?,
    val title: String,
    val comment: String,
    val linkUrl: String?,
)

/** The curator block of the detail page. */
data class ProductDetailState(
    val curatorName: String,
    val curatorImageUrl: String?,
    val title: String,
    val comment: String,
    val linkUrl: String?,
)

fun CuratorSelection.toProductDetailState(): ProductDetailState =
    ProductDetailState(curatorName, curatorImageUrl, title, comment, linkUrl)
