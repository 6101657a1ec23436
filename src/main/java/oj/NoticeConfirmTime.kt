package oj

import android.content.SharedPreferences
import javax.inject.Inject

/**
 * The time of the latest notice (from the server) and the time the user last opened the notices,
 * kept in preferences; a notice is new when it is later than the last confirm.
 */
class NoticeConfirmTime @Inject constructor(
    private val preferences: SharedPreferences
) {

    fun saveNoticeTime(time: Long) {
        preferences.edit().putLong(KEY_NOTICE_TIME, time).apply()
    }

    fun saveConfirmTime(time: Long) {
        preferences.edit().putLong(KEY_CONFIRM_TIME, time).apply()
    }

    fun hasNewNotice(): Boolean =
        preferences.getLong(KEY_NOTICE_TIME, 0L) > preferences.getLong(KEY_CONFIRM_TIME, 0L)

    companion object {
        private const val KEY_NOTICE_TIME = "notice_time"
        private const val KEY_CONFIRM_TIME = "notice_confirm_time"
    }
}
