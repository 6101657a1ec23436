/*
 * Sends the favorite-brands deep link to the screen built by createFavoriteBrandIntent, with the
 * MY main tab as its single back-stack entry. The URI and channel play no part in the result, so
 * every link with this host opens the same screen.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.intent.CreateFavoriteBrandIntentFactory
import app.intent.MainTabNavigator
import kr.co.dralero.valrazo.presentation.link.DeepLinkHost
import kr.co.dralero.valrazo.presentation.link.LinkNavigator
import kr.co.dralero.valrazo.presentation.main.model.MainTab

class FavoriteBrandsPolicy : DeepLinkPolicy {
    override val host: DeepLinkHost = DeepLinkHost.FAVORITE_BRANDS

    lateinit var mainIntent: MainTabNavigator
    lateinit var createFavoriteBrandIntent: CreateFavoriteBrandIntentFactory
    /**
     * Gives one back-stack intent; both lateinit fields must be set before this or createIntent is
     * called.
     */
    override fun buildBackStack(context: Context): List<Intent> {
        return listOf(mainIntent.openTab(context, MainTab.MY))
    }

    override fun createIntent(
        context: Context,
        uri: Uri,
        channel: LinkNavigator.DeepLinkChannel
    ): Intent {
        // No query parameter is read, so extra parameters on the link are dropped.
        return createFavoriteBrandIntent.create(
            context
        )
    }
}
