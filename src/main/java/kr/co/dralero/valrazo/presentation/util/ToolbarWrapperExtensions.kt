package kr.co.dralero.valrazo.presentation.util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable
import androidx.appcompat.widget.Toolbar
import databinding.LayoutCustomToolbarWrapperBindingImpl

/** Tag of the text button that setRightTextButton puts at the right end of the toolbar. */
private const val RIGHT_TEXT_BUTTON_TAG = "rightTextButton"

private fun Context.findActivity(): Activity? {
    var context: Context? = this
    while (context is ContextWrapper) {
        if (context is Activity) return context
        context = context.baseContext
    }
    return null
}

/** A back arrow at the left of the toolbar that acts as the back key of the screen. */
fun LayoutCustomToolbarWrapperBindingImpl.setupBackNavigation() {
    toolbar.navigationIcon = DrawerArrowDrawable(toolbar.context).apply { progress = 1f }
    toolbar.setNavigationOnClickListener { toolbar.context.findActivity()?.onBackPressed() }
}

fun LayoutCustomToolbarWrapperBindingImpl.setTitle(title: String) {
    toolbar.title = title
}

/** Puts a text button with the given label and colour at the right end of the toolbar. */
fun LayoutCustomToolbarWrapperBindingImpl.setRightTextButton(
    @StringRes text: Int,
    textColor: Int,
    listener: View.OnClickListener
) {
    val button = rightTextButton() ?: TextView(toolbar.context).also {
        it.tag = RIGHT_TEXT_BUTTON_TAG
        val padding = (16 * toolbar.resources.displayMetrics.density).toInt()
        it.setPadding(padding, 0, padding, 0)
        toolbar.addView(
            it,
            Toolbar.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT,
                Gravity.END or Gravity.CENTER_VERTICAL
            )
        )
    }
    button.gravity = Gravity.CENTER
    button.setText(text)
    button.setTextColor(textColor)
    button.setOnClickListener(listener)
}

fun LayoutCustomToolbarWrapperBindingImpl.setRightTextButtonText(@StringRes text: Int) {
    rightTextButton()?.setText(text)
}

fun LayoutCustomToolbarWrapperBindingImpl.setRightTextButtonVisibility(visibility: Int) {
    rightTextButton()?.visibility = visibility
}

private fun LayoutCustomToolbarWrapperBindingImpl.rightTextButton(): TextView? =
    toolbar.findViewWithTag(RIGHT_TEXT_BUTTON_TAG)
