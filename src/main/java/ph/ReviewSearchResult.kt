package ph

/** A page of the review search: the reviews and the token of the next page ("" at the end). */
data class ReviewSearchResult(
    val nextCursor: String,
    val reviews: List<SearchReview>
)

data class SearchReview(
    val reviewId: Int,
    val productId: Int?,
    val rating: Int,
    val text: String
)
