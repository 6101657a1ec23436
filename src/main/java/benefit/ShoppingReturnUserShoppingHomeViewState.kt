/*
 * Holds the state of the shopping-home return-user view: a target, a list of integer payback
 * points, and the purchase-confirm and point-exchange banners taken from the product-detail UI
 * model.
 */
package benefit

import mvi.IntentEffect
import productdetail.ProductDetailUiModel.PointExchangeBanner
import productdetail.ProductDetailUiModel.PurchaseConfirmBanner
import returnuser.ShoppingReturnUserTarget

data class ShoppingReturnUserShoppingHomeViewState(
    val target: ShoppingReturnUserTarget,
    val paybackPoints: List<Int>,
    val purchaseConfirmBanner: PurchaseConfirmBanner,
    val pointExchangeBanner: PointExchangeBanner,
) : IntentEffect {

    companion object {
        /** The starting state, under the name the view model uses. */
        fun initial() = defaultState()

        /**
         * Starts with the Default target, an empty point list and each banner's own default state,
         * and initial returns this same starting state.
         */
        fun defaultState() = ShoppingReturnUserShoppingHomeViewState(
            target = ShoppingReturnUserTarget.Default,
            paybackPoints = emptyList(),
            purchaseConfirmBanner = PurchaseConfirmBanner.purchaseConfirmDefaultState(),
            pointExchangeBanner = PointExchangeBanner.pointExchangeDefaultState()
        )
    }
}
