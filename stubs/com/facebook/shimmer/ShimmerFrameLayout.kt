// A stand-in for Facebook's Shimmer (com.facebook.shimmer:shimmer), which the offline registry here
// does not serve: the frame of a loading placeholder, with the shimmer shown or hidden.
package com.facebook.shimmer

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class ShimmerFrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    /** Whether the shimmer is shown (the placeholder is visible while it is). */
    var isShimmerVisible: Boolean = false
        private set

    /** Shows the shimmer over the placeholder; [startShimmer] also starts it moving. */
    fun showShimmer(startShimmer: Boolean) {
        isShimmerVisible = true
        isShimmerStarted = startShimmer
        visibility = VISIBLE
    }

    /** Stops and hides the shimmer with its placeholder. */
    fun hideShimmer() {
        isShimmerVisible = false
        isShimmerStarted = false
        visibility = GONE
    }

    var isShimmerStarted: Boolean = false
        private set
}
