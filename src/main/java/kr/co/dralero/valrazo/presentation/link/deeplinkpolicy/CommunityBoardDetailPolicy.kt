/*
 * Turns a community board detail link into a target intent plus a two-entry back stack, so the
 * board sits above the votes detail screen, which sits above the HOME tab. Only the target screen
 * reads the link, for its board id; the stack screens take no link data.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.intent.FilterIntentFactory
import app.intent.ItemIntentFactory
import app.intent.MainTabNavigator
import javax.inject.Inject
import kr.co.dralero.valrazo.common.extension.getIntQueryParameter as intQueryParam
import kr.co.dralero.valrazo.presentation.link.DeepLinkHost
import kr.co.dralero.valrazo.presentation.link.LinkNavigator.DeepLinkChannel
import kr.co.dralero.valrazo.presentation.main.model.MainTab

/**
 * 커뮤니티 게시물 상세 딥링크.
 * 스택: Main HOME → VotesDetail → BoardDetail
 */
class CommunityBoardDetailPolicy : DeepLinkPolicy {
    override val host: DeepLinkHost = DeepLinkHost.COMMUNITY_BOARD_DETAIL

    @Inject lateinit var createFreeWriteDetailIntent: ItemIntentFactory

    @Inject lateinit var createVotesDetailIntent: FilterIntentFactory

    @Inject lateinit var mainIntent: MainTabNavigator

    // region buildBackStack
    override fun buildBackStack(context: Context): List<Intent> {
        // Listed bottom to top in the HOME → votes detail → board detail order from the class
        // comment, so swapping the entries would invert that stack.
        return listOf(
            mainIntent.openTab(context, MainTab.HOME),
            createVotesDetailIntent.createIntent(context),
        )
    }
    // endregion

    // region buildIntent
    override fun createIntent(context: Context, uri: Uri, channel: DeepLinkChannel): Intent? {
        // board_id 값 전달로 게시판 상세 진입
        val boardId = uri.intQueryParam("board_id", 0)
        // When board_id is absent, the default 0 is passed on as is; ?board_id=42 opens board 42.
        return createFreeWriteDetailIntent.createIntent(context, boardId)
    }
    // endregion
}
