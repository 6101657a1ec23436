/*
 * Maps a review summary into one card of the home review-pick carousel.
 */
package uimodel

import home.ReviewSummary

/**
 * One card of the home review-pick carousel.
 */
data class ReviewPickItem(
    val reviewId: Int,
    val productId: Int,
    val productName: String,
    val rating: Int,
    val text: String
)

/**
 * A missing name or text becomes an empty string and a missing rating becomes 0, so the card holds
 * no nulls.
 */
fun ReviewSummary.toReviewPickItem(): ReviewPickItem = ReviewPickItem(
    reviewId = reviewId,
    productId = productId,
    productName = productName.orEmpty(),
    rating = rating ?: 0,
    text = text.orEmpty()
)
