/*
 * Resolves the favorite ingredients link to the intent from createFavoriteIngredientIntent, with a
 * back stack of one main-screen intent on the MY tab; neither the uri nor the channel affects the
 * result.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.intent.MainTabNavigator
import app.intent.SubscriptionNavigator
import kr.co.dralero.valrazo.presentation.link.DeepLinkHost
import kr.co.dralero.valrazo.presentation.link.LinkNavigator.DeepLinkChannel
import kr.co.dralero.valrazo.presentation.main.model.MainTab

internal class FavoriteIngredientsPolicy : DeepLinkPolicy {

    override val host = DeepLinkHost.FAVORITE_INGREDIENTS

    /**
     * Both navigators must be assigned before either method is called, since reading an unassigned
     * lateinit property throws.
     */
    lateinit var mainIntent: MainTabNavigator

    lateinit var createFavoriteIngredientIntent: SubscriptionNavigator

    override fun buildBackStack(context: Context): List<Intent> {
        return listOf(mainIntent.openTab(context, MainTab.MY))
    }

    override fun createIntent(context: Context, uri: Uri, channel: DeepLinkChannel): Intent? {
        return createFavoriteIngredientIntent.openSubscription(context)
    }
}
