package kr.co.dralero.valrazo.domain.review

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.rx2.await
import kr.co.dralero.valrazo.data.review.ReviewRepository
import product.dto.ReviewUiModel

/**
 * A product's reviews that speak of a review topic: the page's reviews whose good or bad text holds
 * the topic's keyword.
 */
class GetProductReviewsByProductTopicUseCase(private val reviewRepository: ReviewRepository) {

    fun execute(productId: Int, topicKeyword: String, offset: Int): Flow<List<ReviewUiModel>> = flow {
        emit(
            reviewRepository.getProductReviews(productId, offset).await().filter { review ->
                review.goodText.orEmpty().contains(topicKeyword) || review.badText.orEmpty().contains(topicKeyword)
            }
        )
    }
}
