package kr.co.dralero.valrazo.domain.review.usecase

import api.ValrazoApi
import app.review.Product

/** The products whose review the signed-in user started and saved as a draft, latest first. */
class GetDraftReviewUseCase(private val api: ValrazoApi) {
    suspend operator fun invoke(): List<Product> = api.getDraftReviewProducts().data.orEmpty().map { it.toDomain() }
}
