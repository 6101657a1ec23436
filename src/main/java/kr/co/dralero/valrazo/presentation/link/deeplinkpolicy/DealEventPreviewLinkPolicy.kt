/*
 * Turns a deal event preview link into an intent. It reads an id and a component code from the
 * query string and passes both to the review navigator with a fixed true flag.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.intent.ReviewNavigator
import javax.inject.Inject
import kr.co.dralero.valrazo.common.extension.getIntQueryParameter as getIntParam
import kr.co.dralero.valrazo.presentation.link.DeepLinkHost
import kr.co.dralero.valrazo.presentation.link.LinkNavigator

class DealEventPreviewLinkPolicy @Inject constructor() : DeepLinkPolicy {
    lateinit var createDealEventIntent: ReviewNavigator
    override val host: DeepLinkHost = DeepLinkHost.DEAL_EVENT_PREVIEW
    override fun createIntent(
        context: Context,
        uri: Uri,
        channel: LinkNavigator.DeepLinkChannel,
        extra: String?
    ): Intent {
        // The id goes through the int extension with 0 as its second argument. The component_code
        // stays a nullable string and is forwarded as is, so a link without it passes null.
        val id = uri.getIntParam("id", 0)
        val componentCode = uri.getQueryParameter("component_code")

        return createDealEventIntent.openReview(context, id, componentCode, true)
    }
}
