package recommendationui

import android.os.Bundle
import androidx.core.os.bundleOf
import goods.GoodsEntity

/**
 * A goods card of a shopping recommendation section, with the points buying it is expected to
 * earn. id() is the goods id; a click opens the detail of [productId].
 */
data class RecommendationItem(
    val goodsId: Int,
    val productId: Int,
    val name: String,
    val brandName: String,
    val imageUrl: String,
    val price: Int,
    val originalPrice: Int,
    val discountRate: Int,
    val isSoldOut: Boolean,
    val earnedPoint: Int,
    val marketingPoint: Int,
) : model.RecommendationItem {

    /** The points shown on the card: the purchase points and the marketing points together. */
    val expectedPoint: Int get() = earnedPoint + marketingPoint

    override fun id(): String = goodsId.toString()

    override fun name(): String = name

    override fun imageUrl(): String = imageUrl

    /** The log parameters of a click or an impression of this goods at [index] of [sectionName]. */
    fun toLogBundle(sectionName: String?, index: Int): Bundle = bundleOf(
        "ui_name" to sectionName,
        "index" to index,
        "item_type" to "goods",
        "item_id" to goodsId,
        "item_name" to name,
        "price" to price,
    )

    object GoodsFactory {
        /** The card of [goods] with its purchase and marketing points (0 where none are known). */
        fun from(
            goods: GoodsEntity,
            earnedPointsById: Map<Int, Int>,
            marketingPointByGoodsId: Map<Int, Int>,
        ): RecommendationItem = RecommendationItem(
            goodsId = goods.id,
            productId = goods.productId,
            name = goods.name,
            brandName = goods.brandName,
            imageUrl = goods.imageUrl,
            price = goods.discountPrice,
            originalPrice = goods.originalPrice,
            discountRate = goods.discountRate,
            isSoldOut = goods.isSoldOut,
            earnedPoint = earnedPointsById[goods.id] ?: 0,
            marketingPoint = marketingPointByGoodsId[goods.id] ?: 0,
        )
    }
}
