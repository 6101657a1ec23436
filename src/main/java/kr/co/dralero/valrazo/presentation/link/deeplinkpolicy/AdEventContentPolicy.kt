/*
 * Turns an ad event content deep link into an intent by reading two Int query parameters and
 * handing them to adEventContentIntent; the channel argument is not read.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.intent.CartNavigator
import kr.co.dralero.valrazo.common.extension.getNullableIntQueryParameter as intOrNullQueryParameter
import kr.co.dralero.valrazo.presentation.link.DeepLinkHost
import kr.co.dralero.valrazo.presentation.link.LinkNavigator.DeepLinkChannel

internal class AdEventContentPolicy : DeepLinkPolicy {

    override val host = DeepLinkHost.VALRAZO_AD_EVENT_CONTENT

    lateinit var adEventContentIntent: CartNavigator

    override fun createIntent(context: Context, uri: Uri, channel: DeepLinkChannel): Intent? {
        // Without a readable ad id no intent is built and null is returned.
        val adId = uri.intOrNullQueryParameter("ad") ?: return null
        // creative is optional; a null value is passed on unchanged to openCart.
        val creativeId = uri.intOrNullQueryParameter("creative")
        return adEventContentIntent.openCart(context, adId, creativeId)
    }
}
