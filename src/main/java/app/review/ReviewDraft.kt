package app.review

/**
 * What the review writer starts from: the review being rewritten ([reviewId] set), or a blank
 * review (rating 0, no text) for a product not reviewed yet.
 */
data class ReviewDraft(
    val reviewId: Int?,
    val rating: Int,
    val goodText: String,
    val badText: String,
    val additionText: String
) {
    companion object {
        val EMPTY = ReviewDraft(null, 0, "", "", "")
    }
}
