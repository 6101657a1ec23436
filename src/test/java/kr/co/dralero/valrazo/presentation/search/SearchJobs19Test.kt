/*
 * Robolectric tests of the screens reached from the search home: a trending keyword, a brand
 * suggestion, the ingredient input sheet and a one-product compare link. searchHome opens the
 * ranking home from a deep link, taps its search button and builds SearchEntranceActivity from the
 * intent that tap started. Each test starts from that screen. Robolectric records started
 * activities instead of launching them, so the tests take each intent with
 * shadowOf(...).nextStartedActivity and build the next screen by hand. They wait with
 * StandInApp.awaitMain, or by advancing the main looper clock where typed text must settle first.
 */
package kr.co.dralero.valrazo.presentation.search

import android.os.Looper
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import java.time.Duration
import kr.co.dralero.valrazo.R
import kr.co.dralero.valrazo.application.StandInApp
import kr.co.dralero.valrazo.application.click
import kr.co.dralero.valrazo.application.nodes
import kr.co.dralero.valrazo.application.open
import kr.co.dralero.valrazo.application.texts
import kr.co.dralero.valrazo.application.type
import kr.co.dralero.valrazo.application.views
import kr.co.dralero.valrazo.presentation.brand.view.BrandActivity
import kr.co.dralero.valrazo.presentation.ranking.ranking_home.view.RankingActivity
import kr.co.dralero.valrazo.presentation.search.view.SearchEntranceActivity
import kr.co.dralero.valrazo.presentation.search.view.SearchPredictionAdapter
import kr.co.dralero.valrazo.presentation.search.view.SearchProductEntranceFragment
import kr.co.dralero.valrazo.presentation.search.view.SearchSuggestionsActivity
import kr.co.dralero.valrazo.presentation.search.view.TextSearchResultActivity
import kr.co.dralero.valrazo.presentation.search.view.TextSearchResultAllFragment
import kr.co.dralero.valrazo.presentation.search.view.TextSearchResultFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.StandInServer

/** The search home's trends, a brand suggestion, the ingredient input sheet and a one-product compare link. */
@RunWith(RobolectricTestRunner::class)
class SearchJobs19Test {
    /**
     * Assigned in setUp before every test and released through StandInApp.stop afterwards.
     */
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInApp.start()
    }

    @After
    fun tearDown() = StandInApp.stop(server)

    /** The search home, as the ranking home's search button opens it. */
    private fun searchHome(): SearchEntranceActivity {
        // The ranking home is opened through its link with ranking_id=1; its search button is
        // found below by its label text.
        val ranking = open(RankingActivity::class.java, "valrazo-rank-main?ranking_id=1")
        click(ranking.window.decorView, ranking.getString(R.string.ranking_search))
        // nextStartedActivity removes the intent it returns, so a second read in the same test
        // would not see it again.
        return Robolectric.buildActivity(SearchEntranceActivity::class.java, shadowOf(ranking).nextStartedActivity).setup().get()
    }

    /** A trending keyword on the search home opens the text search result of its query, with what the server finds for it. */
    @Test
    fun aTrendingKeywordOpensItsTextSearchResult() {
        val home = searchHome()
        // The keyword is clicked by its visible text anywhere under the window.
        click(home.window.decorView, "토너")
        val started = shadowOf(home).nextStartedActivity
        assertEquals(TextSearchResultActivity::class.java.name, started.component!!.className)

        val result = Robolectric.buildActivity(TextSearchResultActivity::class.java, started).setup().get()
        StandInApp.awaitMain {
            val all = result.supportFragmentManager.fragments.filterIsInstance<TextSearchResultFragment>().single()
                .childFragmentManager.fragments.filterIsInstance<TextSearchResultAllFragment>().firstOrNull()
            // "== true" turns the not-yet-created fragment or view into false, so the poll keeps
            // waiting.
            all?.view?.let { "비타민 토너 패드" in texts(it) } == true
        }
    }

    /** A brand among the suggestions opens that brand's home. */
    @Test
    fun aBrandSuggestionOpensTheBrandsHome() {
        val home = searchHome()
        // The hint text is clicked, which starts the suggestions screen.
        click(home.window.decorView, "제품명이나 브랜드를 검색해 보세요")
        val suggestions = Robolectric.buildActivity(SearchSuggestionsActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        views(suggestions.window.decorView).filterIsInstance<EditText>().single().setText("그린")
        // Advancing the clock 300 ms lets any delay the screen puts on typed text elapse before
        // predictions are polled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        val list = views(suggestions.window.decorView).filterIsInstance<RecyclerView>().single()
        // The safe cast and orEmpty give an empty list while the adapter is not yet set, so the
        // poll never throws.
        fun keywords() = (list.adapter as? SearchPredictionAdapter)?.predictions?.map { it.keyword }.orEmpty()
        StandInApp.awaitMain { "그린랩" in keywords() }

        // Unmeasured, the RecyclerView has no size and binds no rows; a fixed 1000×2000 layout
        // makes the row at the found position exist.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        val row = list.findViewHolderForAdapterPosition(keywords().indexOf("그린랩"))!!.itemView
        // The click listener may be bound after the row appears, so the test waits for it before
        // clicking.
        StandInApp.awaitMain { row.hasOnClickListeners() }
        row.performClick()
        val started = shadowOf(suggestions).nextStartedActivity
        // A default of -1 makes a missing extra fail the test instead of matching an id.
        assertEquals(BrandActivity::class.java.name to 26, started.component!!.className to started.getIntExtra(BrandActivity.EXTRA_BRAND_ID, -1))
    }

    /** Typing in the ingredient entrance's input sheet lists the server's ingredients holding the text. */
    @Test
    fun theIngredientInputSheetListsTheTypedIngredients() {
        val root = searchHome().window.decorView
        click(root, "성분")
        // Clicking this hint opens the input sheet as a dialog, whose views live outside the
        // activity's window.
        click(root, "성분을 입력해 주세요")
        StandInApp.awaitMain { ShadowDialog.getLatestDialog() != null }
        // The sheet's own decor view is the root for typing and for the search below.
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView
        type(sheet, "나이아신")
        // A longer 600 ms advance, so any delay on the sheet's input has passed before its list is
        // polled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))

        StandInApp.awaitMain { nodes(sheet, layout = true).any { "나이아신아마이드" in texts(it) } }
    }

    /** A compare link naming one product, opened by the search home's link navigator, opens nothing. */
    @Test
    fun aOneProductCompareLinkOpensNothing() {
        val home = searchHome()
        // The link manager is taken from the single product entrance fragment on the search home.
        val navigator = home.supportFragmentManager.fragments.filterIsInstance<SearchProductEntranceFragment>().single().internalLinkManager

        // openLink returns false for a compare link with only one id.
        assertFalse(navigator.openLink(home, "valrazo.link://product-compare?type=COSMETIC&id=104"))
        // Null confirms the link started no activity at all.
        assertNull(shadowOf(home).nextStartedActivity)
    }
}
