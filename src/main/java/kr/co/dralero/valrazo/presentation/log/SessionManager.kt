package kr.co.dralero.valrazo.presentation.log

import android.content.Context
import java.util.UUID

/**
 * Keeps the id of the current usage session, which every logged event carries. A session ends
 * after SESSION_TIMEOUT_MILLIS without any event; the next event then starts a new one.
 */
class SessionManager private constructor() {
    private var sessionId: String = UUID.randomUUID().toString()
    private var lastActivityMillis: Long = System.currentTimeMillis()

    /** The current session's id, starting a new session when the last one has timed out. */
    @Synchronized
    fun getSessionId(): String {
        val now = System.currentTimeMillis()
        if (now - lastActivityMillis > SESSION_TIMEOUT_MILLIS) {
            sessionId = UUID.randomUUID().toString()
        }
        lastActivityMillis = now
        return sessionId
    }

    companion object {
        const val SESSION_TIMEOUT_MILLIS = 30 * 60 * 1000L

        @Volatile
        private var instance: SessionManager? = null

        fun getInstance(context: Context): SessionManager =
            instance ?: synchronized(this) { instance ?: SessionManager().also { instance = it } }
    }
}
