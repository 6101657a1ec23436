package kr.co.dralero.valrazo.domain.review.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.rx2.await
import kr.co.dralero.valrazo.data.review.ReviewRepository

/** Scraps a review for the signed-in user; emits true once it is scrapped. */
class UpdateReviewScrapUseCase(private val reviewRepository: ReviewRepository) {

    fun execute(reviewId: Int): Flow<Boolean> = flow { emit(reviewRepository.scrapReview(reviewId).await()) }
}
