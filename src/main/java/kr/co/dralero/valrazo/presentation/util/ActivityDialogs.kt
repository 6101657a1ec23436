package kr.co.dralero.valrazo.presentation.util

import android.app.Activity
import android.app.AlertDialog
import androidx.annotation.StringRes
import java.text.NumberFormat

/** The screen cannot show what it was opened for: says so and closes. */
fun Activity.finishWithError() {
    showErrorMessage()
    finish()
}

/** A count with the digits grouped (1,234). */
fun formatCount(count: Int): String = NumberFormat.getIntegerInstance().format(count)

/** Asks [message]; [onResult] gets true for the positive button, false for the negative one. */
fun Activity.showConfirmDialog(
    @StringRes message: Int,
    @StringRes positiveRes: Int,
    @StringRes negativeRes: Int,
    onResult: (Boolean) -> Unit
) {
    AlertDialog.Builder(this)
        .setMessage(message)
        .setPositiveButton(positiveRes) { _, _ -> onResult(true) }
        .setNegativeButton(negativeRes) { _, _ -> onResult(false) }
        .show()
}
