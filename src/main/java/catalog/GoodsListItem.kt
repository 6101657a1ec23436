package catalog

import goods.GoodsEntity
import sales.SaleGoodsType
import stamp.Stamp

/** An entry of a goods listing. */
sealed class GoodsListItem {

    /**
     * A goods on sale as a listing carries it: the price it sells at ([price]) and what it was
     * ([originalPrice], the sale price when absent).
     */
    data class Goods(
        val goodsId: Int,
        val name: String?,
        val imageUrl: String?,
        val price: Int?,
        val discountRate: Int?,
        val originalPrice: Int? = null,
        val brandName: String? = null,
        val isSoldout: Boolean? = null,
        val reviewCount: Int? = null,
        val avgRating: Float? = null
    ) : GoodsListItem() {

        /** The goods card the lists and the expected-points request take. */
        fun toEntity(): GoodsEntity {
            val salePrice = price ?: 0
            return GoodsEntity(
                index = goodsId,
                name = name.orEmpty(),
                imageUrl = imageUrl.orEmpty(),
                discountRate = discountRate ?: 0,
                discountPrice = salePrice,
                originalPrice = originalPrice ?: salePrice,
                brandName = brandName.orEmpty(),
                isSoldOut = isSoldout ?: false,
                primaryBadges = emptyList(),
                secondaryBadges = emptyList(),
                stamp = null as Stamp?,
                reviewCount = reviewCount ?: 0,
                avgRating = avgRating ?: 0f,
                type = SaleGoodsType.NORMAL,
            )
        }
    }
}
