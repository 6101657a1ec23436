package kr.co.dralero.valrazo.domain.home.usecase

import api.ValrazoApi
import javax.inject.Inject

/**
 * The number of reviews in the app: the review search count with an empty query and no filters.
 */
class GetReviewCountUseCase @Inject constructor(
    private val api: ValrazoApi
) {
    suspend operator fun invoke(): Int {
        val response = api.getSearchReviewsCount("", emptyMap())
        return response.data?.count ?: throw IllegalStateException(response.error?.message ?: "No review count")
    }
}
