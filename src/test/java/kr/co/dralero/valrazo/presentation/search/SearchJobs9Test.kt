/*
 * Robolectric tests of the recently viewed screen: each signs a user in, gets products into the
 * server's view history, reaches SearchRecentlyViewedActivity through the search entrance's entry,
 * and checks its rows against that history. The entrance's click starts nothing under Robolectric;
 * the shadow captures the intent, which the test checks and then builds the screen from. The rows
 * are read with findList and rowNames after the RecyclerView is laid out by hand, and a deletion
 * is checked on both the list and the server.
 */
package kr.co.dralero.valrazo.presentation.search

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.runBlocking
import kr.co.dralero.valrazo.R
import kr.co.dralero.valrazo.application.StandInApp
import kr.co.dralero.valrazo.application.click
import kr.co.dralero.valrazo.application.open
import kr.co.dralero.valrazo.data.user.ProductHistoryRequest
import kr.co.dralero.valrazo.presentation.productdetail.openProductPage
import kr.co.dralero.valrazo.presentation.ranking.ranking_home.view.RankingActivity
import kr.co.dralero.valrazo.presentation.search.view.SearchEntranceActivity
import kr.co.dralero.valrazo.presentation.search.view.SearchRecentlyViewedActivity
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
class SearchJobs9Test {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInApp.start()
    }

    @After
    fun tearDown() {
        StandInApp.stop(server)
    }

    /**
     * Depth-first search that checks the view itself first, then each child in order, and returns
     * the first RecyclerView it meets, or null if the tree holds none.
     */
    private fun findList(view: View): RecyclerView? = view as? RecyclerView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { findList(group.getChildAt(it)) } }

    /**
     * Reads only the rows now attached, not the adapter's items, and expects each row to be a
     * ViewGroup whose first child is the TextView with the product name; any other row layout
     * throws ClassCastException.
     */
    private fun rowNames(list: RecyclerView): List<String> =
        (0 until list.childCount).map { ((list.getChildAt(it) as ViewGroup).getChildAt(0) as TextView).text.toString() }

    /**
     * Recently viewed history: the search entrance's entry opens SearchRecentlyViewedActivity,
     * which lists the signed-in user's viewed products newest first; a row's "×" deletes that
     * product from the server's history and the list drops it.
     */
    @Test
    fun theRecentlyViewedScreenListsTheUsersViewsNewestFirstAndDeletesARow() {
        // Signing in comes first, because the history post and the screen's load both go out under
        // this user's session.
        StandInApp.signIn("mina@example.com", "mina1234")
        // blockingGet waits until the server has stored the view of 115 before the screen loads.
        // With the 114 this user's history already holds, that gives two rows, 115 first as the
        // newest.
        StandInApp.api().postProductHistory(ProductHistoryRequest(115, null)).blockingGet()
        val entrance = Robolectric.buildActivity(SearchEntranceActivity::class.java,
            SearchEntranceActivity.IntentFactory().createIntent(StandInApp.app(), false, null, null)).setup().get()
        // The entry's click starts nothing here; the shadow captures the intent instead.
        entrance.findViewById<View>(R.id.search_entrance_recently_viewed)!!.performClick()
        val intent = shadowOf(entrance).nextStartedActivity
        assertEquals(SearchRecentlyViewedActivity::class.java.name, intent.component?.className)

        // Built from the captured intent, so whatever extras the entrance put in it reach the
        // screen.
        val activity = Robolectric.buildActivity(SearchRecentlyViewedActivity::class.java, intent).setup().get()
        val list = findList(activity.findViewById(R.id.search_recently_viewed_container)!!)!!
        // The adapter fills after its load, and rows exist only once the list is laid out, so each
        // poll lays it out again before counting.
        StandInApp.awaitMain { list.layout(0, 0, 1080, 1920); list.childCount == 2 }
        assertEquals(listOf("약산성 클렌징 폼", "무기자차 선크림"), rowNames(list))

        ((list.getChildAt(0) as ViewGroup).getChildAt(1)).performClick()
        // The "×" in the newest row deletes it; the poll waits until the reload leaves one row.
        StandInApp.awaitMain { list.layout(0, 0, 1080, 1920); list.childCount == 1 }
        assertEquals(listOf("무기자차 선크림"), rowNames(list))
        // The deletion also reached the server: only 114 remains in the history.
        assertEquals(listOf(114), runBlocking { StandInApp.api().getProductHistories().data!!.map { it.productId } })
    }

    /** A product opened from the ranking home (not one of the search's first products) is kept and listed in 최근 본 제품. */
    @Test
    fun aProductViewedFromTheRankingHomeIsListedInRecentlyViewed() {
        StandInApp.signIn("mina@example.com", "mina1234")
        // Each test starts a fresh server, so the 115 from the other test is not in this history.
        val ranking = open(RankingActivity::class.java, "valrazo-rank-main?ranking_id=1")
        click(ranking.window.decorView, "Daily Moist Cream")
        // openProductPage takes the intent the ranking click started; opening the page is what
        // records the view.
        openProductPage(shadowOf(ranking).nextStartedActivity)
        // The view is recorded asynchronously, so the poll asks the server until 301 appears.
        StandInApp.awaitMain { runBlocking { StandInApp.api().getProductHistories().data!!.any { it.productId == 301 } } }

        val entrance = Robolectric.buildActivity(SearchEntranceActivity::class.java,
            SearchEntranceActivity.IntentFactory().createIntent(StandInApp.app(), false, null, null)).setup().get()
        entrance.findViewById<View>(R.id.search_entrance_recently_viewed)!!.performClick()
        val activity = Robolectric.buildActivity(SearchRecentlyViewedActivity::class.java, shadowOf(entrance).nextStartedActivity).setup().get()
        val list = findList(activity.findViewById(R.id.search_recently_viewed_container)!!)!!
        StandInApp.awaitMain { list.layout(0, 0, 1080, 1920); list.childCount == 2 }
        // 301 comes first as the newest view, ahead of the 114 the history already held.
        assertEquals(listOf("Daily Moist Cream", "무기자차 선크림"), rowNames(list))
    }
}
