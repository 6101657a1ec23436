package kr.co.dralero.valrazo.presentation.util

import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import kr.co.dralero.valrazo.R

/** The sign-in screen, by class name. */
private const val LOGIN_SCREEN = "kr.co.dralero.valrazo.presentation.sign.signin.view.LoginEmailActivity"

/** Opens the sign-in screen in place of this screen (a screen that needs a signed-in user). */
fun Activity.navigateToLogin() {
    startActivity(Intent().setClassName(this, LOGIN_SCREEN))
    finish()
}

/** Tells the user that loading failed over the network, with a confirm button. */
fun Activity.showNetworkAlertDialog() {
    if (isFinishing) return
    AlertDialog.Builder(this)
        .setTitle(R.string.network_alert_title)
        .setMessage(R.string.network_alert_message)
        .setPositiveButton(R.string.confirm, null)
        .show()
}
