// A stand-in for Google Mobile Ads' NativeAd (com.google.android.gms:play-services-ads), which no
// registry here serves. It holds the assets an ad was loaded with.
package com.google.android.gms.ads.nativead

/** A loaded native ad: its headline and its media, either of which may be missing. */
abstract class NativeAd {
    abstract val headline: String?
    abstract val mediaContent: MediaContent?

    /** Frees the ad; a destroyed ad is not shown again. */
    open fun destroy() {}
}
