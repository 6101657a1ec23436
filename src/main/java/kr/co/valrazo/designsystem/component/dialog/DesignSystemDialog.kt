package kr.co.valrazo.designsystem.component.dialog

import android.app.Activity
import android.content.Context

/**
 * A design-system alert with a title, a message and one confirm button, built on [DialogBuilder].
 * When [cancelable] is false, neither the back key nor a touch outside closes it.
 */
class DesignSystemDialog(private val cancelable: Boolean = true) {

    fun show(
        context: Context,
        title: CharSequence?,
        message: CharSequence?,
        confirmBtnText: CharSequence?,
        onConfirm: () -> Unit,
    ) {
        DialogBuilder(context as Activity)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(cancelable)
            .setPositiveButton(confirmBtnText) { dialog, _ ->
                dialog.dismiss()
                onConfirm()
            }
            .create()
            .show()
    }
}
