package review

/**
 * A review as the product page lists it. isLocked hides its text until the user has written a
 * review of their own; isWritable is whether the user may still review the product it belongs to.
 */
data class ProductReview(
    val id: Int,
    val productId: Int?,
    val rating: Int,
    val goodText: String?,
    val badText: String?,
    val createdAt: String?,
    val likeCount: Int,
    val isLocked: Boolean,
    val isWritable: Boolean,
) {
    companion object {
        fun from(review: Review, isLocked: Boolean, isWritable: Boolean) = ProductReview(
            id = review.id,
            productId = review.productId,
            rating = review.rating,
            goodText = review.goodText,
            badText = review.badText,
            createdAt = review.createdAt,
            likeCount = review.likeCount ?: 0,
            isLocked = isLocked,
            isWritable = isWritable,
        )
    }
}
