/*
 * Turns a free-trial deep link into an intent by reading category_id and passing it to
 * createFreeTrialIntent.create; CreateFreeTrialIntent is imported under the alias
 * FreeTrialNavigator.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.intent.CreateFreeTrialIntent as FreeTrialNavigator
import kr.co.dralero.valrazo.common.extension.getIntQueryParameter
import kr.co.dralero.valrazo.presentation.link.DeepLinkHost
import kr.co.dralero.valrazo.presentation.link.LinkNavigator

class FreeTrialLinkPolicy : DeepLinkPolicy {
    override val host: DeepLinkHost = DeepLinkHost.FREE_TRIAL
    lateinit var createFreeTrialIntent: FreeTrialNavigator

    override fun createIntent(
        context: Context,
        uri: Uri,
        channel: LinkNavigator.DeepLinkChannel
    ): Intent? {
        // -1 is the default handed to getIntQueryParameter, so create always receives an Int even
        // when category_id is missing.
        val categoryId = uri.getIntQueryParameter("category_id", -1)
        return createFreeTrialIntent.create(context, categoryId)
    }
}
