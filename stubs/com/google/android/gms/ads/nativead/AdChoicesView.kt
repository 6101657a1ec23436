// A stand-in for Google Mobile Ads' AdChoicesView (com.google.android.gms:play-services-ads), which
// no registry here serves: the corner where the ad network puts its AdChoices mark.
package com.google.android.gms.ads.nativead

import android.content.Context
import android.widget.FrameLayout

open class AdChoicesView(context: Context) : FrameLayout(context)
