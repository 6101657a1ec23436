package kr.co.dralero.valrazo.presentation.log

import android.content.Context

/**
 * Sends the install event on the app's first run. The event goes out once per installation: a
 * flag in SharedPreferences records that it was sent.
 */
class FirstRunTracker private constructor(private val context: Context) {

    fun sendInstallEvent() {
        val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        if (prefs.getBoolean(KEY_INSTALL_SENT, false)) return
        EventLogger.record(context, INSTALL_EVENT_NAME, mapOf("first_open_time" to System.currentTimeMillis()))
        prefs.edit().putBoolean(KEY_INSTALL_SENT, true).apply()
    }

    companion object {
        const val INSTALL_EVENT_NAME = "app_install"
        private const val PREFS_NAME = "first_run_tracker"
        private const val KEY_INSTALL_SENT = "install_event_sent"

        @JvmStatic
        fun getInstance(context: Context): FirstRunTracker =
            FirstRunTracker(context.applicationContext ?: context)
    }
}
