package kr.co.dralero.valrazo.presentation.dialog

import android.app.Activity
import android.content.Context

/**
 * The dialog of an error the screen cannot go on from: its confirm button closes the dialog and
 * then the screen (when [context] is an activity).
 */
class ErrorDialogBuilder(context: Context) : DialogBuilderImpl(context) {
    override fun onConfirm() {
        (context as? Activity)?.finish()
    }
}
