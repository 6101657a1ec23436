package kr.co.dralero.valrazo.presentation.shopping.view

/** A page that loads again when its error screen's retry is pressed. */
interface ShoppingRetryable {
    fun onRetryRequested()
}
