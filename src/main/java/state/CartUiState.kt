package state

/** The cart badge: how many goods the cart holds, shown when there are any. */
data class CartUiState(
    val count: Int = 0
) {
    val isVisible: Boolean
        get() = count > 0

    companion object {
        fun from(count: Int): CartUiState = CartUiState(count)
    }
}
