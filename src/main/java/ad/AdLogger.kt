package ad

import android.content.Context
import kr.co.dralero.valrazo.presentation.log.EventLogger

/**
 * Logs the clicks and impressions of the app's own ads ([AdLog]) through the event logger, under
 * "ad_click" and "ad_impression". [userId] is the signed-in user's id, or null.
 */
object AdLogger {

    @JvmStatic
    fun logClick(context: Context, adLog: AdLog, userId: String?) {
        EventLogger.record(context, "ad_click", params(adLog, userId))
    }

    /** An impression reported while no context is at hand (a detached screen) is dropped. */
    @JvmStatic
    fun logImpression(context: Context?, adLog: AdLog, userId: String?) {
        if (context == null) return
        EventLogger.record(context, "ad_impression", params(adLog, userId))
    }

    private fun params(adLog: AdLog, userId: String?): Map<String, Any?> = buildMap {
        put("ad_id", adLog.adId)
        put("ad_name", adLog.adName)
        put("index", adLog.index)
        put("user_id", userId ?: adLog.userId)
        adLog.parameter?.let { put(it.key, it.value) }
    }
}
