package uimodel

import app.coupang.CoupangSearchDto

/**
 * What the detail page shows of one product: its tags, the product, the goods selling it (null
 * when it is not sold here), its items, the try-sample entry, its effective and caution attributes
 * (names joined by ", ") and the Coupang goods found when nothing here sells it.
 */
data class ProductDetail(
    val tags: List<String>,
    val product: ProductInfo,
    val goods: Goods?,
    val products: List<Product>,
    val sampleInfo: SampleInfo,
    val effectiveAttributes: String,
    val cautionAttributes: String,
    val coupangGoods: CoupangSearchDto,
) {
    val hasGoods: Boolean
        get() = goods != null
}
