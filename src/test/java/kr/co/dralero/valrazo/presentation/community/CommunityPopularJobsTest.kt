/*
 * Follows the community board's popular banner to the popular list, then a post's detail. A banner
 * tap only records the next intent. The test builds CommunityPopularActivity from that intent,
 * reads the state of the view model the activity uses, and taps a post to check the detail intent.
 */
package kr.co.dralero.valrazo.presentation.community

import androidx.lifecycle.ViewModelProvider
import kr.co.dralero.valrazo.R
import kr.co.dralero.valrazo.application.StandInApp
import kr.co.dralero.valrazo.application.click
import kr.co.dralero.valrazo.application.nodes
import kr.co.dralero.valrazo.application.open
import kr.co.dralero.valrazo.application.text
import kr.co.dralero.valrazo.presentation.community.freewrite.view.CommunityBoardListActivity
import kr.co.dralero.valrazo.presentation.community.freewrite.view.CommunityPopularActivity
import kr.co.dralero.valrazo.presentation.community.freewrite.view.FreeWriteDetailActivity
import kr.co.dralero.valrazo.presentation.community.freewrite.viewmodel.CommunityPopularViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer

@RunWith(RobolectricTestRunner::class)
class CommunityPopularJobsTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInApp.startSignedIn(keepId = true)
    }

    @After
    fun tearDown() = StandInApp.stop(server)

    /**
     * The board's popular banner (on its ALL tab) opens the popular posts, most viewed
     * first and, of the two posts with 12 views, the one with more comments first; a tapped post
     * opens its detail.
     */
    @Test
    fun thePopularBannerListsThePostsMostViewedFirstAndAPostOpensItsDetail() {
        val board = open(CommunityBoardListActivity::class.java, "votes-detail")
        click(board.window.decorView, board.getString(R.string.community_board_popular_banner), layout = true)
        // The banner's start may be posted, so wait until Robolectric records an intent.
        StandInApp.awaitMain { shadowOf(board).peekNextStartedActivity() != null }

        // Robolectric records started activities without launching them; nextStartedActivity takes
        // the recorded intent, which is then built and set up here.
        val popular = Robolectric.buildActivity(CommunityPopularActivity::class.java, shadowOf(board).nextStartedActivity).setup().get()
        // A ViewModelProvider on the same activity returns the instance its screen already uses,
        // so this state is what the list renders.
        val state = ViewModelProvider(popular)[CommunityPopularViewModel::class.java].state
        // Waiting for both loaded and non-empty keeps the order check off an empty or partial
        // list.
        StandInApp.awaitMain { !state.value.isLoading && state.value.items.isNotEmpty() }
        // Ordered by views, and by comment count where views tie.
        assertEquals(listOf(4, 2, 1, 3), state.value.items.map { it.id })
        val toner = "My cheeks get tight by noon. Which toner keeps you moist all day?"
        // The composed list lags behind the state, so the tap waits for the post's text node.
        StandInApp.awaitMain { nodes(popular.window.decorView, layout = true).any { text(it) == toner } }

        click(popular.window.decorView, toner, layout = true)
        // This tap's intent is recorded at once, so it is read without waiting.
        val detail = shadowOf(popular).nextStartedActivity
        assertEquals(FreeWriteDetailActivity::class.java.name, detail.component?.className)
        // The default 0 tells a missing extra apart from post 1.
        assertEquals(1, detail.getIntExtra(FreeWriteDetailActivity.EXTRA_BOARD_ID, 0))
    }
}
