package adlog

import android.content.Context

/** The ad banners' clicks and impressions, through the app's ad event logger. */
object AdEventLogger {
    fun logClick(context: Context, event: AdBannerEvent, userId: String?) =
        analytics.AdEventLogger.INSTANCE.logClick(context, event.toAdLogInfo(userId), null)

    fun logImpression(context: Context, event: AdBannerEvent, userId: String?) =
        analytics.AdEventLogger.INSTANCE.logImpression(context, event.toAdLogInfo(userId), null)
}
