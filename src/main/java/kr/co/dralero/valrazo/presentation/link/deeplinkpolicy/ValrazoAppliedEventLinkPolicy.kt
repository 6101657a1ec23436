/*
 * Opens the event apply history screen and chooses its initial mode from the tab query parameter,
 * passed as a boolean.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.intent.EventApplyHistoryIntent
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.link.DeepLinkHost
import kr.co.dralero.valrazo.presentation.link.LinkNavigator

class ValrazoAppliedEventLinkPolicy @Inject constructor() : DeepLinkPolicy {
    lateinit var createEventApplyHistoryIntent: EventApplyHistoryIntent
    override val host: DeepLinkHost = DeepLinkHost.VALRAZO_APPLIED_EVENT
    override fun createIntent(context: Context, uri: Uri, channel: LinkNavigator.DeepLinkChannel): Intent {
        // Only an exact, case-sensitive tab=winner gives true. tab=Winner, any other value, or no
        // tab at all gives false.
        return createEventApplyHistoryIntent.create(
            context,
            uri.getQueryParameter("tab") == "winner"
        )
    }

    companion object
}
