package kr.co.dralero.valrazo.domain.review.usecase

import api.ValrazoApi
import app.review.Product

/**
 * The products the signed-in user may still review (bought or sampled, not yet reviewed); with a
 * product id, only that product when it is one of them.
 */
class GetWritableProductsUseCase(private val api: ValrazoApi) {
    suspend operator fun invoke(productId: Int? = null): List<Product> =
        api.getWritableProducts(productId, REVIEW_TYPE, false).data.orEmpty().map { it.toDomain() }

    companion object {
        const val REVIEW_TYPE = "general"
    }
}
