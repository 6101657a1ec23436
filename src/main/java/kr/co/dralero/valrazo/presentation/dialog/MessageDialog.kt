package kr.co.dralero.valrazo.presentation.dialog

import android.content.Context
import kr.co.dralero.valrazo.R

/** A message with one confirm button ("확인") that closes it. */
class MessageDialog(context: Context) : DialogBuilder by AlertDialogWrapper(context) {
    init {
        setPositiveButtonRes(R.string.dialog_positive, null)
    }
}
