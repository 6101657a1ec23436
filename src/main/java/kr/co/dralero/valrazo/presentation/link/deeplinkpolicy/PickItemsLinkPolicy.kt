/*
 * Maps every pick-items deep link to the intent from createMyItemPickIntent.openFaq, without
 * reading the URI or channel.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.intent.FaqNavigator
import kr.co.dralero.valrazo.presentation.link.DeepLinkHost
import kr.co.dralero.valrazo.presentation.link.LinkNavigator

class PickItemsLinkPolicy : DeepLinkPolicy {
    override val host: DeepLinkHost = DeepLinkHost.PICK_ITEMS
    /**
     * Assigned from outside; createIntent throws UninitializedPropertyAccessException if it is
     * still unset.
     */
    lateinit var createMyItemPickIntent: FaqNavigator

    override fun createIntent(
        context: Context,
        uri: Uri,
        channel: LinkNavigator.DeepLinkChannel
    ): Intent? {
        return createMyItemPickIntent.openFaq(context)
    }
}
