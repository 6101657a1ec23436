package kr.co.dralero.valrazo.presentation.activity

import android.app.Activity
import android.graphics.Color
import android.os.Build
import androidx.core.view.WindowCompat

/**
 * The navigation bar look of a screen: see-through when the screen draws edge to edge, else
 * white. Either way the bar sits on a light background, so its buttons are drawn dark.
 */
object NavigationBarStyle {

    @JvmStatic
    fun apply(activity: Activity, edgeToEdgeEnabled: Boolean) {
        val window = activity.window
        @Suppress("DEPRECATION")
        window.navigationBarColor = if (edgeToEdgeEnabled) Color.TRANSPARENT else Color.WHITE
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Without this, Android 10+ lays a scrim over a transparent navigation bar.
            window.isNavigationBarContrastEnforced = !edgeToEdgeEnabled
        }
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightNavigationBars = true
    }
}
