/*
 * Wraps the repository's page of the reviews a user wrote in a cold flow that emits one list.
 */
package kr.co.dralero.valrazo.domain.review

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kr.co.dralero.valrazo.data.review.ReviewRepository
import product.dto.ReviewUiModel

/** A page of the reviews a user wrote. */
class GetUserReviewUseCase(private val reviewRepository: ReviewRepository) {

    /**
     * offset and limit pass through as given, nulls included; each collection runs the repository
     * call again and emits once.
     */
    fun execute(userId: Int, offset: Int?, limit: Int?): Flow<List<ReviewUiModel>> =
        flow { emit(reviewRepository.getUserReviews(userId, offset, limit)) }
}
