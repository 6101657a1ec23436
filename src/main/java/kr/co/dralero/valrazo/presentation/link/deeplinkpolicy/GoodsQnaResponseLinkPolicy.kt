/*
 * Opens the trend screen for a goods Q&A response link. Only the id query parameter is used, read
 * as an int, and no other part of the URI matters.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.intent.TrendNavigator
import javax.inject.Inject
import kr.co.dralero.valrazo.common.extension.getIntQueryParameter as getIntParam
import kr.co.dralero.valrazo.presentation.link.DeepLinkHost
import kr.co.dralero.valrazo.presentation.link.LinkNavigator

class GoodsQnaResponseLinkPolicy @Inject constructor() : DeepLinkPolicy {
    /**
     * Must be assigned before createIntent runs, because reading an unassigned lateinit property
     * throws UninitializedPropertyAccessException.
     */
    lateinit var createAskListIntent: TrendNavigator
    override val host: DeepLinkHost = DeepLinkHost.GOODS_QNA_RESPONSE
    override fun createIntent(context: Context, uri: Uri, channel: LinkNavigator.DeepLinkChannel): Intent {
        val targetId = uri.getIntParam("id", 0)
        return createAskListIntent.openTrend(context, targetId)
    }
}
