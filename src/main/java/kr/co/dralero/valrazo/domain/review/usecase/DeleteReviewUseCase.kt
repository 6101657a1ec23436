package kr.co.dralero.valrazo.domain.review.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kr.co.dralero.valrazo.data.review.ReviewRepository

/** Deletes the signed-in user's review; emits true when it is gone. */
class DeleteReviewUseCase(private val reviewRepository: ReviewRepository) {

    fun execute(reviewId: Int): Flow<Boolean> = flow { emit(reviewRepository.deleteReview(reviewId)) }
}
