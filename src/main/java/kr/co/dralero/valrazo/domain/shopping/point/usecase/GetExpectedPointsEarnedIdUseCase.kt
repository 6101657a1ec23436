package kr.co.dralero.valrazo.domain.shopping.point.usecase

import goods.GoodsEntity
import point.ExpectedPointsRequest

/**
 * Builds the expected-points request for a goods list: each goods id with the price it sells at
 * (the discount price). A goods listed twice is asked for once.
 */
class GetExpectedPointsEarnedIdUseCase {

    fun execute(goods: List<GoodsEntity>): ExpectedPointsRequest =
        ExpectedPointsRequest(goods.distinctBy { it.id }.map { ExpectedPointsRequest.Goods(it.id, it.discountPrice) })

    operator fun invoke(goods: List<GoodsEntity>): ExpectedPointsRequest = execute(goods)
}
