package kr.co.dralero.valrazo.presentation.activity

import android.app.Activity
import android.graphics.Color
import androidx.core.view.WindowCompat

/** Paints the status bar dark ([isDark]) or leaves it transparent over the page. */
fun applyDarkStatusBar(activity: Activity, isDark: Boolean) {
    @Suppress("DEPRECATION")
    activity.window.statusBarColor = if (isDark) Color.BLACK else Color.TRANSPARENT
}

/** Light status bar icons ([isLight]: for a dark background) or dark ones. */
fun applyLightStatusBarIcons(activity: Activity, isLight: Boolean) {
    WindowCompat.getInsetsController(activity.window, activity.window.decorView).isAppearanceLightStatusBars = !isLight
}
