/*
 * Handles the shopping deep link by passing the raw category and order query parameters, each null
 * when absent, in that order to LoginNavigator.openLogin. The lateinit navigator field must be
 * assigned before createIntent runs.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy

import android.content.Context
import android.net.Uri
import app.intent.LoginNavigator
import kr.co.dralero.valrazo.presentation.link.DeepLinkHost
import kr.co.dralero.valrazo.presentation.link.LinkNavigator

internal class ShoppingDeepLinkPolicy : DeepLinkPolicy {
    override val host: DeepLinkHost
        get() = DeepLinkHost.SHOPPING

    internal lateinit var createShoppingIntent: LoginNavigator

    override fun createIntent(
        context: Context,
        uri: Uri,
        channel: LinkNavigator.DeepLinkChannel,
    ) = createShoppingIntent.openLogin(
        context,
        uri.getQueryParameter("category"),
        uri.getQueryParameter("order"),
    )
}
