// A stand-in for Google Mobile Ads' NativeAd (com.google.android.gms:play-services-ads), which no
// registry here serves. It holds the assets an ad was loaded with.
package com.google.android.gms.ads.nativead

import android.net.Uri

/** A loaded native ad: its headline, its media and its images, any of which may be missing. */
abstract class NativeAd {
    abstract val headline: String?
    abstract val mediaContent: MediaContent?
    open val images: List<Image> get() = emptyList()

    /** One image of an ad, by its address. */
    abstract class Image {
        abstract val uri: Uri?
    }

    /** Frees the ad; a destroyed ad is not shown again. */
    open fun destroy() {}
}
