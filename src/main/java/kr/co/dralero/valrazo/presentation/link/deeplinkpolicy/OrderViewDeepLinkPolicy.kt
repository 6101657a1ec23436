/*
 * Opens the order view from a deep link by passing the URI's whole query string, rather than
 * single parameters, to the injected NameIntentFactory.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.intent.NameIntentFactory
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.link.DeepLinkHost
import kr.co.dralero.valrazo.presentation.link.LinkNavigator

class OrderViewDeepLinkPolicy : DeepLinkPolicy {
    @Inject lateinit var createOrderViewIntent: NameIntentFactory
    override val host: DeepLinkHost = DeepLinkHost.ORDER_VIEW

    override fun createIntent(
        context: Context,
        uri: Uri,
        channel: LinkNavigator.DeepLinkChannel
    ): Intent {
        // Uri.query is null when the URI has no query, and in that case an empty string is passed.
        return createOrderViewIntent.createIntent(context, uri.query ?: "")
    }
}
