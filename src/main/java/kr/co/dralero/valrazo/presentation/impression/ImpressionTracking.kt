package kr.co.dralero.valrazo.presentation.impression

import android.view.View

/** Runs [onImpression] once, the first time at least half of [view] is on screen. */
fun trackImpression(view: View, onImpression: () -> Unit) = ImpressionTracker.track(view, onImpression)

/** The same, on this view: runs [onImpression] once, the first time at least half of it is on screen. */
@JvmName("trackViewImpression")
fun View.trackImpression(onImpression: () -> Unit) = ImpressionTracker.track(this, onImpression)

/** The same under the name the review list calls it: runs [onImpression] once, when this view is first seen. */
@JvmName("setViewImpressionListener")
fun View.setImpressionListener(onImpression: () -> Unit) = ImpressionTracker.track(this, onImpression)
