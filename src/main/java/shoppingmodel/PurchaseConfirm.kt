package shoppingmodel

/**
 * The banner asking the user to confirm the purchases delivered to them: how many orders wait for
 * confirmation and the points confirming them earns. [empty] (nothing to confirm) shows nothing.
 */
data class PurchaseConfirm(
    val orderCount: Int,
    val point: Int,
    val linkUrl: String,
) {
    companion object {
        fun empty() = PurchaseConfirm(0, 0, "")
    }
}
