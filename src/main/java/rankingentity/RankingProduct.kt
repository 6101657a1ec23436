package rankingentity

import ranking.RankingDetails

/**
 * A product in a ranking list. [brand] is the shop goods selling it (its id as text, its price
 * and the points buying it earns), null when the shop does not sell it.
 */
data class RankingProduct(
    val rank: Int,
    val productId: Int,
    val name: String?,
    val brandName: String?,
    val imageUrl: String?,
    val rankChange: Int?,
    val brand: Brand?,
) {
    data class Brand(
        val id: String,
        val price: Int,
        val points: Int = 0,
    )

    companion object {
        fun from(item: RankingDetails.Item): RankingProduct = RankingProduct(
            rank = item.rank,
            productId = item.productId,
            name = item.name,
            brandName = item.brandName,
            imageUrl = item.imageUrl,
            rankChange = item.rankChange,
            brand = item.goodsId?.let { Brand(id = it.toString(), price = item.goodsPrice ?: 0) },
        )
    }
}
