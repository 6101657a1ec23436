package kr.co.dralero.valrazo.presentation.dictionary

import android.app.Activity
import androidx.annotation.StringRes
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable
import databinding.LayoutCustomToolbarWrapperBindingImpl

/** The toolbar's title, from a string resource. */
internal fun LayoutCustomToolbarWrapperBindingImpl.setTitle(@StringRes title: Int) {
    toolbar.setTitle(title)
}

/** A back arrow that closes the dictionary screen. */
internal fun LayoutCustomToolbarWrapperBindingImpl.setupToolbar() {
    toolbar.navigationIcon = DrawerArrowDrawable(toolbar.context).apply { progress = 1f }
    toolbar.setNavigationOnClickListener { (root.context as? Activity)?.finish() }
}
