package kr.co.dralero.valrazo.domain.review

import io.reactivex.Single
import kr.co.dralero.valrazo.data.review.ReviewRepository
import product.dto.ReviewUiModel

/** A page of a product's reviews, from [offset]. */
class GetProductReviewsUseCase(private val reviewRepository: ReviewRepository) {

    fun execute(productId: Int, offset: Int): Single<List<ReviewUiModel>> =
        reviewRepository.getProductReviews(productId, offset)
}
