/*
 * Pairs a fixed list of goods with the points-per-goods-id map of an expected-points result,
 * serving as the map step after the points lookup.
 */
package kr.co.dralero.valrazo.presentation.shopping.viewmodel

import goods.GoodsEntity
import point.ExpectedPointsEarnedEntity

class PointsPairMapper(
    private val entities: List<GoodsEntity>
) : (ExpectedPointsEarnedEntity) -> Pair<List<GoodsEntity>, Map<Int, Int>> {

    override fun invoke(expectedPointsEarnedEntity: ExpectedPointsEarnedEntity): Pair<List<GoodsEntity>, Map<Int, Int>> {
        return entities to expectedPointsEarnedEntity.pointsByGoodsId
    }
}
