/*
 * Holds the return-user banner state for one view: a target plus the payback, home, shopping-home
 * and benefit banners, passed along as an IntentEffect. Both initial and defaultState give the
 * Default target with every Boolean false and every string empty.
 */
package benefit

import mvi.IntentEffect
import returnuser.ReturnUserPaybackBanner
import returnuser.ShoppingReturnUserTarget

data class ShoppingReturnUserBannerViewState(
    val target: ShoppingReturnUserTarget,
    val banner: ReturnUserPaybackBanner,
    val home: ShoppingReturnUserHomeBanner,
    val shoppingHome: ShoppingReturnUserHomeBanner,
    val benefit: ShoppingReturnUserBenefitBanner
) : IntentEffect {

    companion object {
        /** The starting state, under the name the view model uses. */
        fun initial() = defaultState()

        /**
         * Each call builds new objects, so home and shoppingHome start with equal values but are
         * separate instances.
         */
        fun defaultState() = ShoppingReturnUserBannerViewState(
            target = ShoppingReturnUserTarget.Default,
            banner = returnuser.ReturnUserPaybackBanner(false, false, "", false, "", ""),
            home = ShoppingReturnUserHomeBanner(false, ""),
            shoppingHome = ShoppingReturnUserHomeBanner(false, ""),
            benefit = ShoppingReturnUserBenefitBanner(false, "", "")
        )
    }
}
