/*
 * Builds the SAMPLE_GOODS_REQUEST intent from a deep link. Only the third_category_id query
 * parameter is forwarded to the injected SampleGoodsRequestIntent; the channel and any other
 * parameters are ignored.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.intent.SampleGoodsRequestIntent
import javax.inject.Inject
import kr.co.dralero.valrazo.common.extension.getIntQueryParameter as intQueryParameter
import kr.co.dralero.valrazo.presentation.link.DeepLinkHost
import kr.co.dralero.valrazo.presentation.link.LinkNavigator

class SampleGoodsRequestDeepLinkPolicy : DeepLinkPolicy {
    override val host: DeepLinkHost = DeepLinkHost.SAMPLE_GOODS_REQUEST

    @Inject
    lateinit var createSampleGoodsRequestIntent: SampleGoodsRequestIntent

    override fun createIntent(context: Context, uri: Uri, channel: LinkNavigator.DeepLinkChannel): Intent? {
        // 0 is the fallback given to intQueryParameter. A link such as ?third_category_id=305
        // forwards 305 to open.
        val thirdCategoryId = uri.intQueryParameter("third_category_id", 0)
        return createSampleGoodsRequestIntent.open(context, thirdCategoryId)
    }
}
