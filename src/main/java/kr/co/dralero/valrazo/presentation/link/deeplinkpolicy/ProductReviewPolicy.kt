/*
 * Maps the product review link to the screen opened through createProductReviewIntent, using the
 * product id that deepLinkProductIdConverter reads from the uri as an Int.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.intent.MagazineNavigator
import kr.co.dralero.valrazo.presentation.link.DeepLinkHost
import kr.co.dralero.valrazo.presentation.link.DeepLinkProductIdConverter
import kr.co.dralero.valrazo.presentation.link.LinkNavigator.DeepLinkChannel

internal class ProductReviewPolicy : DeepLinkPolicy {

    override val host = DeepLinkHost.PRODUCT_REVIEW

    lateinit var deepLinkProductIdConverter: DeepLinkProductIdConverter

    lateinit var createProductReviewIntent: MagazineNavigator

    override fun createIntent(context: Context, uri: Uri, channel: DeepLinkChannel): Intent? {
        // An id the converter cannot produce falls back to 0, so openMagazine is still called
        // instead of the method returning null.
        val productId = deepLinkProductIdConverter.productIdFromUriAsInt(uri) ?: 0
        return createProductReviewIntent.openMagazine(context, productId)
    }
}
