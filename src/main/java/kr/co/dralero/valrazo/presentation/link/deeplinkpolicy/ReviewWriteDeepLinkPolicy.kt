/*
 * Builds the review-writing Intent from a deep link by combining a converted product id with an
 * optional order id. Unlike the product-detail policy, it does not check the converted id, so the
 * id is passed on even when it is null or blank. Both lateinit fields must be set before
 * createIntent is called.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.intent.RangeIntentFactory
import kr.co.dralero.valrazo.common.extension.getNullableIntQueryParameter as getIntParamOrNull
import kr.co.dralero.valrazo.presentation.link.DeepLinkHost
import kr.co.dralero.valrazo.presentation.link.DeepLinkProductIdConverter
import kr.co.dralero.valrazo.presentation.link.LinkNavigator

internal class ReviewWriteDeepLinkPolicy : DeepLinkPolicy {
    override val host: DeepLinkHost
        get() = DeepLinkHost.GOODS_REVIEW

    internal lateinit var deepLinkProductIdConverter: DeepLinkProductIdConverter

    internal lateinit var createReviewWriteIntent: RangeIntentFactory

    override fun createIntent(
        context: Context,
        uri: Uri,
        channel: LinkNavigator.DeepLinkChannel,
    ): Intent? {
        val productId = deepLinkProductIdConverter.convert(uri, "id")
        // The order_id value goes to the factory's minPrice parameter. It is read with the
        // nullable variant, which has no fallback value.
        val orderId = uri.getIntParamOrNull("order_id")
        return createReviewWriteIntent.createIntent(
            context = context,
            id = productId,
            minPrice = orderId,
        )
    }
}
