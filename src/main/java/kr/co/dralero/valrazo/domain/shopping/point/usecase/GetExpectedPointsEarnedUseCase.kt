package kr.co.dralero.valrazo.domain.shopping.point.usecase

import io.reactivex.Single
import kr.co.dralero.valrazo.data.shopping.repo.ShoppingRepository
import point.ExpectedPointsEarnedEntity
import point.ExpectedPointsRequest

/**
 * The points the goods of [ExpectedPointsRequest] are expected to earn. An empty request is not
 * sent: it earns nothing.
 */
class GetExpectedPointsEarnedUseCase(private val shoppingRepository: ShoppingRepository) {

    fun execute(request: ExpectedPointsRequest): Single<ExpectedPointsEarnedEntity> =
        if (request.goods.isEmpty()) {
            Single.just(ExpectedPointsEarnedEntity(emptyMap(), emptyMap()))
        } else {
            shoppingRepository.getExpectedPointsEarned(request)
        }

    operator fun invoke(request: ExpectedPointsRequest): Single<ExpectedPointsEarnedEntity> = execute(request)
}
