package kr.co.dralero.valrazo.presentation.search.viewmodel

import hl.EntranceTrendingSearch
import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedIdUseCase
import point.ExpectedPointsEarnedEntity
import point.ExpectedPointsRequest

/** The expected-points request for the trend's goods: each goods once, at the price it sells at. */
fun GetExpectedPointsEarnedIdUseCase.toRequest(goods: List<EntranceTrendingSearch.Goods>): ExpectedPointsRequest =
    ExpectedPointsRequest(goods.distinctBy { it.id }.map { ExpectedPointsRequest.Goods(it.id, it.price) })

/** The total expected points by goods id, under the name SearchViewModel5 reads. */
val ExpectedPointsEarnedEntity.pointMap: Map<Int, Int> get() = pointsByGoodsId
