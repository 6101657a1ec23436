/*
 * Defines how an activity reports edge-to-edge drawing, with shared default steps to apply it.
 * enableEdgeToEdge runs the AndroidX extension, then the navigation bar style, then decor fitting,
 * the last two reading isEdgeToEdgeEnabled.
 */
package kr.co.dralero.valrazo.presentation.activity

import android.app.Activity
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat

interface EdgeToEdge {
    fun isEdgeToEdgeEnabled(): Boolean
    object EdgeToEdgeDefaults {
        @JvmStatic
        fun isEdgeToEdgeEnabled(edgeToEdge: EdgeToEdge): Boolean {
            return false
        }

        @JvmStatic
        fun updateSystemBarsAppearance(edgeToEdge: EdgeToEdge, activity: Activity) {
            // An enabled result passes false, letting content draw behind the system bars; the
            // default false passes true and keeps content inside them.
            WindowCompat.setDecorFitsSystemWindows(activity.window, !edgeToEdge.isEdgeToEdgeEnabled())
        }

        @JvmStatic
        fun applyNavigationBarStyle(edgeToEdge: EdgeToEdge, activity: Activity) {
            NavigationBarStyle.apply(activity, edgeToEdge.isEdgeToEdgeEnabled())
        }

        @JvmStatic
        fun enableEdgeToEdge(edgeToEdge: EdgeToEdge, componentActivity: AppCompatActivity) {
            componentActivity.enableEdgeToEdge()
            applyNavigationBarStyle(edgeToEdge, componentActivity)
            updateSystemBarsAppearance(edgeToEdge, componentActivity)
        }
    }
}
