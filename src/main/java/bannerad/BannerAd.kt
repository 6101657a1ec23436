package bannerad

import banner.RandomAd

/** A display banner ad: its image and where a tap leads. */
data class BannerAd(
    val id: Int,
    val imageUrl: String,
    val linkUrl: String,
    val title: String,
) {
    companion object {
        fun from(ad: RandomAd): BannerAd =
            BannerAd(ad.id, ad.imageUrl.orEmpty(), ad.linkUrl.orEmpty(), ad.title.orEmpty())
    }
}
