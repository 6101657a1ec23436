package kr.co.dralero.valrazo.presentation.ranking.rankingcompose

import io.reactivex.Single
import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedIdUseCase
import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedUseCase
import point.ExpectedPointsRequest
import rankingentity.RankingCombineEntity
import rankingentity.RankingProduct

/** The expected-points request of a ranking's goods; the points come back keyed by goods id text. */
class RankingPointsRequest(val request: ExpectedPointsRequest)

/** The expected points of a ranking's goods, by the goods id as a ranking product holds it. */
class RankingPoints(val points: Map<String, Int?>)

private fun List<RankingProduct>.toPointsRequest(): RankingPointsRequest =
    RankingPointsRequest(
        ExpectedPointsRequest(
            mapNotNull { product -> product.brand?.let { ExpectedPointsRequest.Goods(it.id.toInt(), it.price) } }
                .distinctBy { it.goodsId }
        )
    )

fun GetExpectedPointsEarnedIdUseCase.toProductRequest(product: RankingCombineEntity.Product): RankingPointsRequest =
    product.products.toPointsRequest()

fun GetExpectedPointsEarnedIdUseCase.toBrandRequest(brand: RankingCombineEntity.Brand): RankingPointsRequest =
    brand.categories.flatMap { it.products }.toPointsRequest()

operator fun GetExpectedPointsEarnedUseCase.invoke(request: RankingPointsRequest): Single<RankingPoints> =
    execute(request.request).map { entity -> RankingPoints(entity.points.mapKeys { it.key.toString() }) }
