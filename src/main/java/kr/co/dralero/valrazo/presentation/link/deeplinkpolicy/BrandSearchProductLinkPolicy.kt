/*
 * Opens brand product search from a deep link by reading brand_id and brand_name and passing both
 * to createBrandSearchProductIntent.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.intent.IndexedIntentFactory
import kr.co.dralero.valrazo.common.extension.getIntQueryParameter
import kr.co.dralero.valrazo.presentation.link.DeepLinkHost
import kr.co.dralero.valrazo.presentation.link.LinkNavigator

class BrandSearchProductLinkPolicy : DeepLinkPolicy {
    override val host: DeepLinkHost = DeepLinkHost.BRAND_SEARCH_PRODUCT
    lateinit var createBrandSearchProductIntent: IndexedIntentFactory

    override fun createIntent(
        context: Context,
        uri: Uri,
        channel: LinkNavigator.DeepLinkChannel
    ): Intent? {
        // -1 is the default handed to getIntQueryParameter, so the factory always gets an Int even
        // when brand_id is missing.
        val brandId = uri.getIntQueryParameter("brand_id", -1)
        // orEmpty turns a missing brand_name into "", so ?brand_id=3 alone yields the arguments
        // (3, "").
        val brandName = uri.getQueryParameter("brand_name").orEmpty()
        return createBrandSearchProductIntent.createIntent(
            context,
            brandId,
            brandName
        )
    }
}
