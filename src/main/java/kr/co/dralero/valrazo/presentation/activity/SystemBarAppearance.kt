package kr.co.dralero.valrazo.presentation.activity

import android.app.Activity
import androidx.core.view.WindowCompat

/** A light status bar ([isLight]: drawn with dark icons, for a light page under it). */
fun Activity.setLightStatusBar(isLight: Boolean) {
    WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = isLight
}

/** A light navigation bar ([isLight]: dark buttons, for a light page above it). */
fun Activity.setLightNavigationBar(isLight: Boolean) {
    WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightNavigationBars = isLight
}
