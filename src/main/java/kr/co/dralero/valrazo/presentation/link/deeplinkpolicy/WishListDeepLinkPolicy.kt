/*
 * Routes the wish-list deep link to the screen built by NoticeIntentFactory and ignores every uri
 * parameter. buildBackStack places the MY main tab beneath that screen. Both lateinit fields must
 * be set before these methods run.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.intent.MainTabNavigator
import app.intent.NoticeIntentFactory
import kr.co.dralero.valrazo.presentation.link.DeepLinkHost
import kr.co.dralero.valrazo.presentation.link.LinkNavigator
import kr.co.dralero.valrazo.presentation.main.model.MainTab

internal class WishListDeepLinkPolicy : DeepLinkPolicy {
    override val host: DeepLinkHost
        get() = DeepLinkHost.WISH_GOODS_LIST

    internal lateinit var mainIntent: MainTabNavigator

    internal lateinit var createWishListIntent: NoticeIntentFactory

    override fun buildBackStack(context: Context): List<Intent> {
        // This is a single entry, so the MY tab is the only screen placed below the wish list.
        return listOf(mainIntent.openTab(context, MainTab.MY))
    }

    override fun createIntent(
        context: Context,
        uri: Uri,
        channel: LinkNavigator.DeepLinkChannel,
    ) = createWishListIntent.createIntent(
        context,
    )
}
