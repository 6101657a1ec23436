package kr.co.dralero.valrazo.presentation.util

import android.content.Context
import android.view.View
import androidx.annotation.StringRes

// Screen helpers under the names the event apply form imports: messages as toasts, and scrolling a
// form to one of its fields.

/** A message of the app's strings, as a toast. */
fun Context.showErrorMessage(@StringRes message: Int) = showToast(message)

/** The common "something went wrong" message. */
fun Context.showDefaultError() = showErrorMessage()

/** The message that the network could not be reached. */
fun Context.showNetworkError() = showToast(kr.co.dralero.valrazo.R.string.network_not_connected_message)

/** Scrolls this view so that [target] (a view inside it) stands [offset] px below its top. */
fun View.scrollToView(target: View, offset: Int = 0) {
    var top = 0
    var view: View? = target
    while (view != null && view !== this) {
        top += view.top
        view = view.parent as? View
    }
    scrollTo(scrollX, (top - offset).coerceAtLeast(0))
}

