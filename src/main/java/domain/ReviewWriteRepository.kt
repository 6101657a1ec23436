package domain

import api.ValrazoApi
import app.review.RequestReviewWriteBodyEntity
import kr.co.dralero.valrazo.data.review.ReviewSession
import product.ProductDetail
import product.ReviewProduct
import review.ReviewCheckRequest
import review.ReviewDetail
import review.ReviewGuide
import review.ReviewResponse

/**
 * What the review writer (ReviewWriteActivity) reads and sends over the app's API: the writing
 * guide of a product, the product, the review being rewritten, the text check, and the review
 * itself (a new one, or the rewrite of [write]'s reviewId).
 */
class ReviewWriteRepository(private val api: ValrazoApi) {

    suspend fun getGuide(encryptedProductId: String): ReviewGuide =
        checkNotNull(api.getReviewGuide(encryptedProductId).data) { "No review guide for $encryptedProductId" }

    /** The product by its encrypted id, or else by its number ([productId]). */
    suspend fun getProduct(encryptedProductId: String?, productId: Int?): ReviewProduct {
        val detail: ProductDetail? = when {
            encryptedProductId != null -> api.getProductByEncryptedId(encryptedProductId).data
            productId != null -> api.getProduct(productId).data
            else -> null
        }
        checkNotNull(detail) { "No product ${encryptedProductId ?: productId}" }
        return ReviewProduct(detail.id, detail.encryptedProductId ?: encryptedProductId.orEmpty(), detail.name, detail.brand?.name, detail.imageUrl)
    }

    suspend fun getReview(reviewId: Int): ReviewDetail =
        checkNotNull(api.getReview(reviewId).data) { "No review $reviewId" }

    /** The server refuses (HTTP 409) a text that repeats another review's. */
    suspend fun checkReview(request: ReviewCheckRequest) = api.checkReview(request)

    /**
     * Posts a new review, or with [reviewId] rewrites that review. The review lists fetch again
     * when they come back (ReviewSession).
     */
    suspend fun write(body: RequestReviewWriteBodyEntity, reviewId: Int?): ReviewResponse {
        val response = if (reviewId == null) api.postReview(body) else api.updateReview(body, reviewId)
        return checkNotNull(response.data) { response.error?.message ?: "Review not saved" }
            .also { ReviewSession.markChanged() }
    }
}
