package goods

import sales.SaleGoodsType
import stamp.Stamp

/**
 * A goods card as the shop, search and detail lists show it.
 */
data class GoodsEntity(
    val index: Int,
    val name: String,
    val imageUrl: String,
    val discountRate: Int,
    val discountPrice: Int,
    val originalPrice: Int,
    val brandName: String,
    val isSoldOut: Boolean,
    val primaryBadges: List<String>,
    val secondaryBadges: List<String>,
    val stamp: Stamp?,
    val reviewCount: Int,
    val avgRating: Float,
    val type: SaleGoodsType,
    /** The product the goods sells (its detail page); 0 where the reply leaves it out. */
    val productId: Int = 0,
) {
    /** The goods id (its index), under the name the shopping lists read. */
    val id: Int get() = index

    /** The goods id under the name the detail page's related goods read. */
    val goodsId: Int get() = index
}
