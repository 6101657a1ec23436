package kr.co.dralero.valrazo.presentation.home

import android.net.Uri
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import kr.co.dralero.valrazo.R
import kr.co.dralero.valrazo.application.StandInApp
import kr.co.dralero.valrazo.application.openMain
import kr.co.dralero.valrazo.application.click
import kr.co.dralero.valrazo.application.nodes
import kr.co.dralero.valrazo.application.open
import kr.co.dralero.valrazo.application.text
import kr.co.dralero.valrazo.presentation.community.freewrite.view.CommunityBoardListActivity
import kr.co.dralero.valrazo.presentation.home.view.ConceptPlanningWebActivity
import kr.co.dralero.valrazo.presentation.home.view.brand_notification_talk.BrandNotificationMessageActivity
import kr.co.dralero.valrazo.presentation.main.model.MainTab
import kr.co.dralero.valrazo.presentation.ranking.ranking_home.view.RankingActivity
import kr.co.dralero.valrazo.presentation.ranking.rankingcompose.ProductsState
import kr.co.dralero.valrazo.presentation.ranking.rankingcompose.RankingBottomSheetFragment
import kr.co.dralero.valrazo.presentation.ranking.rankingcompose.RankingComposeViewModel
import kr.co.dralero.valrazo.presentation.ranking.rankingcompose.RankingDetailActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer

@RunWith(RobolectricTestRunner::class)
class HomeJobs2Test {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        // startSignedIn returns the server, which tearDown later stops.
        server = StandInApp.startSignedIn()
    }

    @After
    fun tearDown() = StandInApp.stop(server)

    /** The home tab's brand talk card opens the message screen with the latest unread message and the count. */
    @Test
    fun theBrandTalkCardOpensTheLatestUnreadMessage() {
        val main = openMain(MainTab.HOME)
        // Must equal the seeded brand message's title exactly, because the wait and the click
        // match whole node texts.
        val title = "Calm Skin: a free toner sample for reviewers"
        // Waits for the title to be composed first; clicking by text before the card loads would
        // find no node.
        StandInApp.awaitMain { nodes(main.window.decorView).any { text(it) == title } }
        click(main.window.decorView, title)

        val next = shadowOf(main).nextStartedActivity
        assertEquals(BrandNotificationMessageActivity::class.java.name, next.component?.className)
        val message = Robolectric.buildActivity(BrandNotificationMessageActivity::class.java, next).setup().get()
        // Formats the count string with 2, the number of unread messages that the message screen
        // is expected to show.
        val count = message.getString(R.string.home_brand_talk_count, 2)
        // containsAll ignores the order and any other texts, so only the presence of the title and
        // the count is checked.
        StandInApp.awaitMain { nodes(message.window.decorView).map(::text).containsAll(listOf(title, count)) }
    }

    /**
     * The ranking link opens the ranking home on its products; "more" opens the
     * category's detail, whose category sheet switches it to the picked category.
     */
    @Test
    fun theRankingHomeOpensTheDetailWhoseSheetSwitchesCategory() {
        val home = open(RankingActivity::class.java, "valrazo-rank-main?ranking_id=1")
        // Waits for both the products and the "more" label, so the click below does not happen
        // before the button is composed.
        StandInApp.awaitMain { products(home) != null && nodes(home.window.decorView).any { text(it) == home.getString(R.string.ranking_more) } }
        // The ranking order from the server is kept, so a reordering fails this check.
        assertEquals(listOf(301, 302, 114, 303, 304), products(home))
        click(home.window.decorView, home.getString(R.string.ranking_more))

        // Builds the detail screen from the intent that "more" started.
        val detail = Robolectric.buildActivity(RankingDetailActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        StandInApp.awaitMain { products(detail) != null && nodes(detail.window.decorView).any { text(it) == detail.getString(R.string.ranking_categories) } }
        click(detail.window.decorView, detail.getString(R.string.ranking_categories))
        // The sheet fragment can be added before its dialog creates a view; waiting on its view
        // keeps requireView below from throwing.
        StandInApp.awaitMain { detail.supportFragmentManager.findFragmentByTag(RankingBottomSheetFragment.TAG)?.view != null }
        val sheet = detail.supportFragmentManager.findFragmentByTag(RankingBottomSheetFragment.TAG) as DialogFragment
        StandInApp.awaitMain { nodes(sheet.requireView()).any { text(it) == "크림" } }
        click(sheet.requireView(), "크림")
        // Waits for both the new category id 12 and a product list without 302, because the state
        // can briefly still hold the old category's products ([301, 302, …]) before it changes to
        // [301, 901].
        StandInApp.awaitMain { ViewModelProvider(detail)[RankingComposeViewModel::class.java].categoryId == 12 && products(detail).let { it != null && 302 !in it } }
        assertEquals(listOf(301, 901), products(detail))
        // After a category is picked, the sheet must no longer be showing.
        assertFalse(sheet.isAdded && sheet.dialog?.isShowing == true)
    }

    /** The concept planning page: its url loads in the web view; a link of the app's scheme on it opens that screen. */
    @Test
    fun theConceptPlanningPageLoadsAndOpensAppLinks() {
        // trimEnd avoids a double slash between the base address and the path.
        val url = server.baseUrl().trimEnd('/') + "/concept-planning/5"
        val page = Robolectric.buildActivity(ConceptPlanningWebActivity::class.java, ConceptPlanningWebActivity.createIntent(StandInApp.app(), url)).setup().get()
        // As in the other screens, the web view is taken to be the first child of the content
        // frame.
        val webView = page.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as WebView
        assertEquals(url, shadowOf(webView).lastLoadedUrl)

        // A minimal WebResourceRequest: only the URL varies, and the rest describe a main-frame
        // GET made with a user gesture.
        fun request(link: String) = object : WebResourceRequest {
            override fun getUrl() = Uri.parse(link)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        val client = shadowOf(webView).webViewClient
        // A link to the same site returns false, so the web view loads it itself.
        assertFalse(client.shouldOverrideUrlLoading(webView, request("$url?page=2")))
        // A link in the app's scheme returns true, which means the client handles it and starts a
        // screen instead of loading it.
        assert(client.shouldOverrideUrlLoading(webView, request("valrazo.link://votes-detail")))
        // The votes-detail link opens the community board list.
        assertEquals(CommunityBoardListActivity::class.java.name, shadowOf(page).nextStartedActivity.component?.className)
    }

    /**
     * Returns null unless the state is Success.List; callers use null to mean the products have
     * not loaded yet.
     */
    private fun products(activity: androidx.activity.ComponentActivity): List<Int>? =
        (ViewModelProvider(activity)[RankingComposeViewModel::class.java].productsState.value as? ProductsState.Success.List)?.entity?.products?.map { it.productId }
}
