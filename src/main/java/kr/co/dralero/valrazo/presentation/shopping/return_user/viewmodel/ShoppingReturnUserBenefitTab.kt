package kr.co.dralero.valrazo.presentation.shopping.return_user.viewmodel

import benefit.ShoppingReturnUserBannerViewState
import benefit.ShoppingReturnUserIntent
import kotlinx.coroutines.flow.StateFlow
import kr.co.dralero.valrazo.presentation.shopping.return_user.model.ShoppingReturnUserViewIntent

/** The banner state as the benefit tab reads it. */
internal val ShoppingReturnUserViewModel.shoppingReturnUser: StateFlow<ShoppingReturnUserBannerViewState>
    get() = state

/** Each of the benefit banner's buttons is a click on the benefit banner. */
internal fun ShoppingReturnUserViewModel.dispatchIntent(intent: ShoppingReturnUserViewIntent) {
    handleIntent(ShoppingReturnUserIntent.ClickBenefitBanner)
}
