/*
 * Handles the VALRAZO_AD_EVENT_REVIEW_MODIFY host by combining two values from the link. A review
 * id is read directly, and a product id is resolved through the injected
 * DeepLinkProductIdConverter. Both are passed to ProductListIntentFactory.createIntent.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.intent.ProductListIntentFactory
import javax.inject.Inject
import kr.co.dralero.valrazo.common.extension.getIntQueryParameter as intQueryParameter
import kr.co.dralero.valrazo.presentation.link.DeepLinkHost
import kr.co.dralero.valrazo.presentation.link.DeepLinkProductIdConverter
import kr.co.dralero.valrazo.presentation.link.LinkNavigator

class GgomReviewWriteDeepLinkPolicy : DeepLinkPolicy {
    override val host: DeepLinkHost = DeepLinkHost.VALRAZO_AD_EVENT_REVIEW_MODIFY

    @Inject
    lateinit var createGgomReviewWriteIntent: ProductListIntentFactory

    @Inject
    lateinit var deepLinkProductIdConverter: DeepLinkProductIdConverter

    override fun createIntent(context: Context, uri: Uri, channel: LinkNavigator.DeepLinkChannel): Intent? {
        // 0 is the fallback given to intQueryParameter for review_id.
        val reviewId = uri.intQueryParameter("review_id", 0)
        // The product id is not read directly. The converter receives the whole URI plus the
        // encrypted_product_id parameter name and returns the id to pass on.
        val productId = deepLinkProductIdConverter.convert(uri, "encrypted_product_id")
        // Argument order matters: productId comes before reviewId here, which is the reverse of
        // the order in which they are read.
        return createGgomReviewWriteIntent.createIntent(
            context,
            productId,
            reviewId
        )
    }
}
