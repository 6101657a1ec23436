package kr.co.dralero.valrazo.presentation.award.viewmodel

import kr.co.dralero.valrazo.domain.award.usecase.AwardProductEntity
import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedIdUseCase
import point.ExpectedPointsEarnedEntity
import point.ExpectedPointsRequest

/** What the award detail asks of its screen. */
sealed class AwardDetailEvent {
    /** Load the products of the award [awardId]'s category [categoryId] with their points. */
    data class AwardPointsRequest(val awardId: Int, val categoryId: String) : AwardDetailEvent()
}

/**
 * The points request of an award's products: the award list sells each product under its own id,
 * at its price; a product without a price is not asked for.
 */
internal fun GetExpectedPointsEarnedIdUseCase.toRequest(products: List<AwardProductEntity>): ExpectedPointsRequest =
    ExpectedPointsRequest(products.filter { it.price != null }.distinctBy { it.summary.id }
        .map { ExpectedPointsRequest.Goods(it.summary.id, it.price!!) })

/** The expected points of a request built by [toRequest]: keyed by the products' ids. */
internal val ExpectedPointsEarnedEntity.pointsByProductId: Map<Int, Int>
    get() = pointsByGoodsId
