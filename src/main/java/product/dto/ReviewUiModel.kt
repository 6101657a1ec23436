package product.dto

import review.Review
import review.ReviewDetail
import review.ReviewPhoto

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
    val isLocked: Boolean = false,
    /** The writer's user id, when the list says. */
    val writerId: String? = null,
    val writerName: String? = null,
    val isScrapped: Boolean = false,
    val isLiked: Boolean = false,
    /** A detailed (ggom) review, with the page that explains it ([linkUrl]). */
    val isGgomReview: Boolean = false,
    val linkUrl: String? = null,
    val photos: List<ReviewPhoto> = emptyList()
) {
    companion object
}

/** A listed review; its comment counter stands when the server counted its comments. */
fun Review.toUiModel(): ReviewUiModel = ReviewUiModel(
    id = id,
    productId = productId,
    rating = rating,
    goodText = goodText,
    badText = badText,
    createdAt = createdAt,
    likeCount = likeCount ?: 0,
    reviewCount = commentCount?.let { ReviewCount(count = it, totalCount = it) },
    writerId = userId.ifEmpty { null },
    writerName = name,
    isScrapped = isScrapped,
    isLiked = isLiked,
    isGgomReview = isMine,
    linkUrl = ggomInfoUrl,
    photos = photos
)

fun List<Review>.toUiModels(): List<ReviewUiModel> = map { it.toUiModel() }

/** A single review's detail, with its comment counter and the user's like and scrap. */
fun ReviewDetail.toUiModel(): ReviewUiModel = ReviewUiModel(
    id = id,
    productId = productId,
    rating = rating,
    goodText = goodText,
    badText = badText,
    createdAt = createdAt,
    likeCount = likeCount ?: 0,
    reviewCount = commentCount?.let { ReviewCount(count = it, totalCount = it) },
    isScrapped = isScrapped,
    isLiked = isLiked
)
