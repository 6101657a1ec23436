package kr.co.dralero.valrazo.domain.review

import api.ValrazoApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import review.ProductReview
import review.ProductReviews

/**
 * The review summary of a product page: the review count and average rating, a page of reviews in
 * the given order and the latest review photos (of the given type). A review is writable when the
 * product is among the signed-in user's writable products (a guest has none); unless
 * disableReviewLock is set, reviews are locked when it is not (as ProductReviewViewModel3 locks
 * them).
 */
class GetReviewSummaryUseCase(private val api: ValrazoApi) {

    operator fun invoke(
        encryptedProductId: String,
        offset: Int,
        limit: Int,
        type: String?,
        order: String,
        imageLimit: Int,
        disableReviewLock: Boolean,
    ): Flow<ProductReviews> = flow {
        val stats = api.getReviewStats(encryptedProductId, null, null, null, null).data
        val reviews = api.getProductReviews(encryptedProductId, offset, limit, order, null, null, null, null, null, null).data.orEmpty()
        val images = api.getReviewImages(encryptedProductId, order, type, imageLimit, disableReviewLock).data.orEmpty()
        val productId = reviews.firstNotNullOfOrNull { it.productId }
        val isWritable = productId != null && runCatching {
            api.getWritableProducts(productId, REVIEW_TYPE, false).data.orEmpty().isNotEmpty()
        }.getOrDefault(false)
        val isLocked = !disableReviewLock && !isWritable
        emit(
            ProductReviews(
                reviewCount = stats?.reviewCount ?: reviews.size,
                averageRating = stats?.averageRating ?: 0f,
                reviews = reviews.map { ProductReview.from(it, isLocked, isWritable) },
                images = images,
                items = reviews,
            )
        )
    }

    companion object {
        const val REVIEW_TYPE = "general"
    }
}
