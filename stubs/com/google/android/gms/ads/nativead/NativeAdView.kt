// A stand-in for Google Mobile Ads' NativeAdView (com.google.android.gms:play-services-ads), which
// no registry here serves. It is the container the app registers the ad's asset views on; binding
// an ad hands its media to the registered MediaView.
package com.google.android.gms.ads.nativead

import android.content.Context
import android.view.View
import android.widget.FrameLayout

open class NativeAdView(context: Context) : FrameLayout(context) {

    var headlineView: View? = null
    var callToActionView: View? = null
    var mediaView: MediaView? = null
    var adChoicesView: AdChoicesView? = null

    /** The ad bound to this view, null until setNativeAd. */
    var nativeAd: NativeAd? = null
        private set

    fun setNativeAd(ad: NativeAd) {
        nativeAd = ad
        mediaView?.mediaContent = ad.mediaContent
    }

    fun destroy() {
        nativeAd = null
    }
}
