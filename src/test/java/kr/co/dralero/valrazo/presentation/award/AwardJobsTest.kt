package kr.co.dralero.valrazo.presentation.award

import android.os.Looper
import android.view.View
import java.time.Duration
import androidx.recyclerview.widget.RecyclerView
import kr.co.dralero.valrazo.R
import kr.co.dralero.valrazo.application.StandInApp
import kr.co.dralero.valrazo.application.open
import kr.co.dralero.valrazo.presentation.award.view.AwardActivity
import kr.co.dralero.valrazo.presentation.award.view.AwardBannerContentActivity
import kr.co.dralero.valrazo.presentation.award.view.AwardAdapter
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
class AwardJobsTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInApp.start()
    }

    @After
    fun tearDown() = StandInApp.stop(server)

    /**
     * Award home: an award link opens the award home of its year with that year's awards,
     * and over it the award the link names, at its leaf category; its description opens its pages.
     */
    @Test
    fun anAwardLinkOpensItsYearsAwardsAndTheNamedAward() {
        val activity = open(AwardActivity::class.java, "valrazo-award?year=2024&award_id=2402&leaf_award_id=7&category_full_name=Sun")
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)!!
        StandInApp.awaitMain { (list.adapter as AwardAdapter).currentList.isNotEmpty() && shadowOf(activity).peekNextStartedActivity() != null }

        assertEquals(listOf("Best Serum 2024", "Best Sunscreen 2024"), (list.adapter as AwardAdapter).currentList.map { it.name })
        val detail = shadowOf(activity).nextStartedActivity
        assertEquals("kr.co.dralero.valrazo.presentation.award.view.AwardDetailActivity", detail.component?.className)
        assertEquals(2402 to 7, detail.getIntExtra("award_id", -1) to detail.getIntExtra("leaf_award_id", -1))
        assertEquals("Sun", detail.getStringExtra("category_full_name"))

        // The description opens the award's pages.
        activity.findViewById<View>(R.id.award_description)!!.performClick()
        val pages = Robolectric.buildActivity(AwardBannerContentActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        assertEquals(2, pages.findViewById<RecyclerView>(android.R.id.list)!!.adapter!!.itemCount)
    }

    /**
     * Award home, its year: without a year the newest award shows; a year before 2023 opens
     * the legacy awards' screen for it instead.
     */
    @Test
    fun theNewestYearShowsByDefaultAndALegacyYearOpensItsOwnScreen() {
        val newest = open(AwardActivity::class.java, "valrazo-award")
        val list = newest.findViewById<RecyclerView>(R.id.recycler_view)!!
        StandInApp.awaitMain { (list.adapter as AwardAdapter).currentList.isNotEmpty() }
        assertEquals(listOf(2401, 2402), (list.adapter as AwardAdapter).currentList.map { it.id })

        val legacy = open(AwardActivity::class.java, "valrazo-award?year=2022")
        StandInApp.awaitMain { shadowOf(legacy).peekNextStartedActivity() != null }
        val before2023 = shadowOf(legacy).nextStartedActivity
        assertEquals("kr.co.dralero.valrazo.presentation.award.view.AwardBefore2023Activity", before2023.component?.className)
        assertEquals(2022, before2023.getIntExtra("year", -1))
    }

    /**
     * The award home's list is laid out by the screen's own
     * layout pass: its awards show as rows, and a tapped row opens that award's detail.
     */
    @Test
    fun theAwardHomeShowsItsAwardsAndATappedOneOpensItsDetail() {
        val home = open(AwardActivity::class.java, "valrazo-award")
        val list = home.findViewById<RecyclerView>(R.id.recycler_view)!!
        fun rows() = (0 until list.childCount).map { list.getChildAt(it) as android.widget.TextView }
        StandInApp.awaitMain { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); list.adapter!!.itemCount == 2 && !list.isLayoutRequested }
        assertEquals(listOf("Best Serum 2024", "Best Sunscreen 2024"), rows().map { it.text.toString() })

        rows()[1].performClick()
        val detail = shadowOf(home).nextStartedActivity
        assertEquals("kr.co.dralero.valrazo.presentation.award.view.AwardDetailActivity", detail.component?.className)
        assertEquals(2402, detail.getIntExtra("award_id", -1))
    }
}
