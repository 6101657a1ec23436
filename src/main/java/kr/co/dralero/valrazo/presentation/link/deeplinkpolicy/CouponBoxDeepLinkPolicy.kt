/*
 * Routes COUPON_BOX links to the injected ResourceProvider's open, passing along the raw mainTab
 * query parameter.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.intent.ResourceProvider
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.link.DeepLinkHost
import kr.co.dralero.valrazo.presentation.link.LinkNavigator

class CouponBoxDeepLinkPolicy : DeepLinkPolicy {
    override val host: DeepLinkHost = DeepLinkHost.COUPON_BOX

    @Inject
    lateinit var createCouponBoxIntent: ResourceProvider

    override fun createIntent(context: Context, uri: Uri, channel: LinkNavigator.DeepLinkChannel): Intent? {
        // mainTab is passed as a nullable string with no parsing or default. It is null when the
        // link has no mainTab parameter, and open receives it unchanged.
        val mainTab = uri.getQueryParameter("mainTab")
        return createCouponBoxIntent.couponBoxIntent(context, mainTab)
    }
}
