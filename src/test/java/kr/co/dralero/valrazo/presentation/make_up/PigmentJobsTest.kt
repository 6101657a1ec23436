/*
 * Checks the pigment upload history and one review's detail against the server's seed data for the
 * signed-in user. The adapter's list starts with a Header item whose stats arrive after loading,
 * followed by History items. The detail screen is then opened directly for review 7001 through its
 * IntentFactory.
 */
package kr.co.dralero.valrazo.presentation.make_up

import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import kr.co.dralero.valrazo.R
import kr.co.dralero.valrazo.application.StandInApp
import kr.co.dralero.valrazo.presentation.make_up.pigmentHistory.adapter.PigmentHistoryAdapter
import kr.co.dralero.valrazo.presentation.make_up.pigmentHistory.adapter.PigmentHistoryItem
import kr.co.dralero.valrazo.presentation.make_up.pigmentHistory.view.PigmentHistoryActivity
import kr.co.dralero.valrazo.presentation.make_up.pigment_review.view.PigmentReviewDetailActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import server.StandInServer

@RunWith(RobolectricTestRunner::class)
class PigmentJobsTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInApp.startSignedIn()
    }

    @After
    fun tearDown() = StandInApp.stop(server)

    /**
     * The pigment upload history: a header with the user's counts (sent in, approved), then only
     * the user's reviews, newest first; a review's detail shows its product, status, date, text
     * and photos.
     */
    @Test
    fun theHistoryListsTheUsersReviewsAndTheDetailShowsOne() {
        val history = Robolectric.buildActivity(PigmentHistoryActivity::class.java,
            PigmentHistoryActivity.IntentFactory().createIntent(StandInApp.app())).setup().get()
        val adapter = history.findViewById<RecyclerView>(R.id.rv_history)!!.adapter as PigmentHistoryAdapter
        // as? gives null while the list is empty or its first item is not yet a Header, so the
        // wait keeps going until the stats are loaded.
        StandInApp.awaitMain { (adapter.currentList.firstOrNull() as? PigmentHistoryItem.Header)?.stats != null }
        val items = adapter.currentList
        val stats = (items[0] as PigmentHistoryItem.Header).stats!!
        // 3 reviews sent in, of which 1 is approved.
        assertEquals(3 to 1, stats.totalCount to stats.approvedCount)
        // drop(1) skips the header. The expected ids are not in numeric order, so this checks the
        // list's own order rather than sorting by id.
        assertEquals(listOf(7002, 7001, 7003), items.drop(1).map { (it as PigmentHistoryItem.History).history.reviewId })

        val detail = Robolectric.buildActivity(PigmentReviewDetailActivity::class.java,
            PigmentReviewDetailActivity.IntentFactory().createIntent(StandInApp.app(), 7001)).setup().get()
        // Reads a TextView's text; !! fails the test if the id is missing.
        fun text(id: Int) = detail.findViewById<TextView>(id)!!.text.toString()
        StandInApp.awaitMain { text(R.id.tv_content).isNotEmpty() }
        assertEquals("Blends in without a white cast on my warm skin.", text(R.id.tv_content))
        // Status and date share one text, joined by " · ".
        assertEquals("Approved · 2026-10-02", text(R.id.tv_status))
        // Photos load after the text, so this waits separately for exactly 2 image views.
        StandInApp.awaitMain { detail.findViewById<LinearLayout>(R.id.layout_images)!!.childCount == 2 }
    }
}
