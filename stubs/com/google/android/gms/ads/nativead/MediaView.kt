// A stand-in for Google Mobile Ads' MediaView (com.google.android.gms:play-services-ads), which no
// registry here serves. It shows a native ad's media with the scale type set on it.
package com.google.android.gms.ads.nativead

import android.content.Context
import android.widget.FrameLayout
import android.widget.ImageView

open class MediaView(context: Context) : FrameLayout(context) {

    var imageScaleType: ImageView.ScaleType? = null
        private set

    var mediaContent: MediaContent? = null

    fun setImageScaleType(scaleType: ImageView.ScaleType) {
        imageScaleType = scaleType
    }
}
