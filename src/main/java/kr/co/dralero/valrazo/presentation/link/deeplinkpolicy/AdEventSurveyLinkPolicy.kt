/*
 * Turns an ad survey deep link into an intent: the "ad" query value becomes the event id passed to
 * createAdSurveyIntent.openOrder.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.intent.OrderNavigator
import kr.co.dralero.valrazo.common.extension.getNumberQueryParameter
import kr.co.dralero.valrazo.presentation.link.DeepLinkHost
import kr.co.dralero.valrazo.presentation.link.LinkNavigator

class AdEventSurveyLinkPolicy : DeepLinkPolicy {
    override val host: DeepLinkHost = DeepLinkHost.VALRAZO_AD_EVENT_SURVEY
    /**
     * Must be assigned before createIntent runs, because reading an unset lateinit property throws
     * UninitializedPropertyAccessException.
     */
    lateinit var createAdSurveyIntent: OrderNavigator

    override fun createIntent(
        context: Context,
        uri: Uri,
        channel: LinkNavigator.DeepLinkChannel
    ): Intent? {
        // If getNumberQueryParameter yields null for "ad", the result is null and openOrder is
        // never called.
        val eventId = uri.getNumberQueryParameter("ad") ?: return null
        return createAdSurveyIntent.openOrder(context, eventId)
    }
}
