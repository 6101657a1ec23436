/*
 * Serves the EVENT_LIST host by reading category_id from the link and asking the injected
 * BenefitEventIntentBuilder to open that category, ignoring the channel.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.intent.CreateBenefitEventIntent as BenefitEventIntentBuilder
import javax.inject.Inject
import kr.co.dralero.valrazo.common.extension.getIntQueryParameter as intQueryParameter
import kr.co.dralero.valrazo.presentation.link.DeepLinkHost
import kr.co.dralero.valrazo.presentation.link.LinkNavigator

class BenefitEventDeepLinkPolicy : DeepLinkPolicy {
    override val host: DeepLinkHost = DeepLinkHost.EVENT_LIST

    @Inject
    lateinit var createBenefitEventIntent: BenefitEventIntentBuilder

    override fun createIntent(context: Context, uri: Uri, channel: LinkNavigator.DeepLinkChannel): Intent? {
        // The fallback here is -1 rather than the 0 used by the other policies, so ?category_id=7
        // passes 7 and a fallback passes -1.
        val categoryId = uri.intQueryParameter("category_id", -1)
        return createBenefitEventIntent.create(context, categoryId)
    }
}
