/*
 * Handles the plus-content deep link. createIntent stores the id from the link in contentId,
 * starts a background read report, and returns either that content's screen or the plus home
 * screen. buildBackStack reads the same contentId, so it reflects the most recent createIntent
 * call on this instance and must be called after it. Before any createIntent call, contentId is 0
 * and only the home tab is returned.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.intent.CreateValraZoPlusIntent
import app.intent.CreateValrazoPlusContentIntent
import app.intent.MainTabNavigator
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.common.extension.getIntQueryParameter
import kr.co.dralero.valrazo.presentation.link.DeepLinkHost
import kr.co.dralero.valrazo.presentation.link.LinkNavigator
import kr.co.dralero.valrazo.presentation.main.model.MainTab
import usecases.BeautyOnReadUsecase

class ValrazoPlusContentPolicy : DeepLinkPolicy {
    override val host: DeepLinkHost = DeepLinkHost.HWAHAEPLUS_CONTENT
    lateinit var createValraZoPlusIntent: CreateValraZoPlusIntent
    lateinit var createValrazoPlusContentIntent: CreateValrazoPlusContentIntent
    lateinit var mainIntent: MainTabNavigator
    lateinit var beautyOnReadUsecase: BeautyOnReadUsecase
    lateinit var ioDispatcher: CoroutineDispatcher

    /**
     * Shared state between createIntent and buildBackStack, and overwritten by each createIntent
     * call.
     */
    private var contentId = 0

    /**
     * A positive id adds the plus home screen below the content screen. An id of 0 or less gives
     * the home tab alone, since the plus home screen is itself the target.
     */
    override fun buildBackStack(context: Context): List<Intent> {
        return if (contentId > 0) {
            listOf(
                mainIntent.openTab(context, MainTab.HOME),
                createValraZoPlusIntent.createIntent(
                    context
                )
            )
        } else {
            listOf(mainIntent.openTab(context, MainTab.HOME))
        }
    }

    override fun createIntent(
        context: Context,
        uri: Uri,
        channel: LinkNavigator.DeepLinkChannel
    ): Intent {
        // A missing id becomes 0, which picks the plus home branch below.
        contentId = uri.getIntQueryParameter("id", 0)
        // Reports the content as read in the background
        GlobalScope.launch(ioDispatcher) {
            beautyOnReadUsecase.execute(contentId)
        }

        return if (contentId > 0) { // 본보기 컨텐츠 딥링크
            createValrazoPlusContentIntent.createIntent(
                context,
                contentId
            )
        } else { // 본보기 홈화면 딥링크
            createValraZoPlusIntent.createIntent(context)
        }
    }

}
