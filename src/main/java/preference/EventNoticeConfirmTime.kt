package preference

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/** When the user last saw the event detail's push-setting notice (epoch ms; 0: never), kept in the app's preferences. */
class EventNoticeConfirmTime @Inject constructor(@ApplicationContext context: Context) {
    private val preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    fun get(): Long = preferences.getLong(KEY, 0L)

    fun set(time: Long) {
        preferences.edit().putLong(KEY, time).apply()
    }

    companion object {
        private const val PREFERENCES = "event_notice"
        private const val KEY = "event_notice_confirm_time"
    }
}
