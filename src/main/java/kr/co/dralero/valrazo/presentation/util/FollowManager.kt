package kr.co.dralero.valrazo.presentation.util

import android.content.Context
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * Follow state shared by the screens: the flags saved per key (in the app's preferences) and the
 * users just unfollowed, published to every screen that listens.
 */
class FollowManager(private val context: Context) {

    // Read on first use: a screen builds its manager with itself, before it has a base context.
    private val preferences by lazy { context.applicationContext.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE) }

    fun setFlag(key: String, value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }

    fun publishUnfollowed(userId: String) {
        unfollowedUsers.tryEmit(userId)
    }

    private var followingListener: ((List<String>) -> Unit)? = null

    /** Hands [onIds] the ids of the users followed (flags set true), now and on each [refresh]. */
    fun getFollowingIds(onIds: (List<String>) -> Unit) {
        followingListener = onIds
        refresh()
    }

    fun refresh() {
        followingListener?.invoke(preferences.all.filterValues { it == true }.keys.toList())
    }

    /** Stops handing the ids on (the screen is gone). */
    fun release() {
        followingListener = null
    }

    companion object {
        private const val PREFERENCES = "follow"

        private val unfollowedUsers = MutableSharedFlow<String>(extraBufferCapacity = 16)

        /** The ids of users unfollowed, as they are published. */
        val unfollowed: SharedFlow<String> = unfollowedUsers

        /** A following id found for a user: that user is followed. */
        fun create(followingId: String): Boolean = followingId.isNotEmpty()
    }
}
