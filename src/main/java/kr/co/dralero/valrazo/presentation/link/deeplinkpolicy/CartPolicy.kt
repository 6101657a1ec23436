/*
 * Maps the cart link host to a single screen intent built from the context alone, and does not
 * override buildBackStack.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.intent.LoginIntentFactory
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.link.DeepLinkHost
import kr.co.dralero.valrazo.presentation.link.LinkNavigator.DeepLinkChannel

/**
 * 장바구니 딥링크.
 */
class CartPolicy : DeepLinkPolicy {
    override val host: DeepLinkHost = DeepLinkHost.CART

    @Inject lateinit var createCartIntent: LoginIntentFactory

    // region buildIntent
    override fun createIntent(context: Context, uri: Uri, channel: DeepLinkChannel): Intent? {
        // The uri and channel are ignored, so query parameters on a cart link change nothing.
        return createCartIntent.createIntent(context)
    }
    // endregion
}
