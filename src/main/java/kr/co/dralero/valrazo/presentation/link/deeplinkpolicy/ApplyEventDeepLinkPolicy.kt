/*
 * Turns an apply-event deep link into an Intent by passing its integer id query parameter, with 0
 * as the fallback argument, to CreateApplyEventIntent as the event index. The
 * createApplyEventIntent field is lateinit, so it must be assigned before createIntent runs or
 * Kotlin throws UninitializedPropertyAccessException.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy

import android.content.Context
import android.net.Uri
import app.intent.CreateApplyEventIntent
import kr.co.dralero.valrazo.common.extension.getIntQueryParameter as getIntParam
import kr.co.dralero.valrazo.presentation.link.DeepLinkHost
import kr.co.dralero.valrazo.presentation.link.LinkNavigator

internal class ApplyEventDeepLinkPolicy : DeepLinkPolicy {

    override val host: DeepLinkHost
        get() = DeepLinkHost.VALRAZO_APPLY_EVENT

    internal lateinit var createApplyEventIntent: CreateApplyEventIntent

    override fun createIntent(context: Context, uri: Uri, channel: LinkNavigator.DeepLinkChannel) =
        createApplyEventIntent.create(
            context = context,
            eventIndex = uri.getIntParam("id", 0),
        )
}
