package kr.co.dralero.valrazo.presentation.event.viewmodel

import bannerad.BannerAd

/** A banner ad as an event banner shows it: its image, the id and purchase index its logs report, and the link it opens. */
data class EventBannerAd(
    val imageUrl: String,
    val adTrackingId: String,
    val adPurchaseIndex: Int?,
    val landingLink: String,
) {
    companion object {
        fun from(ad: BannerAd): EventBannerAd = EventBannerAd(ad.imageUrl, ad.id.toString(), ad.id, ad.linkUrl)
    }
}
