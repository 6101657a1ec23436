package review

/**
 * A sort order of the review search: key is sent as the "order" of search/reviews, name is shown
 * in the order sheet.
 */
data class ReviewOrder(
    val key: String,
    val name: String,
) {
    /** The order as logged under sort_option. */
    fun logValue(): String = key
}
