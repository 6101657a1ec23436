package kr.co.dralero.valrazo.presentation.productdetail.view.goods

/**
 * The image rows of the goods-description tab: the purchase-notice images, the first detail image
 * while the description is collapsed, every detail image once it is expanded, and the footer that
 * closes the expanded images.
 */
sealed class GoodsDetailItem : GoodsItem() {
    data class NoticeImage(val imageUrl: String) : GoodsDetailItem()

    data class PreviewImage(val imageUrl: String) : GoodsDetailItem()

    data class DetailImage(val imageUrl: String) : GoodsDetailItem()

    object DetailImageFooter : GoodsDetailItem()
}
