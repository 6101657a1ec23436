package kr.co.dralero.valrazo.presentation.award

import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import kr.co.dralero.valrazo.R
import kr.co.dralero.valrazo.application.StandInApp
import kr.co.dralero.valrazo.application.open
import kr.co.dralero.valrazo.presentation.award.view.AwardActivity
import kr.co.dralero.valrazo.presentation.award.view.AwardDetailActivity
import kr.co.dralero.valrazo.presentation.award.view.AwardDetailSubTabFragment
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
class AwardJobs2Test {
    /**
     * Set in setUp and handed back to StandInApp.stop in tearDown, so setUp has to run before
     * anything reads it.
     */
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInApp.start()
    }

    @After
    fun tearDown() = StandInApp.stop(server)

    /**
     * Award detail: the award the home opens shows its categories, the one the link names
     * first, and each category's products by rank with the points buying them earns; a product
     * opens its detail.
     */
    @Test
    fun theAwardDetailShowsTheNamedCategorysProductsByRankWithTheirPoints() {
        // The link names year 2024 and award 2401, and carries the category full name URL-encoded
        // ("Skincare > Ampoule"). The detail is expected to show both categories but start on the
        // tab of that name's last part.
        val home = open(AwardActivity::class.java, "valrazo-award?year=2024&award_id=2401&category_full_name=Skincare%20%3E%20Ampoule")
        // The home starts the detail only after its own loading, which runs through the main
        // looper. awaitMain keeps idling until Robolectric has recorded a started activity.
        StandInApp.awaitMain { shadowOf(home).peekNextStartedActivity() != null }
        // nextStartedActivity takes the recorded intent off the queue. setup() then runs the
        // detail through create, start and resume, so its views and first load begin here.
        val detail = Robolectric.buildActivity(AwardDetailActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        val tabs = detail.findViewById<TabLayout>(R.id.tab_layout)!!
        val list = detail.findViewById<RecyclerView>(R.id.recycler_view)!!
        // Reads the adapter's currentList anew on each call, so every wait and check sees the
        // latest submitted list. Each row is reduced to (productId, rank, points).
        fun rows() = (list.adapter as AwardDetailSubTabFragment.ProductAdapter).currentList.map { Triple(it.productId, it.rank, it.points) }

        StandInApp.awaitMain { rows().isNotEmpty() }
        assertEquals("Best Serum 2024", detail.findViewById<TextView>(R.id.tv_title)!!.text.toString())
        assertEquals(listOf("Serum", "Ampoule"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        assertEquals("Ampoule", tabs.getTabAt(tabs.selectedTabPosition)!!.text.toString())
        // A guest earns 1% of the price.
        assertEquals(listOf(Triple(305, 1, 450)), rows())

        // Selecting the first tab, Serum, makes the detail load that category. Waiting for exactly
        // two rows tells the new list from the one-row Ampoule list that was shown before.
        tabs.getTabAt(0)!!.select()
        StandInApp.awaitMain { rows().size == 2 }
        assertEquals(listOf(Triple(302, 1, 180), Triple(301, 2, 320)), rows())

        // Robolectric does not lay views out by itself. Measuring with unspecified sizes and
        // laying out in a 1000 by 1000 box makes the RecyclerView create its row views, without
        // which getChildAt(0) would be null.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 1000)
        (list.getChildAt(0) as LinearLayout).performClick()
        // The row's click starts the product screen straight away, so no awaitMain is needed
        // before reading the started intent.
        val product = shadowOf(detail).nextStartedActivity
        // The first row is product 302, rank 1 of Serum in the list checked above.
        assertEquals(302, product.getIntExtra("productId", -1))
    }
}
