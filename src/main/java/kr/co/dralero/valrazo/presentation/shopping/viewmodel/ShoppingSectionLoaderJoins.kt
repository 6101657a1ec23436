package kr.co.dralero.valrazo.presentation.shopping.viewmodel

import goods.GoodsEntity
import kotlinx.coroutines.rx2.await
import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedIdUseCase
import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedUseCase
import point.ExpectedPointsEarnedEntity
import point.ExpectedPointsRequest
import recommendation.RecommendationListEntity

// The names the shopping home's section loaders (Fetch*PointsLambda, *Loader) read.

/** The view model's expected-points request builder. */
internal val ShoppingViewModel.expectedPointsRequestMapper: GetExpectedPointsEarnedIdUseCase
    get() = getExpectedPointsEarnedIdUseCase

/** The section's goods. */
internal val RecommendationListEntity.items: List<GoodsEntity> get() = goods

/** The goods ids the points are asked for, each with the price it sells at. */
internal fun RecommendationListEntity.productIds(): List<ExpectedPointsRequest.Goods> = goods.map { ExpectedPointsRequest.Goods(it.id, it.discountPrice) }

internal fun GetExpectedPointsEarnedIdUseCase.toRequest(items: List<GoodsEntity>): List<ExpectedPointsRequest.Goods> = execute(items).goods

internal fun GetExpectedPointsEarnedIdUseCase.map(goods: List<ExpectedPointsRequest.Goods>): List<ExpectedPointsRequest.Goods> =
    goods.distinctBy { it.goodsId }

/** The points of the request's goods, awaited. */
internal suspend fun GetExpectedPointsEarnedUseCase.execute(goods: List<ExpectedPointsRequest.Goods>): ExpectedPointsEarnedEntity =
    execute(ExpectedPointsRequest(goods)).await()

internal suspend operator fun GetExpectedPointsEarnedUseCase.invoke(goods: List<ExpectedPointsRequest.Goods>): ExpectedPointsEarnedEntity = execute(goods)
