/*
 * Builds the screen for a make-up giveaway deep link; the router picks this policy by host, and
 * the link's view value goes to the keyword navigator.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.intent.KeywordNavigator
import kr.co.dralero.valrazo.presentation.link.DeepLinkHost
import kr.co.dralero.valrazo.presentation.link.LinkNavigator

/** The make-up giveaway's result page of the link's `view` (event-pigment-review-result). */
class MakeupGiveawayLinkPolicy : DeepLinkPolicy {

    /**
     * Must be set before a link of this host opens; reading it unset throws.
     */
    lateinit var createMakeupGiveawayIntent: KeywordNavigator

    override val host: DeepLinkHost = DeepLinkHost.MAKEUP_GIVEAWAY

    /**
     * Overrides the three-argument form, so any referrer is dropped; a link without view is not
     * refused here.
     */
    override fun createIntent(context: Context, uri: Uri, channel: LinkNavigator.DeepLinkChannel): Intent =
        createMakeupGiveawayIntent.openKeyword(context, uri.getQueryParameter("view").orEmpty())
}
