package benefit


/** What the return-user payback screens ask ShoppingReturnUserViewModel to do. */
sealed interface ShoppingReturnUserIntent {
    /** Look up whether the user is a return-user target, then build the banners. */
    data object LoadTarget : ShoppingReturnUserIntent

    /** Loads the banners (LoadTarget) and the shopping home's state (RefreshState, then [onFinish]). */
    data class Load(val onFinish: () -> Unit) : ShoppingReturnUserIntent
    /** A cold start: the home banner closed in an earlier run shows again. */
    data object RefreshBanners : ShoppingReturnUserIntent
    /** Show the home banner again from now on. */
    data object ShowHomeBanner : ShoppingReturnUserIntent
    /** Close the home banner and keep it closed. */
    data object CloseHomeBanner : ShoppingReturnUserIntent
    /** Reload the shopping home's return-user state (payback points and points banners). */
    data class RefreshState(val onFinish: () -> Unit) : ShoppingReturnUserIntent
    /** The product detail's payback tooltip was dismissed. */
    data object DismissProductDetailTooltip : ShoppingReturnUserIntent
    data object ShowGuideBottomSheet : ShoppingReturnUserIntent
    data object GoShoppingHome : ShoppingReturnUserIntent
    data object ImpressionHomeBanner : ShoppingReturnUserIntent
    data object ClickHomeBanner : ShoppingReturnUserIntent
    data object ImpressionBenefitBanner : ShoppingReturnUserIntent
    data object ClickBenefitBanner : ShoppingReturnUserIntent
}
