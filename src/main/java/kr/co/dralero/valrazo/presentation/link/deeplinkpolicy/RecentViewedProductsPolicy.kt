/*
 * Opens the recently viewed products screen on top of a back stack holding the MY main tab,
 * matching the stack in the class comment. The target intent comes from the injected shortcut
 * navigator and uses only the context, so the link's parameters are never read.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.intent.MainTabNavigator
import app.intent.ShortcutNavigator
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.link.DeepLinkHost
import kr.co.dralero.valrazo.presentation.link.LinkNavigator.DeepLinkChannel
import kr.co.dralero.valrazo.presentation.main.model.MainTab

/**
 * 최근 상품 목록 딥링크. 스택: Main MY 탭.
 */
class RecentViewedProductsPolicy : DeepLinkPolicy {
    override val host: DeepLinkHost = DeepLinkHost.RECENT_VIEWED_PRODUCTS

    @Inject lateinit var createProductHistoryIntent: ShortcutNavigator

    @Inject lateinit var mainIntent: MainTabNavigator

    // region buildBackStack
    override fun buildBackStack(context: Context): List<Intent> {
        // MY is the only entry, so the product history screen sits directly above it.
        return listOf(mainIntent.openTab(context, MainTab.MY))
    }
    // endregion

    // region buildIntent
    override fun createIntent(context: Context, uri: Uri, channel: DeepLinkChannel): Intent? {
        return createProductHistoryIntent.openFlag(context)
    }
    // endregion
}
