package point

/**
 * The points buying each goods is expected to earn: the purchase points ([earnedPointsById]) and
 * the marketing (event) points on top ([marketingPointByGoodsId]), both by goods id.
 */
data class ExpectedPointsEarnedEntity(
    val earnedPointsById: Map<Int, Int>,
    val marketingPointByGoodsId: Map<Int, Int>,
) {
    /** The total expected points by goods id: purchase and marketing points together. */
    val pointsByGoodsId: Map<Int, Int>
        get() = (earnedPointsById.keys + marketingPointByGoodsId.keys).associateWith { id ->
            (earnedPointsById[id] ?: 0) + (marketingPointByGoodsId[id] ?: 0)
        }

    /** The same totals, under the name the cart and product lists read. */
    val points: Map<Int, Int> get() = pointsByGoodsId

    /** The same totals, under the name the special-price goods read. */
    val pointsMap: Map<Int, Int> get() = pointsByGoodsId

    companion object {
        /** No goods, no points: what a failed lookup leaves. */
        fun empty() = ExpectedPointsEarnedEntity(emptyMap(), emptyMap())
    }
}
