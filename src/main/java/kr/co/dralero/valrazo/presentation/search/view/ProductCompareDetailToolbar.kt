package kr.co.dralero.valrazo.presentation.search.view

import android.view.Gravity
import android.widget.ImageView
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import databinding.LayoutCustomToolbarWrapperBindingImpl
import kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper

/** The toolbar's title from a string resource. */
internal fun LayoutCustomToolbarWrapperBindingImpl.setTitle(@StringRes title: Int) {
    toolbar.setTitle(title)
}

/** An icon of [action] at the right end of the toolbar; a tap runs [onClick]. */
internal fun LayoutCustomToolbarWrapperBindingImpl.addMenuItem(action: CustomToolbarWrapper.ToolbarAction, onClick: () -> Unit) {
    val size = (48 * toolbar.resources.displayMetrics.density).toInt()
    val icon = ImageView(toolbar.context).apply {
        setImageResource(action.iconRes)
        scaleType = ImageView.ScaleType.CENTER
        contentDescription = action.name
        setOnClickListener { onClick() }
    }
    toolbar.addView(icon, Toolbar.LayoutParams(size, size, Gravity.END or Gravity.CENTER_VERTICAL))
}
