package kr.co.dralero.valrazo.presentation.dialog

import android.app.AlertDialog
import android.content.Context
import androidx.annotation.StringRes
import kr.co.dralero.valrazo.R

/**
 * A message dialog with one confirm button that closes it, built on [AlertDialogWrapper] (which
 * is not cancelable, so the button is the way out).
 */
open class DialogBuilderImpl(protected val context: Context) {
    private val wrapper = AlertDialogWrapper(context)

    fun setMessage(message: CharSequence?): DialogBuilderImpl {
        wrapper.setMessage(message)
        return this
    }

    fun setMessage(@StringRes messageRes: Int): DialogBuilderImpl {
        wrapper.setMessageRes(messageRes)
        return this
    }

    /** What the confirm button does after the dialog closes. */
    protected open fun onConfirm() = Unit

    fun build(): AlertDialog {
        wrapper.setPositiveButtonRes(R.string.dialog_positive) { dialog, _, _ ->
            dialog.dismiss()
            onConfirm()
        }
        return wrapper.create()
    }

    fun create(): AlertDialog = build()
}
