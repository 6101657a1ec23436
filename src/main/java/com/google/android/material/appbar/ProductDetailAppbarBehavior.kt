package com.google.android.material.appbar

import android.content.Context
import android.util.AttributeSet

/**
 * The app bar behaviour of the product detail page: an AppBarLayout.Behavior whose running fling
 * the page stops when a new touch starts (it lives in this package to reach the header's scroller).
 */
class ProductDetailAppbarBehavior(context: Context?, attrs: AttributeSet?) : AppBarLayout.Behavior(context, attrs) {

    constructor() : this(null, null)

    /** Stops the fling of the header, if one is running. */
    fun scrollCancel() {
        scroller?.forceFinished(true)
    }
}
