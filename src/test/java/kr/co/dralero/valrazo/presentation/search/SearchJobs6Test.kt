package kr.co.dralero.valrazo.presentation.search

import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import kr.co.dralero.valrazo.R
import kr.co.dralero.valrazo.application.StandInApp
import kr.co.dralero.valrazo.presentation.common.adapter.TextSearchProductAdapter
import kr.co.dralero.valrazo.presentation.search.view.SearchSuggestionsActivity
import kr.co.dralero.valrazo.presentation.search.view.TextSearchResultActivity
import kr.co.dralero.valrazo.presentation.search.view.TextSearchResultFragment
import kr.co.dralero.valrazo.presentation.search.view.TextSearchResultProductFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import search.model.SearchTab
import server.StandInServer

@RunWith(RobolectricTestRunner::class)
class SearchJobs6Test {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInApp.start()
    }

    @After
    fun tearDown() = StandInApp.stop(server)

    private fun resultScreen(activity: TextSearchResultActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<TextSearchResultFragment>().single()

    /** The PRODUCT tab's product list, once the server's first page has arrived. */
    private fun productList(activity: TextSearchResultActivity): TextSearchProductAdapter {
        lateinit var list: RecyclerView
        StandInApp.awaitMain {
            val tab = resultScreen(activity).childFragmentManager.fragments.filterIsInstance<TextSearchResultProductFragment>().firstOrNull()
            val view = tab?.view?.findViewById<RecyclerView>(R.id.recycler_view)
            if (view != null) list = view
            view?.adapter is ConcatAdapter
        }
        return (list.adapter as ConcatAdapter).adapters[1] as TextSearchProductAdapter
    }

    private fun names(list: TextSearchProductAdapter): List<String> = (0 until list.itemCount).map { position ->
        val holder = list.createViewHolder(android.widget.FrameLayout(StandInApp.app()), 0)
        list.bindViewHolder(holder, position)
        holder.name.text.toString()
    }

    /**
     * Text search results: a keyword submitted on the suggestions screen opened on the
     * PRODUCT tab opens the result screen on that tab, which lists the server's products for the
     * keyword in ranking order (each product of the catalogue whose name holds it).
     */
    @Test
    fun aSubmittedKeywordShowsItsProductsOnTheProductTab() {
        val suggestions = Robolectric.buildActivity(
            SearchSuggestionsActivity::class.java,
            SearchSuggestionsActivity.IntentFactory().createIntent(StandInApp.app(), "", false, SearchTab.PRODUCT, null),
        ).setup().get()
        val field = (suggestions.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(0) as EditText
        field.setText(" Calming ")
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val started = shadowOf(suggestions).nextStartedActivity

        val activity = Robolectric.buildActivity(TextSearchResultActivity::class.java, started).setup().get()
        val list = productList(activity)

        assertEquals(SearchTab.PRODUCT.position, resultScreen(activity).view!!.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.pager)!!.currentItem)
        assertEquals(listOf("Calming Toner", "Calming Toner 2-pack"), names(list))
    }

    /**
     * Pick-a-product mode: opened to pick a product for a review (request 89) with no tab
     * given, the screen pins the PRODUCT tab (listing the keyword's products) with the tabs hidden
     * and swiping off, so no other tab can be reached.
     */
    @Test
    fun pickingAProductPinsTheProductTab() {
        val intent = TextSearchResultActivity.IntentProviderImpl().openSurvey(StandInApp.app(), "토너", null, null, null, 89)
        val activity = Robolectric.buildActivity(TextSearchResultActivity::class.java, intent).setup().get()
        val list = productList(activity)
        val screen = resultScreen(activity).view!!
        val pager = screen.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.pager)!!

        assertEquals(SearchTab.PRODUCT.position, pager.currentItem)
        assertFalse(pager.isUserInputEnabled)
        assertFalse(screen.findViewById<ViewGroup>(R.id.tab_layout)!!.isShown)
        assertEquals(4, list.itemCount)
    }

    /**
     * The SHOPPING tab: a result screen opened on SHOPPING shows that tab, given the goods
     * the keyword's products are sold as (the sold toners, from the server) in the goods order.
     */
    @Test
    fun theShoppingTabShowsTheKeywordsGoods() {
        val intent = TextSearchResultActivity.IntentProviderImpl().openSurvey(StandInApp.app(), "토너", null, null, SearchTab.SHOPPING.id, 0)
        val activity = Robolectric.buildActivity(TextSearchResultActivity::class.java, intent).setup().get()
        val screen = resultScreen(activity)
        val goods = androidx.lifecycle.ViewModelProvider(screen)[kr.co.dralero.valrazo.presentation.search.viewmodel.FilterViewModel::class.java]
        StandInApp.awaitMain {
            goods.searchResult.value != null &&
                screen.childFragmentManager.fragments.any { it is kr.co.dralero.valrazo.presentation.search.view.TextSearchResultShoppingFragment && it.isResumed }
        }

        assertEquals(SearchTab.SHOPPING.position, screen.view!!.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.pager)!!.currentItem)
        assertEquals(listOf(9111 to "수분 진정 토너 300ml", 5001 to "수분 진정 토너 200ml", 5003 to "비타민 브라이트닝 토너"), goods.searchResult.value!!.map { it.index to it.name })
        assertEquals("sales", goods.selectedSortOrder.value!!.id)
    }
}
