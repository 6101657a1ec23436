package kr.co.dralero.valrazo.presentation.search

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import kr.co.dralero.valrazo.application.StandInApp
import kr.co.dralero.valrazo.application.all
import kr.co.dralero.valrazo.application.click
import kr.co.dralero.valrazo.application.nodes
import kr.co.dralero.valrazo.application.texts
import kr.co.dralero.valrazo.presentation.productdetail.openProductPage
import kr.co.dralero.valrazo.presentation.productdetail.view.ProductDetailActivity
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductDetailViewModel
import kr.co.dralero.valrazo.presentation.event.view.ApplyEventActivity
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.search.view.TextSearchResultActivity
import kr.co.dralero.valrazo.presentation.search.view.TextSearchResultAllFragment
import kr.co.dralero.valrazo.presentation.search.view.TextSearchResultFragment
import kr.co.dralero.valrazo.presentation.search.viewmodel.SearchContent
import kr.co.dralero.valrazo.presentation.search.viewmodel.TextSearchResultUiState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import androidx.lifecycle.ViewModelProvider
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer

@RunWith(RobolectricTestRunner::class)
class SearchJobs18Test {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInApp.start()
    }

    @After
    fun tearDown() = StandInApp.stop(server)

    private fun openOnAll(keyword: String): TextSearchResultActivity {
        val intent = TextSearchResultActivity.IntentProviderImpl().openSurvey(StandInApp.app(), keyword, null, null, null, 0)
        return Robolectric.buildActivity(TextSearchResultActivity::class.java, intent).setup().get()
    }

    private fun allTab(activity: TextSearchResultActivity): TextSearchResultAllFragment {
        lateinit var tab: TextSearchResultAllFragment
        StandInApp.awaitMain {
            val screen = activity.supportFragmentManager.fragments.filterIsInstance<TextSearchResultFragment>().single()
            screen.childFragmentManager.fragments.filterIsInstance<TextSearchResultAllFragment>().firstOrNull()?.also { tab = it } != null
        }
        return tab
    }

    /** The ALL tab's sections, by kind, once its search has shown. */
    private fun sections(tab: TextSearchResultAllFragment): List<String?> {
        StandInApp.awaitMain { tab.searchResultViewModel.uiState.value is TextSearchResultUiState.Success }
        return (tab.searchResultViewModel.uiState.value as TextSearchResultUiState.Success).contents.map { it::class.simpleName }
    }

    /**
     * The search result's display banner: the ad server's banner for search
     * results shows right after the first result section (the goods); a tap logs the click under
     * the ad's purchase index and opens the ad's link.
     */
    @Test
    fun theSearchResultBannerShowsAfterTheFirstSectionAndATapOpensItsLink() {
        val activity = openOnAll("토너")
        val tab = allTab(activity)
        assertEquals(listOf("GoodsList", "Banner", "ProductList"), sections(tab).take(3))

        // The banner is the list's one clickable image: no text nor description in or under it.
        fun banner() = nodes(tab.view!!, layout = true).firstOrNull { node ->
            SemanticsActions.OnClick in node.config &&
                all(node).none { texts(it).isNotEmpty() || SemanticsProperties.ContentDescription in it.config }
        }
        StandInApp.awaitMain { banner() != null }
        click(banner()!!)

        val logged = EventLogger.loggedEvents.last { it.name == EventLogger.AD_EVENT_NAME }.params
        assertEquals(listOf<Any?>("click", 74), listOf(logged["event"], logged["ad_purchase_index"]))
        assertEquals(ApplyEventActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    /** Without a display banner for search results, the ad network's native ad takes its place. */
    @Test
    fun withoutABannerTheNativeAdTakesItsPlace() {
        server.collection("display_ads").removeAll { it.asJsonObject["placement_id"].asInt == 4 }
        val tab = allTab(openOnAll("토너"))
        assertEquals(listOf("GoodsList", "NativeAdBanner", "ProductList"), sections(tab).take(3))
    }

    /**
     * A product tapped on the ALL tab opens its page by its encrypted id, and the
     * page shows that product, as the search names it.
     */
    @Test
    fun aProductTappedOnTheAllTabOpensItsPage() {
        val activity = openOnAll("수분")
        val tab = allTab(activity)
        sections(tab)
        click(tab.view!!, "수분 진정 토너", layout = true)
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(ProductDetailActivity::class.java.name to "pA111", opened.component?.className to opened.getStringExtra("encryptedProductId"))

        val viewModel = ViewModelProvider(openProductPage(opened))[ProductDetailViewModel::class.java]
        assertEquals("수분 진정 토너" to "그린랩", viewModel.productDetailLiveData.value!!.product.let { it.name to it.brandName })
    }
}
