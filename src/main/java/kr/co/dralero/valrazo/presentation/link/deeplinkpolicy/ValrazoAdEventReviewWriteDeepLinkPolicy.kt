/*
 * Builds a review-write Intent for an ad-event deep link in two steps: the injected
 * DeepLinkProductIdConverter derives a product id from the "encrypted_product_id" query parameter,
 * and that value goes to ProductListIntentFactory. Both lateinit fields must be injected before
 * createIntent is called.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.intent.ProductListIntentFactory
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.link.DeepLinkHost
import kr.co.dralero.valrazo.presentation.link.DeepLinkProductIdConverter
import kr.co.dralero.valrazo.presentation.link.LinkNavigator

class ValrazoAdEventReviewWriteDeepLinkPolicy : DeepLinkPolicy {
    @Inject lateinit var deepLinkProductIdConverter: DeepLinkProductIdConverter
    @Inject lateinit var createGgomReviewWriteIntent: ProductListIntentFactory

    override val host: DeepLinkHost = DeepLinkHost.VALRAZO_AD_EVENT_REVIEW_WRITE

    override fun createIntent(
        context: Context,
        uri: Uri,
        channel: LinkNavigator.DeepLinkChannel
    ): Intent {
        val productId = deepLinkProductIdConverter.convert(uri, "encrypted_product_id")
        // The converted id is passed as the type argument, and eventId is always 0 for links of
        // this host.
        return createGgomReviewWriteIntent.createIntent(
            context = context,
            type = productId,
            eventId = 0
        )
    }
}
