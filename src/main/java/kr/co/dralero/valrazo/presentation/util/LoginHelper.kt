package kr.co.dralero.valrazo.presentation.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AlertDialog

/** Sends a signed-out user to the sign-in screen (by class name), at once or after asking. */
object LoginHelper {
    private const val LOGIN_SCREEN = "kr.co.dralero.valrazo.presentation.sign.signin.view.LoginEmailActivity"

    /** Opens the sign-in screen over [activity], which stays open behind it. */
    fun startLogin(activity: Activity) {
        activity.startActivity(Intent().setClassName(activity, LOGIN_SCREEN))
    }

    /** Asks the user to sign in; confirming opens the sign-in screen, told where it came from. */
    fun showLoginPopup(
        context: Context,
        title: String,
        message: String,
        confirmText: String,
        cancelText: String,
        source: String,
    ) {
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(confirmText) { dialog, _ ->
                dialog.dismiss()
                context.startActivity(Intent().setClassName(context, LOGIN_SCREEN).putExtra("source", source))
            }
            .setNegativeButton(cancelText) { dialog, _ -> dialog.dismiss() }
            .show()
    }
}
