package uimodel

import app.coupang.CoupangSearchDto
import entity.GoodsType
import productmodel.FoodType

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
    val kcCertification: String? = null,
    val medicalCertification: String? = null,
    val thumbnail: String? = null,
    val isDiscontinued: Boolean = false,
    val ranking: Ranking = Ranking(0),
) {
    /** The items as the review list and the compare box open them. */
    val subProducts: List<model.SubProduct>
        get() = products.map { model.SubProduct(it.id, it.encryptedId ?: product.encryptedId.orEmpty(), it.name) }

    val hasMultipleProducts: Boolean
        get() = products.size > 1

    val isGoods: Boolean
        get() = hasGoods

    /** The ingredient summary is the first item's (the product itself when it has no items). */
    val summary: Summary
        get() = Summary(products.firstOrNull()?.id ?: product.id)

    data class Ranking(val rank: Int)

    data class Summary(val id: Int)

    val hasGoods: Boolean
        get() = goods != null

    /** Whether goods sell the product (the price box asks it so). */
    fun hasGoods(): Boolean = hasGoods

    /** The category kind of the product itself. */
    val category: Category
        get() = Category(product.type)

    /** The category kinds of the product's items. */
    val categories: List<Category>
        get() = products.map { Category(it.type) }

    val foodType: FoodType?
        get() = product.foodType

    /** The point-exchange banner shows only for goods on regular sale (not samples). */
    val isPointExchangeEligible: Boolean
        get() = goods?.type == GoodsType.NORMAL

    data class Category(val type: ProductType)
}
