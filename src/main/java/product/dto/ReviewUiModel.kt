package product.dto

import review.Review
import review.ReviewDetail

/** A review as the review lists show it. */
data class ReviewUiModel(
    val id: Int,
    val productId: Int?,
    val rating: Int,
    val goodText: String?,
    val badText: String?,
    val createdAt: String?,
    val likeCount: Int,
    val reviewCount: ReviewCount?,
    val isLocked: Boolean = false
)

/** A listed review; its comment counter stands when the server counted its comments. */
fun Review.toUiModel(): ReviewUiModel = ReviewUiModel(
    id = id,
    productId = productId,
    rating = rating,
    goodText = goodText,
    badText = badText,
    createdAt = createdAt,
    likeCount = likeCount ?: 0,
    reviewCount = commentCount?.let { ReviewCount(count = it, totalCount = it) }
)

fun List<Review>.toUiModels(): List<ReviewUiModel> = map { it.toUiModel() }

/** A single review's detail, with its comment counter. */
fun ReviewDetail.toUiModel(): ReviewUiModel = ReviewUiModel(
    id = id,
    productId = productId,
    rating = rating,
    goodText = goodText,
    badText = badText,
    createdAt = createdAt,
    likeCount = likeCount ?: 0,
    reviewCount = commentCount?.let { ReviewCount(count = it, totalCount = it) }
)
