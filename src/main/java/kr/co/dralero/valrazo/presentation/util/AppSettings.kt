package kr.co.dralero.valrazo.presentation.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View

/** Opens the system settings page of this app (its permissions among them). */
fun openAppSettings(context: Context) {
    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(intent)
}

/** Lays the screen's root out edge to edge: its padding follows the system bars. */
fun setupEdgeToEdge(root: View) = root.applyWindowInsets()
