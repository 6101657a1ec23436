package kr.co.dralero.valrazo.presentation.event

import android.net.Uri
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.semantics.SemanticsNode
import com.google.android.material.tabs.TabLayout
import kr.co.dralero.valrazo.R
import kr.co.dralero.valrazo.application.StandInApp
import kr.co.dralero.valrazo.application.openMain
import kr.co.dralero.valrazo.application.click
import kr.co.dralero.valrazo.application.nodes
import kr.co.dralero.valrazo.application.texts
import kr.co.dralero.valrazo.presentation.dealevent.view.DealEventActivity
import kr.co.dralero.valrazo.presentation.dealevent.view.ShoppingTabDealEventFragment
import kr.co.dralero.valrazo.presentation.link.LinkNavigator
import kr.co.dralero.valrazo.presentation.main.model.MainTab
import kr.co.dralero.valrazo.presentation.search.view.SearchEntranceActivity
import kr.co.dralero.valrazo.presentation.search.view.SearchProductEntranceFragment
import kr.co.dralero.valrazo.presentation.shopping.view.BottomShoppingFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer

@RunWith(RobolectricTestRunner::class)
class MiscJobsTest {
    private lateinit var server: StandInServer
    private lateinit var userId: String

    @Before
    fun setUp() {
        server = StandInApp.start()
        // Keeps the user's id because every expected URL carries it as the user_id query
        // parameter.
        val user = StandInApp.storeSignedInUser()
        userId = user.userId
    }

    /**
     * Stops the server that setUp started, so each test begins on a new one.
     */
    @After
    fun tearDown() = StandInApp.stop(server)

    /** The server's address of the site path [path]. */
    private fun site(path: String) = server.baseUrl().trimEnd('/') + "/" + path

    /** The page the deal event screen [intent] starts loads. */
    private fun dealEventPage(intent: android.content.Intent): String {
        // Fails here if the intent targets another activity, rather than at the cast of its
        // content view below.
        assertEquals(DealEventActivity::class.java.name, intent.component!!.className)
        // setup() takes the activity through create, start and resume, by which point it has asked
        // its web view to load the page.
        val activity = Robolectric.buildActivity(DealEventActivity::class.java, intent).setup().get()
        // Takes the web view to be the first child of the content frame; if the layout wraps it in
        // another view, this cast throws.
        val webView = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as WebView
        // lastLoadedUrl only records the URL passed to loadUrl and fetches nothing, so the tests
        // check the page content separately through StandInApp.page.
        return shadowOf(webView).lastLoadedUrl
    }

    /**
     * A deal event (dealevent): the search entrance's deal banner opens DealEventActivity, which
     * loads the deal's page of the server's site for the signed-in user.
     */
    @Test
    fun theSearchEntrancesDealBannerOpensTheDealEventsPage() {
        val intent = SearchEntranceActivity.IntentFactory().createIntent(StandInApp.app(), false, null, null)
        val entrance = Robolectric.buildActivity(SearchEntranceActivity::class.java, intent).setup().get()
        var banner: SemanticsNode? = null
        // The block doubles as the wait condition; banner keeps the node from the attempt that
        // passed, so it is non-null after the wait.
        StandInApp.awaitMain {
            val fragment = entrance.supportFragmentManager.fragments.filterIsInstance<SearchProductEntranceFragment>().firstOrNull()
            // While the entrance is still loading, the fragment or its view can be missing;
            // orEmpty turns that into "no match yet" instead of a null failure.
            banner = fragment?.view?.let { nodes(it) }.orEmpty().firstOrNull { "오늘의 특가" in texts(it) }
            banner != null
        }
        click(banner!!)

        // nextStartedActivity pops the intent that the click started, so this call must come
        // exactly once after the click.
        val loaded = dealEventPage(shadowOf(entrance).nextStartedActivity)
        assertEquals(site("deal-events/web/412?user_id=$userId"), loaded)
        // The page body is passed as the failure message, so a missing "id":412 shows what the
        // server actually returned.
        assertTrue(StandInApp.page(loaded), "\"id\":412" in StandInApp.page(loaded))
    }

    /** The deal-event-preview link opens the deal event as a preview, at the link's component. */
    @Test
    fun theDealEventPreviewLinkOpensTheDealAtItsComponent() {
        val main = openMain(MainTab.HOME)
        // Drains the activities that main started while opening, so the next nextStartedActivity
        // is the one that the link starts.
        while (shadowOf(main).nextStartedActivity != null) Unit
        assertTrue(LinkNavigator().openLink(main, Uri.parse("valrazo.link://deal-event-preview?id=412&component_code=top")))

        val loaded = dealEventPage(shadowOf(main).nextStartedActivity)
        // The link's component_code is appended after user_id, and preview=true follows it.
        assertEquals(site("deal-events/web/412?user_id=$userId&component_code=top&preview=true"), loaded)
    }

    /** The shopping tab's deal event tab shows the page of the deal events that run now. */
    @Test
    fun theShoppingTabsDealEventTabShowsTheCurrentDealEvents() {
        val main = openMain(MainTab.SHOPPING)
        val tab = main.supportFragmentManager.fragments.filterIsInstance<BottomShoppingFragment>().single()
        val strip = tab.requireView().findViewById<TabLayout>(R.id.shopping_tab_layout)!!
        // Waits for the strip to hold three tabs, so that getTabAt(2), the third tab, exists
        // before it is selected.
        StandInApp.awaitMain { strip.tabCount == 3 }
        strip.getTabAt(2)!!.select()
        var screen: ShoppingTabDealEventFragment? = null
        // The deal event fragment is added only after the tab is selected, and its webView is set
        // later still; the wait covers both.
        StandInApp.awaitMain {
            screen = tab.childFragmentManager.fragments.filterIsInstance<ShoppingTabDealEventFragment>().firstOrNull()
            screen?.webView != null
        }

        val loaded = shadowOf(screen!!.webView!!).lastLoadedUrl
        // Without a deal id in the path, this is the page that lists the current deals, and the
        // check below expects deal 412 among them.
        assertEquals(site("deal-events/web?user_id=$userId"), loaded)
        assertTrue(StandInApp.page(loaded), "\"id\":412" in StandInApp.page(loaded))
    }
}
