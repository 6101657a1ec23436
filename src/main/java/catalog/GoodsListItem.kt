package catalog

import goods.GoodsEntity
import goodsdto.toGoodsEntity
import shop.SaleGoods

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
        fun toEntity(): GoodsEntity = SaleGoods(
            goodsId, name, imageUrl, price, discountRate, originalPrice, brandName, isSoldout,
            reviewCount = reviewCount, avgRating = avgRating
        ).toGoodsEntity()
    }
}
