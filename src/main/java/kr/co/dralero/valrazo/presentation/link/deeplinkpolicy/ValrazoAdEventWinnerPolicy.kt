/*
 * Handles a link to a won ad event. The target is an event detail screen chosen by the ad query
 * value, placed above an event apply history screen and the MY main tab. When ad is absent, no
 * intent is produced and createIntent returns null.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.intent.EventApplyHistoryIntent
import app.intent.EventNavigator
import app.intent.MainTabNavigator
import javax.inject.Inject
import kr.co.dralero.valrazo.common.extension.getNumberQueryParameter as numberQueryParam
import kr.co.dralero.valrazo.presentation.link.DeepLinkHost
import kr.co.dralero.valrazo.presentation.link.LinkNavigator.DeepLinkChannel
import kr.co.dralero.valrazo.presentation.main.model.MainTab

/**
 * 응모 상세(당첨된) 딥링크.
 * 스택: Main MY → EventApplyHistory → AdEventWinner detail
 */
class ValrazoAdEventWinnerPolicy : DeepLinkPolicy {
    override val host: DeepLinkHost = DeepLinkHost.VALRAZO_AD_EVENT_WINNER

    @Inject lateinit var createAdEventWinnerIntent: EventNavigator

    @Inject lateinit var createEventApplyHistoryIntent: EventApplyHistoryIntent

    @Inject lateinit var mainIntent: MainTabNavigator

    // region buildBackStack / buildIntent
    override fun buildBackStack(context: Context): List<Intent> {
        // The MY tab is opened through openTabWithFilter using the tab's position, and the apply
        // history intent is created with true. Both entries follow the bottom-to-top order in the
        // class comment.
        return listOf(
            mainIntent.openTabWithFilter(context, MainTab.MY.position),
            createEventApplyHistoryIntent.create(context, true),
        )
    }

    override fun createIntent(context: Context, uri: Uri, channel: DeepLinkChannel): Intent? {
        // ad에 대한 값 전달로 해당 이벤트 상세 진입
        val adId = uri.numberQueryParam("ad") ?: return null
        // A link without an ad value has already returned null, so openEvent runs only with a
        // parsed id.
        return createAdEventWinnerIntent.openEvent(context, adId.toInt())
    }
    // endregion
}
