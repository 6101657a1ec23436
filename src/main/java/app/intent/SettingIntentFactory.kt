package app.intent

import android.content.Context
import android.content.Intent

/**
 * Opens the settings screen; [menu] names the settings entry to open it at ("push_setting" for
 * the push settings), null for the top of the screen.
 */
interface SettingIntentFactory {
    fun createIntent(context: Context, menu: String? = null): Intent
}
