package kr.co.dralero.valrazo.domain.review.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.rx2.await
import kr.co.dralero.valrazo.data.review.ReviewRepository

/** Takes a review out of the signed-in user's scraps; emits true once it is out. */
class DeleteReviewScrapUseCase(private val reviewRepository: ReviewRepository) {

    fun execute(reviewId: Int): Flow<Boolean> = flow { emit(reviewRepository.unscrapReview(reviewId).await()) }
}
