package kr.co.dralero.valrazo.presentation.search

import androidx.compose.ui.semantics.SemanticsNode
import androidx.viewpager2.widget.ViewPager2
import kr.co.dralero.valrazo.R
import kr.co.dralero.valrazo.application.StandInApp
import kr.co.dralero.valrazo.application.click
import kr.co.dralero.valrazo.application.nodes
import kr.co.dralero.valrazo.application.texts
import kr.co.dralero.valrazo.presentation.search.view.TextSearchResultActivity
import kr.co.dralero.valrazo.presentation.search.view.TextSearchResultAllFragment
import kr.co.dralero.valrazo.presentation.search.view.TextSearchResultFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import com.google.gson.JsonParser
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import search.model.SearchTab
import server.StandInServer

@RunWith(RobolectricTestRunner::class)
class SearchJobs7Test {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInApp.start()
    }

    @After
    fun tearDown() = StandInApp.stop(server)

    private fun resultScreen(activity: TextSearchResultActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<TextSearchResultFragment>().single()

    private fun pager(activity: TextSearchResultActivity) = resultScreen(activity).view!!.findViewById<ViewPager2>(R.id.pager)!!

    /** The semantics nodes the ALL tab's Compose screen shows, once they hold [text]. */
    private fun allTabNodes(activity: TextSearchResultActivity, text: String): List<SemanticsNode> {
        var shown = emptyList<SemanticsNode>()
        StandInApp.awaitMain {
            val tab = resultScreen(activity).childFragmentManager.fragments.filterIsInstance<TextSearchResultAllFragment>().firstOrNull()
            shown = tab?.view?.let { nodes(it) }.orEmpty()
            shown.any { text in texts(it) }
        }
        return shown
    }

    private fun openOnAll(keyword: String): TextSearchResultActivity {
        val intent = TextSearchResultActivity.IntentProviderImpl().openSurvey(StandInApp.app(), keyword, null, null, null, 0)
        return Robolectric.buildActivity(TextSearchResultActivity::class.java, intent).setup().get()
    }

    /**
     * The ALL tab: a result screen opened with a keyword and no tab shows the ALL page with
     * what the server's combined search finds: the goods section, the keyword's products and the
     * products' total on their "show all" button.
     */
    @Test
    fun aKeywordWithNoTabShowsItsResultsOnTheAllTab() {
        val activity = openOnAll("토너")
        val shown = allTabNodes(activity, "수분 진정 토너").flatMap { texts(it) }

        assertEquals(SearchTab.ALL.position, pager(activity).currentItem)
        assertTrue(shown.containsAll(listOf("발라조 쇼핑", "수분 진정 토너 300ml", "제품", "비타민 토너 패드", "제품 4개 전체보기")))
    }

    /**
     * The ALL tab's section links: the products' "show all" moves the pager to the PRODUCT
     * tab, and the goods section's title to the SHOPPING tab.
     */
    @Test
    fun aSectionsShowAllMovesToItsTab() {
        val activity = openOnAll("토너")
        click(allTabNodes(activity, "제품 4개 전체보기"), "제품 4개 전체보기")
        StandInApp.awaitMain { pager(activity).currentItem == SearchTab.PRODUCT.position }

        pager(activity).setCurrentItem(SearchTab.ALL.position, false)
        click(allTabNodes(activity, "발라조 쇼핑"), "발라조 쇼핑")
        StandInApp.awaitMain { pager(activity).currentItem == SearchTab.SHOPPING.position }
    }

    /**
     * The ALL tab's products with what SearchViewModel3 computes: a product sold here shows
     * the points its goods would earn a guest (1% of 18,000), and the Coupang goods the keyword
     * finds follow the products.
     */
    @Test
    fun theProductsShowTheirExpectedPointsAndTheCoupangGoods() {
        server.collection("coupang_goods").add(JsonParser.parseString(
            """{"coupang_product_id": 9010, "name": "그린랩 수분 토너 500ml", "image_url": "https://img.example.com/coupang/9010.jpg", "price": 21000, "is_rocket": true, "is_free_shipping": true, "product_url": "https://www.coupang.com/vp/products/9010"}"""
        ))
        val shown = allTabNodes(openOnAll("토너"), "그린랩 수분 토너 500ml").flatMap { texts(it) }

        assertTrue(shown.containsAll(listOf("수분 진정 토너", "180P", "21000")))
    }
}
