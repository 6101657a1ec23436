package kr.co.dralero.valrazo.domain.shopping.model

import goods.GoodsEntity
import stamp.Stamp

/** The experiment the AI goods picks of a user come from (logged with each pick). */
data class AiRecommendationScope(
    val testVariant: String?,
    val value: String?,
)

/** One page of the AI goods picks and how many there are in all. */
data class AiRecommendation(
    val items: List<AiRecommendationGoods>,
    val totalCount: Int,
)

/** A picked goods, the promotion it is picked under and the product it sells. */
data class AiRecommendationGoods(
    val promotionId: Int,
    val goods: GoodsEntity,
    val product: Product,
) {
    /** The product of the goods: its id, its option items and its stamp. */
    data class Product(
        val id: Int,
        val items: List<Item>,
        val stamp: Stamp?,
    )

    data class Item(val value: String)
}
