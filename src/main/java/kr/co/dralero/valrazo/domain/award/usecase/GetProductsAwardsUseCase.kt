package kr.co.dralero.valrazo.domain.award.usecase

import award.AwardProductSummary
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import productdetaildata.ProductDetailRepository

/** The awards the given products won; hasLegacy also asks for awards of the old format. */
class GetProductsAwardsUseCase(
    private val productDetailRepository: ProductDetailRepository,
) {
    operator fun invoke(productIds: List<Int>, hasLegacy: Boolean): Single<List<AwardProductSummary>> =
        productDetailRepository.getProductAwards(productIds, hasLegacy).subscribeOn(Schedulers.io())
}
