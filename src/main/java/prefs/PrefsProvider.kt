package prefs

import android.content.Context
import android.content.SharedPreferences

/** The app's own shared preferences (private to the app), one file for screen state such as load times. */
object PrefsProvider {
    const val PREFS_NAME = "valrazo_preferences"

    fun get(context: Context): SharedPreferences =
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
}
