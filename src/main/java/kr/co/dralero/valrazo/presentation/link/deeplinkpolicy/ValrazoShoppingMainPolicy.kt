/*
 * Opens the SHOPPING main tab and passes along a sub-tab index and an anchor taken from the deep
 * link. There is no buildBackStack override here, and the URI is read only in createIntent.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.intent.MainTabNavigator
import kr.co.dralero.valrazo.common.extension.getIntQueryParameter
import kr.co.dralero.valrazo.common.extension.getStringQueryParameter
import kr.co.dralero.valrazo.common.extension.orDefault
import kr.co.dralero.valrazo.presentation.link.DeepLinkHost
import kr.co.dralero.valrazo.presentation.link.LinkNavigator
import kr.co.dralero.valrazo.presentation.main.model.MainTab

class ValrazoShoppingMainPolicy : DeepLinkPolicy {
    override val host: DeepLinkHost = DeepLinkHost.VALRAZO_SHOPPING_MAIN
    lateinit var mainIntent: MainTabNavigator

    override fun createIntent(
        context: Context,
        uri: Uri,
        channel: LinkNavigator.DeepLinkChannel
    ): Intent {
        // Passes 0 as the fallback sub-tab when "tab" is missing.
        val tab = uri.getIntQueryParameter("tab", 0)
        // Passes the literal string "active_anchor" to orDefault as the fallback value.
        val anchor =
            uri.getStringQueryParameter("active_anchor").orDefault("active_anchor")

        // The main tab is passed as MainTab.SHOPPING's position number. The flag argument is
        // always false.
        return mainIntent.openTabWithFilter(
            context,
            MainTab.SHOPPING.position,
            tab, false,
            anchor
        )
    }
}
