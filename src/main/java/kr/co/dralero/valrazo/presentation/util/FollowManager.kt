package kr.co.dralero.valrazo.presentation.util

import android.content.Context
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * Follow state shared by the screens: the flags saved per key (in the app's preferences) and the
 * users just unfollowed, published to every screen that listens.
 */
class FollowManager(context: Context) {

    private val preferences = context.applicationContext.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    fun setFlag(key: String, value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }

    fun publishUnfollowed(userId: String) {
        unfollowedUsers.tryEmit(userId)
    }

    companion object {
        private const val PREFERENCES = "follow"

        private val unfollowedUsers = MutableSharedFlow<String>(extraBufferCapacity = 16)

        /** The ids of users unfollowed, as they are published. */
        val unfollowed: SharedFlow<String> = unfollowedUsers
    }
}
