package kr.co.dralero.valrazo.presentation.dialog

import android.content.Context
import kr.co.dralero.valrazo.R
import listener.DialogClickListener

/** A one-button alert: a message and a confirm button ([confirmButton]). */
class SimpleDialogBuilder(context: Context) : DialogBuilder by AlertDialogWrapper(context) {

    /** The confirm button ("확인") with what a tap does. */
    fun confirmButton(listener: DialogClickListener): SimpleDialogBuilder = apply {
        setPositiveButtonRes(R.string.dialog_positive, listener)
    }
}
