/*
 * Resolves ORDER_CATALOG links to a fixed screen. The URI and channel are ignored, and the
 * injected BasicIntentFactory builds the intent from the context alone, so every such link opens
 * the same destination.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.intent.BasicIntentFactory
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.link.DeepLinkHost
import kr.co.dralero.valrazo.presentation.link.LinkNavigator

class OrderCatalogDeepLinkPolicy : DeepLinkPolicy {
    override val host: DeepLinkHost = DeepLinkHost.ORDER_CATALOG

    @Inject
    lateinit var createOrderCatalogIntent: BasicIntentFactory

    override fun createIntent(context: Context, uri: Uri, channel: LinkNavigator.DeepLinkChannel): Intent? {
        return createOrderCatalogIntent.createIntent(context)
    }
}
