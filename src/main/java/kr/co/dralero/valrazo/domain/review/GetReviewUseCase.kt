/*
 * Wraps a single repository lookup of one review in a cold flow.
 */
package kr.co.dralero.valrazo.domain.review

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kr.co.dralero.valrazo.data.review.ReviewRepository
import product.dto.ReviewUiModel

/** One review, by its id. */
class GetReviewUseCase(private val reviewRepository: ReviewRepository) {

    /**
     * Nothing runs until the flow is collected; each collection calls getReview again and emits
     * its one result, or fails with its error.
     */
    fun execute(reviewId: Int): Flow<ReviewUiModel> = flow { emit(reviewRepository.getReview(reviewId)) }
}
