package payback

import benefit.BannerEvent

/** The return-user payback banner's events as the benefit tab handles them. */
sealed interface ReactivePaybackEvent {
    data object OpenReactivePaybackGuide : ReactivePaybackEvent
    data object GoShoppingHome : ReactivePaybackEvent
    data object ImpressionReactivePaybackBanner : ReactivePaybackEvent
    data object ClickReactivePaybackBanner : ReactivePaybackEvent

    companion object {
        /** The payback event a banner event stands for; null for the banner events of other screens. */
        fun from(event: BannerEvent): ReactivePaybackEvent? = when (event) {
            is BannerEvent.ShowGuideBottomSheet -> OpenReactivePaybackGuide
            is BannerEvent.GoShoppingHome -> GoShoppingHome
            is BannerEvent.ImpressionBenefitBanner -> ImpressionReactivePaybackBanner
            is BannerEvent.ClickBenefitBanner -> ClickReactivePaybackBanner
            else -> null
        }
    }
}
