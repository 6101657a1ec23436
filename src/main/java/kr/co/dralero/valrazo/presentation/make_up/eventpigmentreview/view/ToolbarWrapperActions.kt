package kr.co.dralero.valrazo.presentation.make_up.eventpigmentreview.view

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.Gravity
import android.widget.ImageView
import androidx.activity.ComponentActivity
import androidx.appcompat.widget.Toolbar
import databinding.LayoutCustomToolbarWrapperBindingImpl
import kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper

// The top bar of the make-up web screens (an included layout_custom_toolbar_wrapper), as those
// screens drive it.

internal fun LayoutCustomToolbarWrapperBindingImpl.getToolbar(): Toolbar = toolbar

internal fun LayoutCustomToolbarWrapperBindingImpl.setTitle(title: CharSequence?) {
    toolbar.title = title
}

/** A back arrow that goes back as the screen's back button does. */
internal fun LayoutCustomToolbarWrapperBindingImpl.setupNavigation() {
    toolbar.setNavigationIcon(CustomToolbarWrapper.NavigationButtonType.BACK_BUTTON.iconRes)
    toolbar.setNavigationOnClickListener {
        when (val activity = toolbar.context.findActivity()) {
            is ComponentActivity -> activity.onBackPressedDispatcher.onBackPressed()
            null -> Unit
            else -> activity.finish()
        }
    }
}

/** An icon button for [action] at the right end; a tap runs [onClicked]. */
internal fun LayoutCustomToolbarWrapperBindingImpl.addAction(action: CustomToolbarWrapper.ToolbarAction, onClicked: () -> Unit) {
    val button = ImageView(toolbar.context).apply {
        setImageResource(action.iconRes)
        val padding = (12 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
        setOnClickListener { onClicked() }
    }
    toolbar.addView(button, Toolbar.LayoutParams(Toolbar.LayoutParams.WRAP_CONTENT, Toolbar.LayoutParams.MATCH_PARENT, Gravity.END))
}

private fun Context.findActivity(): Activity? {
    var current: Context? = this
    while (current is ContextWrapper) {
        if (current is Activity) return current
        current = current.baseContext
    }
    return null
}
