package kr.co.dralero.valrazo.presentation.home

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import kr.co.dralero.valrazo.R
import kr.co.dralero.valrazo.application.StandInApp
import kr.co.dralero.valrazo.application.openMain
import kr.co.dralero.valrazo.application.open
import kr.co.dralero.valrazo.application.texts
import kr.co.dralero.valrazo.presentation.award.view.AwardActivity
import kr.co.dralero.valrazo.presentation.award.view.AwardAdapter
import kr.co.dralero.valrazo.presentation.award.view.AwardBefore2023Activity
import kr.co.dralero.valrazo.presentation.award.view.AwardProductListActivity
import kr.co.dralero.valrazo.presentation.home.coupang_search.viewmodel.CoupangSearchViewModel
import kr.co.dralero.valrazo.presentation.home.view.HomeFragment
import kr.co.dralero.valrazo.presentation.main.model.MainTab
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
class HomeRestJobsTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        // start() signs no one in, unlike startSignedIn in the other home tests.
        server = StandInApp.start()
    }

    @After
    fun tearDown() = StandInApp.stop(server)

    /**
     * Awards before 2023: the award link of a legacy year opens that year's awards; an award
     * opens its products category by category, and a product opens its detail.
     */
    @Test
    fun aLegacyYearListsItsAwardsAndAnAwardItsProducts() {
        // 2022 is a legacy year, so AwardActivity is expected to start another screen rather than
        // show the year itself.
        val home = open(AwardActivity::class.java, "valrazo-award?year=2022")
        // Waits with peek, so the intent is not consumed before nextStartedActivity reads it
        // below.
        StandInApp.awaitMain { shadowOf(home).peekNextStartedActivity() != null }

        val legacy = Robolectric.buildActivity(AwardBefore2023Activity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        val awards = legacy.findViewById<RecyclerView>(R.id.recycler_view)!!
        // The adapter fills only after the awards load, so itemCount stays at 0 until then.
        StandInApp.awaitMain { awards.adapter!!.itemCount > 0 }
        assertEquals(listOf("Best Toner 2022"), (awards.adapter as AwardAdapter).currentList.map { it.name })
        // RecyclerView creates view holders only during layout; without measuring and laying it
        // out at 1000×1000, findViewHolderForAdapterPosition returns null.
        awards.measure(0, 0); awards.layout(0, 0, 1000, 1000)
        awards.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        val products = Robolectric.buildActivity(AwardProductListActivity::class.java, shadowOf(legacy).nextStartedActivity).setup().get()
        // The product list's title comes from the award that was clicked.
        assertEquals("Best Toner 2022", products.findViewById<TextView>(R.id.tv_title)!!.text.toString())
        val list = products.findViewById<RecyclerView>(R.id.recycler_view)!!
        StandInApp.awaitMain { list.adapter!!.itemCount > 0 }
        val adapter = list.adapter as AwardProductListActivity.ProductAdapter
        assertEquals(listOf(302), adapter.currentList.map { it.productId })
        list.measure(0, 0); list.layout(0, 0, 1000, 1000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // -1 is the fallback when the extra is missing, so a missing productId fails instead of
        // matching.
        assertEquals(302, shadowOf(products).nextStartedActivity.getIntExtra("productId", -1))
    }

    /**
     * Coupang search result: the home tab shows the title and the goods Coupang found for
     * the user's profile (three or more), from search/coupang/home.
     */
    @Test
    fun theHomeTabShowsTheCoupangGoodsFound() {
        val main = openMain(MainTab.HOME)
        // HomeFragment may sit in a child fragment manager and be attached late, so the search is
        // repeated until it finds the fragment.
        StandInApp.awaitMain { main.supportFragmentManager.home() != null }
        val home = main.supportFragmentManager.home()!!
        val state = ViewModelProvider(home)[CoupangSearchViewModel::class.java].viewState
        // Once loading has finished, the goods list is final, so the ids are compared after this
        // wait.
        StandInApp.awaitMain { !state.value.isLoading }
        assertEquals(listOf("c1", "c2", "c3"), state.value.goods.map { it.id })

        // The rendered text can lag behind the view model's state, so the screen is awaited
        // separately.
        StandInApp.awaitMain { "Coupang picks for dry skin" in texts(home.requireView()) }
        assert("Hydra Cream 50ml" in texts(home.requireView()))
    }

    /**
     * Searches depth-first, trying each fragment before its children, and returns the first
     * HomeFragment found, or null if there is none.
     */
    private fun FragmentManager.home(): HomeFragment? = fragments.firstNotNullOfOrNull { it as? HomeFragment ?: it.childFragmentManager.home() }
}
