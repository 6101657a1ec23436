package kr.co.dralero.valrazo.presentation.search

import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import kr.co.dralero.valrazo.R
import kr.co.dralero.valrazo.application.StandInApp
import kr.co.dralero.valrazo.application.click
import kr.co.dralero.valrazo.application.texts
import kr.co.dralero.valrazo.presentation.common.adapter.TextSearchProductAdapter
import kr.co.dralero.valrazo.presentation.search.view.SearchEntranceActivity
import kr.co.dralero.valrazo.presentation.search.view.SearchSuggestionsActivity
import kr.co.dralero.valrazo.presentation.search.view.TextSearchResultActivity
import kr.co.dralero.valrazo.presentation.search.view.TextSearchResultFragment
import kr.co.dralero.valrazo.presentation.search.view.TextSearchResultProductFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import search.model.SearchTab
import server.StandInServer

@RunWith(RobolectricTestRunner::class)
class SearchJobs15Test {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInApp.start()
    }

    @After
    fun tearDown() = StandInApp.stop(server)

    /** Submits [keyword] on the suggestions screen [intent] opens and opens the result screen it starts. */
    private fun search(intent: android.content.Intent, keyword: String): TextSearchResultActivity {
        val suggestions = Robolectric.buildActivity(SearchSuggestionsActivity::class.java, intent).setup().get()
        val field = (suggestions.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(0) as EditText
        field.setText(keyword)
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        return Robolectric.buildActivity(TextSearchResultActivity::class.java, shadowOf(suggestions).nextStartedActivity).setup().get()
    }

    /** The PRODUCT tab and its product list, once the server's first page has arrived. */
    private fun productTab(activity: TextSearchResultActivity): Pair<TextSearchResultProductFragment, TextSearchProductAdapter> {
        lateinit var tab: TextSearchResultProductFragment
        lateinit var list: RecyclerView
        StandInApp.awaitMain {
            val screen = activity.supportFragmentManager.fragments.filterIsInstance<TextSearchResultFragment>().single()
            screen.childFragmentManager.fragments.filterIsInstance<TextSearchResultProductFragment>().firstOrNull()?.let { tab = it }
            val view = screen.childFragmentManager.fragments.filterIsInstance<TextSearchResultProductFragment>().firstOrNull()
                ?.view?.findViewById<RecyclerView>(R.id.recycler_view)
            if (view != null) list = view
            (view?.adapter as? ConcatAdapter)?.adapters?.getOrNull(1)?.itemCount?.let { it > 0 } == true
        }
        return tab to (list.adapter as ConcatAdapter).adapters[1] as TextSearchProductAdapter
    }

    private fun rows(list: TextSearchProductAdapter) = (0 until list.itemCount).map { position ->
        val holder = list.createViewHolder(FrameLayout(StandInApp.app()), 0)
        list.bindViewHolder(holder, position)
        holder.name.text.toString() to holder.name.alpha
    }

    /**
     * The PRODUCT tab's filter: from the search entrance's search box through the
     * suggestions to the result screen's PRODUCT tab, the brand filter's sheet counts the products
     * a ticked brand leaves before it is applied, its reset counts them again without it, and the
     * button applies the choice to the list.
     */
    @Test
    fun theFilterSheetCountsTheChoiceResetsItAndAppliesIt() {
        val entrance = Robolectric.buildActivity(SearchEntranceActivity::class.java,
            SearchEntranceActivity.IntentFactory().createIntent(StandInApp.app(), false, null, null)).setup().get()
        click(entrance.window.decorView, "제품명이나 브랜드를 검색해 보세요")
        val activity = search(shadowOf(entrance).nextStartedActivity, "토너")
        activity.findViewById<TabLayout>(R.id.tab_layout)!!.let { it.getTabAt(SearchTab.PRODUCT.position)!!.select() }
        val (tab, list) = productTab(activity)
        val root = tab.requireView()
        assertEquals(4, list.itemCount)

        click(root, "브랜드")
        click(root, "26")
        StandInApp.awaitMain { "1개 제품 보기" in texts(root) }
        click(root, "초기화")
        StandInApp.awaitMain { "4개 제품 보기" in texts(root) }
        click(root, "25")
        click(root, "1개 제품 보기")

        StandInApp.awaitMain { productTab(activity).second.itemCount == 1 }
        assertEquals(listOf("비타민 토너 패드"), rows(productTab(activity).second).map { it.first })
    }

    /**
     * Recently viewed on the PRODUCT tab: the tab loads the signed-in user's recently
     * viewed products as it opens and marks their rows as seen.
     */
    @Test
    fun theProductTabMarksTheUsersRecentlyViewedProducts() {
        StandInApp.signIn("mina@example.com", "mina1234")
        val activity = search(SearchSuggestionsActivity.IntentFactory().createIntent(StandInApp.app(), "", false, SearchTab.PRODUCT, null), "크림")
        val (_, list) = productTab(activity)

        StandInApp.awaitMain { rows(list).any { it.second < 1f } }
        assertEquals(mapOf("시카 수분 크림" to 1f, "무기자차 선크림" to 0.5f, "세라마이드 보습 크림" to 1f), rows(list).toMap())
    }
}
