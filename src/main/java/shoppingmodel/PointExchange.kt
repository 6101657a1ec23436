package shoppingmodel

/**
 * The banner offering to exchange the user's review points for shopping points: the points that
 * can be exchanged now. [empty] (nothing to exchange) shows nothing.
 */
data class PointExchange(
    val exchangeablePoint: Int,
    val linkUrl: String,
) {
    companion object {
        fun empty() = PointExchange(0, "")
    }
}
