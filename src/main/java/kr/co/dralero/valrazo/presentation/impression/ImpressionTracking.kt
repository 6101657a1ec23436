package kr.co.dralero.valrazo.presentation.impression

import android.view.View

/** Runs [onImpression] once, the first time at least half of [view] is on screen. */
fun trackImpression(view: View, onImpression: () -> Unit) = ImpressionTracker.track(view, onImpression)
