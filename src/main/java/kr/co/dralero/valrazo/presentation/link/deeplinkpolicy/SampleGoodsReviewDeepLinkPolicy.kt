/*
 * Opens the sample goods review write screen for the integer "id" query parameter of the link,
 * using the injected DetailIntentFactory, which must be injected before createIntent runs.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.intent.DetailIntentFactory
import javax.inject.Inject
import kr.co.dralero.valrazo.common.extension.getIntQueryParameter
import kr.co.dralero.valrazo.presentation.link.DeepLinkHost
import kr.co.dralero.valrazo.presentation.link.LinkNavigator

class SampleGoodsReviewDeepLinkPolicy : DeepLinkPolicy {
    @Inject lateinit var createSampleGoodsReviewWriteIntent: DetailIntentFactory

    override val host: DeepLinkHost = DeepLinkHost.SAMPLE_GOODS_REVIEW

    override fun createIntent(
        context: Context,
        uri: Uri,
        channel: LinkNavigator.DeepLinkChannel
    ): Intent {
        // 0 is passed as the default argument, as in the other id-based policies.
        val sampleGoodsReviewId = uri.getIntQueryParameter("id", 0)
        return createSampleGoodsReviewWriteIntent.createIntent(
            context,
            sampleGoodsReviewId
        )
    }
}
