/*
 * Turns a brand deep link into an Intent: createIntent reads the integer "id" query parameter and
 * passes it to the injected IntRouteFactory, which must be injected before the first call or the
 * lateinit access throws.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.intent.IntRouteFactory
import javax.inject.Inject
import kr.co.dralero.valrazo.common.extension.getIntQueryParameter
import kr.co.dralero.valrazo.presentation.link.DeepLinkHost
import kr.co.dralero.valrazo.presentation.link.LinkNavigator

class BrandDeepLinkPolicy : DeepLinkPolicy {
    @Inject lateinit var createBrandIntent: IntRouteFactory
    override val host: DeepLinkHost = DeepLinkHost.BRAND

    override fun createIntent(
        context: Context,
        uri: Uri,
        channel: LinkNavigator.DeepLinkChannel
    ): Intent {
        // 0 is passed to the extension as the default argument for the id.
        val brandId = uri.getIntQueryParameter("id", 0)
        return createBrandIntent.createIntent(context, brandId)
    }
}
