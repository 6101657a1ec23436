/*
 * Builds the home-tab intent for the home link and forwards the scrollTo query parameter, when
 * present, as the scrollPosition extra.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy

import android.content.Context
import android.content.Intent
import android.net.Uri
import kr.co.dralero.valrazo.presentation.link.DeepLinkHost
import kr.co.dralero.valrazo.presentation.link.LinkNavigator.DeepLinkChannel
import kr.co.dralero.valrazo.presentation.main.model.MainTab
import app.intent.MainTabNavigator

internal class HomePolicy : DeepLinkPolicy {

    override val host = DeepLinkHost.HOME

    lateinit var mainIntent: MainTabNavigator

    override fun createIntent(context: Context, uri: Uri, channel: DeepLinkChannel): Intent? {
        val intent = createHomeIntent(context)
        // The value is not parsed here: scrollTo=3 becomes the String extra "3", and an absent
        // parameter adds nothing.
        uri.getQueryParameter("scrollTo")?.let {
            intent.putExtra("scrollPosition", it)
        }
        return intent
    }

    /**
     * clearTop is false unless a caller passes it, and createIntent relies on that default.
     */
    fun createHomeIntent(context: Context, clearTop: Boolean = false): Intent {
        return mainIntent.openTab(context, MainTab.HOME, clearTop)
    }
}
