package kr.co.dralero.valrazo.domain.home.usecase

import api.ValrazoApi
import home.ReviewSummary
import javax.inject.Inject

/**
 * The reviews picked for the home feed (reviews/summaries); a reply without data gives none.
 */
class GetReviewPicksUseCase @Inject constructor(
    private val api: ValrazoApi
) {
    suspend operator fun invoke(): List<ReviewSummary> = api.getReviewSummaries().data.orEmpty()
}
