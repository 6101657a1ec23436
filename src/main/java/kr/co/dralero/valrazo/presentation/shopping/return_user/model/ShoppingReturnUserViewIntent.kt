package kr.co.dralero.valrazo.presentation.shopping.return_user.model

/** The return-user banner's buttons on the benefit tab. */
sealed interface ShoppingReturnUserViewIntent {
    data object Point : ShoppingReturnUserViewIntent
    data object Alarm : ShoppingReturnUserViewIntent
    data object Event : ShoppingReturnUserViewIntent
    data object Coupon : ShoppingReturnUserViewIntent
}
