package kr.co.dralero.valrazo.presentation.util

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes

/** Shows [message] in a short toast. */
fun Context.showToast(message: CharSequence) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

/** Shows the string [messageId] in a short toast. */
fun Context.showToast(@StringRes messageId: Int) {
    Toast.makeText(this, messageId, Toast.LENGTH_SHORT).show()
}

/** Short toasts, for callers that name the helper object (show and showToast are the same). */
object ToastUtil {
    fun showToast(context: Context, message: CharSequence) = context.showToast(message)

    fun showToast(context: Context, @StringRes messageId: Int) = context.showToast(messageId)

    fun show(context: Context, message: CharSequence) = context.showToast(message)

    fun show(context: Context, @StringRes messageId: Int) = context.showToast(messageId)
}

/** Tells the user that what the screen asked for could not be loaded (a short toast). */
fun Context.showErrorMessage() = showToast(kr.co.dralero.valrazo.R.string.common_error_message)
