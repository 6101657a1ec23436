package kr.co.dralero.valrazo.presentation.log

import android.content.Context
import android.os.Bundle
import java.util.Collections
import org.json.JSONObject
import timber.log.Timber

/**
 * Logs the app's analytics events. No analytics service is reached: each event is kept in
 * process, in [loggedEvents], with the current session id, and written to Timber.
 */
class EventLogger private constructor(private val context: Context) {

    /** One logged event: its name, its parameters, the session it belongs to and when it was logged. */
    data class LoggedEvent(
        val name: String,
        val params: Map<String, Any?>,
        val sessionId: String,
        val timeMillis: Long,
    )

    /**
     * Logs an ad event: the ad's client dimension JSON, sent with the user's index beside it,
     * outside the JSON.
     */
    fun sendAdEvent(clientDimension: JSONObject, userIndex: String?) {
        val params = LinkedHashMap<String, Any?>()
        clientDimension.keys().forEach { key -> params[key] = clientDimension.opt(key) }
        params["user_index"] = userIndex
        record(context, AD_EVENT_NAME, params)
    }

    companion object {
        const val AD_EVENT_NAME = "ad_event"

        private val events: MutableList<LoggedEvent> = Collections.synchronizedList(ArrayList())

        @Volatile
        private var instance: EventLogger? = null

        /** Every event logged in this process, oldest first. */
        @JvmStatic
        val loggedEvents: List<LoggedEvent>
            get() = synchronized(events) { events.toList() }

        @JvmStatic
        fun getInstance(context: Context): EventLogger =
            instance ?: synchronized(this) {
                instance ?: EventLogger(context.applicationContext ?: context).also { instance = it }
            }

        /** Logs [type] with the parameters in [params]. */
        @JvmStatic
        @JvmOverloads
        fun log(context: Context, type: LogEvent.EventType, params: Bundle? = null) {
            record(context, type.eventName, params.toParamMap())
        }

        @JvmStatic
        @JvmOverloads
        fun logEvent(context: Context, type: LogEvent.EventType, params: Bundle? = null) = log(context, type, params)

        @JvmStatic
        @JvmOverloads
        fun sendEvent(context: Context, type: LogEvent.EventType, params: Bundle? = null) = log(context, type, params)

        /** Logs an event that is not one of [LogEvent.EventType], under [name]. */
        @JvmStatic
        fun record(context: Context, name: String, params: Map<String, Any?>) {
            val event = LoggedEvent(
                name,
                params,
                SessionManager.getInstance(context).getSessionId(),
                System.currentTimeMillis(),
            )
            events.add(event)
            Timber.tag("EventLogger").d("%s %s", name, params)
        }

        @Suppress("DEPRECATION")
        private fun Bundle?.toParamMap(): Map<String, Any?> {
            if (this == null) return emptyMap()
            val map = LinkedHashMap<String, Any?>()
            for (key in keySet()) {
                map[key] = get(key)
            }
            return map
        }
    }
}

/** Logs [type] with [params]; the same as [EventLogger.log]. */
fun logEvent(context: Context, type: LogEvent.EventType, params: Bundle? = null) =
    EventLogger.log(context, type, params)

/** Logs [type] with [params] from this context. */
@JvmName("logEventFrom")
fun Context.logEvent(type: LogEvent.EventType, params: Bundle? = null) =
    EventLogger.log(this, type, params)

/** Logs [type] with [params] from this fragment's context. */
fun androidx.fragment.app.Fragment.logEvent(type: LogEvent.EventType, params: Bundle? = null) =
    EventLogger.log(requireContext(), type, params)

/** Logs [type] with [params] from this context. */
fun Context.trackEvent(type: LogEvent.EventType, params: Bundle? = null) =
    EventLogger.log(this, type, params)

/** Logs [type] with [params]; the same as [EventLogger.log]. */
fun sendEventLog(context: Context, type: LogEvent.EventType, params: Bundle? = null) =
    EventLogger.log(context, type, params)
