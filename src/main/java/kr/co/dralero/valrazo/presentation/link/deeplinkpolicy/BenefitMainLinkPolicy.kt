/*
 * Sends every benefit-main deep link to the main screen's EVENT_BENEFIT tab with the TOTAL benefit
 * category, whatever the URI and channel hold.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy

import android.content.Context
import android.content.Intent
import android.net.Uri
import benefit.BenefitCategory
import app.intent.MainTabNavigator
import kr.co.dralero.valrazo.presentation.link.DeepLinkHost
import kr.co.dralero.valrazo.presentation.link.LinkNavigator
import kr.co.dralero.valrazo.presentation.main.model.MainTab

class BenefitMainLinkPolicy : DeepLinkPolicy {
    override val host: DeepLinkHost = DeepLinkHost.VALRAZO_BENEFIT_MAIN
    /**
     * Set from outside after construction; createIntent throws if it is still unset.
     */
    lateinit var mainIntent: MainTabNavigator

    override fun createIntent(
        context: Context,
        uri: Uri,
        channel: LinkNavigator.DeepLinkChannel
    ): Intent? {
        // The null sits between the tab position and the category id, the same slot
        // EventBenefitLinkPolicy also fills with null.
        return mainIntent.openTabWithIds(
            context,
            MainTab.EVENT_BENEFIT.position,
            null,
            BenefitCategory.TOTAL.id,
        )
    }
}
