package kr.co.dralero.valrazo.presentation.util

import android.app.Activity
import kr.co.dralero.valrazo.R
import kr.co.dralero.valrazo.presentation.dialog.AlertDialogWrapper

/** Tells the user the network is not reachable, in a dialog closed by its confirm button. */
fun Activity.showNetworkError() {
    AlertDialogWrapper(this)
        .setMessageRes(R.string.network_not_connected_message)
        .setPositiveButtonRes(R.string.check, null)
        .show()
}
