package de

/** A display ad banner: its image, tracking id, purchase index and the link it opens. */
data class BannerItem(
    val imageUrl: String,
    val adTrackingId: String,
    val adPurchaseIndex: Int?,
    val landingLink: String,
)
