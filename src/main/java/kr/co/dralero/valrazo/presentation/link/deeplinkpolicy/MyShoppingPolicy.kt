/*
 * Sends the my-shopping deep link to the reservation screen, with the SHOPPING main tab as its
 * single back-stack entry. The three-argument createIntent forwards to the four-argument one with
 * a null referrer, so both give the same result.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.intent.MainTabNavigator
import app.intent.ReservationNavigator
import kr.co.dralero.valrazo.presentation.link.DeepLinkHost
import kr.co.dralero.valrazo.presentation.link.LinkNavigator
import kr.co.dralero.valrazo.presentation.main.model.MainTab

class MyShoppingPolicy : DeepLinkPolicy {
    override val host: DeepLinkHost = DeepLinkHost.MY_SHOPPING
    lateinit var createMyShoppingIntent: ReservationNavigator
    lateinit var mainIntent: MainTabNavigator

    override fun buildBackStack(context: Context): List<Intent> {
        return listOf(mainIntent.openTab(context, MainTab.SHOPPING))
    }

    /**
     * Forwards with a null referrer, so callers that have no referrer still reach the overload
     * below.
     */
    override fun createIntent(context: Context, uri: Uri, channel: LinkNavigator.DeepLinkChannel): Intent? =
        createIntent(context, uri, channel, null)

    override fun createIntent(
        context: Context,
        uri: Uri,
        channel: LinkNavigator.DeepLinkChannel,
        referrer: String?
    ): Intent? {
        // The URI, channel and referrer are all ignored here; every call returns whatever
        // openReservation gives.
        return createMyShoppingIntent.openReservation(context)
    }
}
