package comment

/** A comment on a review as the review screens keep it: [body] is its text. */
data class Comment(
    val id: Int,
    val reviewId: Int,
    val body: String,
    val createdAt: String?
)
