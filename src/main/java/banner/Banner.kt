package banner

/** A display banner ad (its image and link). */
typealias Banner = bannerad.BannerAd
