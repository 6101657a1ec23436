/*
 * Opens the text search result screen for "크림" on its SHOPPING tab and drives the goods filter
 * through the FilterViewModel kept for the result fragment. The test first waits for a non-empty
 * filter list and a resumed shopping tab. It then opens the filter sheet from that tab, finds the
 * brand check box by its label inside the sheet's list, ticks it and applies it. Afterwards the
 * view model's search result and goods count must shrink to a single item.
 */
package kr.co.dralero.valrazo.presentation.search

import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import androidx.core.view.children
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import kr.co.dralero.valrazo.R
import kr.co.dralero.valrazo.application.StandInApp
import kr.co.dralero.valrazo.presentation.search.view.GoodsFilterBottomSheet
import kr.co.dralero.valrazo.presentation.search.view.TextSearchResultActivity
import kr.co.dralero.valrazo.presentation.search.view.TextSearchResultFragment
import kr.co.dralero.valrazo.presentation.search.view.TextSearchResultShoppingFragment
import kr.co.dralero.valrazo.presentation.search.viewmodel.FilterViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import search.model.SearchTab
import server.StandInServer

@RunWith(RobolectricTestRunner::class)
class SearchJobs11Test {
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
     * The goods filter sheet: on the SHOPPING tab of "크림", checking one of the brands the
     * search's meta offers and applying it leaves only that brand's goods (narrowed by the server).
     */
    @Test
    fun applyingTheGoodsFilterNarrowsTheShoppingTab() {
        val intent = TextSearchResultActivity.IntentProviderImpl().openSurvey(StandInApp.app(), "크림", null, null, SearchTab.SHOPPING.id, 0)
        val activity = Robolectric.buildActivity(TextSearchResultActivity::class.java, intent).setup().get()
        val screen = activity.supportFragmentManager.fragments.filterIsInstance<TextSearchResultFragment>().single()
        // Using the result fragment as the owner reads the FilterViewModel stored for that
        // fragment, the instance whose values are watched below.
        val goods = ViewModelProvider(screen)[FilterViewModel::class.java]
        StandInApp.awaitMain {
            goods.filterList.value.isNotEmpty() &&
                screen.childFragmentManager.fragments.any { it is TextSearchResultShoppingFragment && it.isResumed }
        }
        // Before any filter is applied, three goods come back for the keyword.
        assertEquals(setOf(9112, 9114, 5002), goods.searchResult.value!!.map { it.index }.toSet())

        val tab = screen.childFragmentManager.fragments.filterIsInstance<TextSearchResultShoppingFragment>().single()
        tab.openGoodsFilter()
        lateinit var brand: CheckBox
        StandInApp.awaitMain {
            val sheet = tab.childFragmentManager.fragments.filterIsInstance<GoodsFilterBottomSheet>().firstOrNull()
            val list = sheet?.view?.findViewById<RecyclerView>(R.id.rv_filter)
            // Measuring the list and laying it out at 1080 by 1920 makes the RecyclerView attach
            // its rows, so their check boxes can be searched.
            list?.measure(0, 0)
            list?.layout(0, 0, 1080, 1920)
            // Each row is a LinearLayout, and its direct children are scanned for the check box
            // labelled with the brand.
            val found = list?.children?.filterIsInstance<LinearLayout>()?.flatMap { it.children }
                ?.filterIsInstance<CheckBox>()?.firstOrNull { it.text == "데일리선" }
            // The lateinit is set only once the check box is found, because the wait may run
            // several times before the sheet has rows.
            if (found != null) brand = found
            found != null
        }
        brand.performClick()
        val sheet = tab.childFragmentManager.fragments.filterIsInstance<GoodsFilterBottomSheet>().single()
        sheet.requireView().findViewById<Button>(R.id.btn_apply)!!.performClick()

        // The narrowed result comes from the server, so the size is awaited and not read at once.
        StandInApp.awaitMain { goods.searchResult.value!!.size == 1 }
        assertEquals(listOf(9114), goods.searchResult.value!!.map { it.index })
        assertEquals(1, goods.goodsCount.value)
    }
}
