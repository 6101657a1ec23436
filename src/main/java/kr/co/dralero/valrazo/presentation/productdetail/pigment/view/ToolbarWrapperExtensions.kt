/*
 * Extension helpers for the custom toolbar binding. setTitle writes the toolbar's title, and setup
 * gives the toolbar a back arrow.
 */
package kr.co.dralero.valrazo.presentation.productdetail.pigment.view

import android.app.Activity
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable
import databinding.LayoutCustomToolbarWrapperBindingImpl

/** The toolbar's title. */
internal fun LayoutCustomToolbarWrapperBindingImpl.setTitle(title: String) {
    toolbar.title = title
}

/** A back arrow that closes the screen. */
internal fun LayoutCustomToolbarWrapperBindingImpl.setup() {
    // Progress 1f draws the drawer icon fully turned into an arrow.
    toolbar.navigationIcon = DrawerArrowDrawable(toolbar.context).apply { progress = 1f }
    // The screen finishes only when root's context is an Activity. Otherwise the click does
    // nothing.
    toolbar.setNavigationOnClickListener { (root.context as? Activity)?.finish() }
}
