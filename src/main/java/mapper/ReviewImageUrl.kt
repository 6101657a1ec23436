package mapper

import review.ReviewImage
import review.ReviewPhoto

/** A review photo as the photo strips show it: its address, its width when known, and its review. */
data class ReviewImageUrl(val url: String, val width: Int?, val reviewId: Int?)

/** The review photos as the product page's photo strip lists them. */
fun ReviewImage.toImageUrl(): ReviewImageUrl = ReviewImageUrl(imageUrl, null, reviewId)

/** A review's photo as the photo gallery opens it (the photo of the review [reviewId]). */
object ReviewPhotoMapper {
    fun map(photo: ReviewPhoto, reviewId: Int): ReviewImage = ReviewImage(reviewId, photo.url, null)
}
