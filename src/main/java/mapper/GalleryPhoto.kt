package mapper

import review.ReviewImage
import review.ReviewPhoto

/** A review's photo as the photo slide gallery opens it (the photo of the review [reviewId]). */
fun toGalleryPhoto(photo: ReviewPhoto, reviewId: Int): ReviewImage = ReviewPhotoMapper.map(photo, reviewId)
