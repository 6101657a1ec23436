package kr.co.dralero.valrazo.presentation.search

import androidx.annotation.StringRes
import databinding.LayoutCustomToolbarWrapperBindingImpl
import kr.co.dralero.valrazo.presentation.util.setupBackNavigation

/** Sets the toolbar up for a form screen: a back arrow that acts as the back key. */
internal fun LayoutCustomToolbarWrapperBindingImpl.configure() = setupBackNavigation()

/** The toolbar's title, from a string resource. */
internal fun LayoutCustomToolbarWrapperBindingImpl.setTitle(@StringRes title: Int) {
    toolbar.setTitle(title)
}
