package kr.co.dralero.valrazo.domain.review

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kr.co.dralero.valrazo.data.review.ReviewRepository
import product.dto.ReviewUiModel

/** A page of the reviews the signed-in user scrapped. */
class GetScrapReviewsUseCase(private val reviewRepository: ReviewRepository) {

    fun execute(offset: Int?, limit: Int?): Flow<List<ReviewUiModel>> =
        flow { emit(reviewRepository.getScrapReviews(offset, limit)) }
}
