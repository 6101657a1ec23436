package model

import shop.CartCount
import state.CartUiState

/** The cart count as the cart badge shows it. */
fun CartCount.toUiModel(): CartUiState = CartUiState.from(count)
