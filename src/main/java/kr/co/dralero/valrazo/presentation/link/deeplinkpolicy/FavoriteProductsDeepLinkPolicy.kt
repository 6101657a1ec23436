/*
 * Maps the FAVORITE_PRODUCTS deep-link host to screens. The target intent comes from the injected
 * PromotionNavigator and ignores the URI and channel. pages supplies a one-item list that opens
 * the MY main tab. Both navigators are lateinit field injections, so they must be set before
 * either method runs.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.intent.MainTabNavigator
import app.intent.PromotionNavigator
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.link.DeepLinkHost
import kr.co.dralero.valrazo.presentation.link.LinkNavigator
import kr.co.dralero.valrazo.presentation.main.model.MainTab

class FavoriteProductsDeepLinkPolicy : DeepLinkPolicy {
    override val host: DeepLinkHost = DeepLinkHost.FAVORITE_PRODUCTS

    @Inject
    lateinit var createFavoriteProductIntent: PromotionNavigator

    @Inject
    lateinit var mainIntent: MainTabNavigator

    override fun buildBackStack(context: Context): List<Intent> {
        return listOf(mainIntent.openTab(context, MainTab.MY))
    }

    override fun createIntent(context: Context, uri: Uri, channel: LinkNavigator.DeepLinkChannel): Intent? {
        return createFavoriteProductIntent.openPromotion(context)
    }
}
