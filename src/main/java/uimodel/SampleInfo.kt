package uimodel

/**
 * The try-sample entry of the detail page: either the sample goods of these goods, or the sample
 * category the product belongs to (never both), or neither.
 */
data class SampleInfo(
    val sampleGoodsId: Int?,
    val categoryId: Int?,
    val categoryName: String?,
    val categoryImageUrl: String?,
    val goodsCount: Int?,
)
