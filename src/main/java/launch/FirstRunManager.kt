package launch

import android.content.SharedPreferences

/**
 * Whether this launch is the app's first since it was installed (LaunchActivity then sets up the
 * first run and sends the install event). The answer is true once: asking records the launch in
 * the app's preferences.
 */
class FirstRunManager(private val preferences: SharedPreferences) {

    @Synchronized
    operator fun invoke(): Boolean {
        if (preferences.getBoolean(KEY_LAUNCHED, false)) return false
        preferences.edit().putBoolean(KEY_LAUNCHED, true).apply()
        return true
    }

    companion object {
        private const val KEY_LAUNCHED = "first_run_launched"
    }
}
