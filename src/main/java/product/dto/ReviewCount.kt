package product.dto

/** The comment counter of a review: [count] is the number shown, [totalCount] the number the server counts. */
data class ReviewCount(
    val count: Int,
    val totalCount: Int
)
