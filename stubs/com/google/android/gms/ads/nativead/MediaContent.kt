// A stand-in for Google Mobile Ads' MediaContent (com.google.android.gms:play-services-ads), which
// no registry here serves.
package com.google.android.gms.ads.nativead

/** The image or video of a native ad; aspectRatio is width over height. */
interface MediaContent {
    val aspectRatio: Float
}
