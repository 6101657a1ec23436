package review

/** The review summary of a product page: its count and average rating, the first reviews and review photos. */
data class ProductReviews(
    val reviewCount: Int,
    val averageRating: Float,
    val reviews: List<ProductReview>,
    val images: List<ReviewImage>,
    /** The reviews as the server gave them (writer, scrap and like state, photos). */
    val items: List<Review> = emptyList(),
)
