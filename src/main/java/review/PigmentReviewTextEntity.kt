package review

/** The text part of a pigment review: its id, the text, when it was written and its review status. */
data class PigmentReviewTextEntity(
    val reviewId: Int,
    val content: String?,
    val createdAt: String?,
    val status: String?,
)
