/*
 * These Robolectric tests drive deep links through the main screen, the shopping home, the
 * save-point internal request and the home tab's link navigator. A signed-in StandInServer is
 * started before each test and stopped after it. The `open` helper turns a link into an intent by
 * asking the DeepLinkPolicies router for the policy that matches and having that policy build an
 * IN_APP intent, so MainActivity receives the same extras a routed link gives it. Results are read
 * from Robolectric's record of started activities and from its latest toast. StandInApp.awaitMain
 * waits on screens that load asynchronously. Some tests empty the started-activity queue first, so
 * later reads see only what the step under test started.
 */
package kr.co.dralero.valrazo.presentation.link

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import kr.co.dralero.valrazo.R
import kr.co.dralero.valrazo.application.StandInApp
import kr.co.dralero.valrazo.application.click
import kr.co.dralero.valrazo.application.nodes
import kr.co.dralero.valrazo.application.text
import kr.co.dralero.valrazo.presentation.event.view.EXTRA_CATEGORY_ID
import kr.co.dralero.valrazo.presentation.event.view.FreeTrialActivity
import kr.co.dralero.valrazo.presentation.home.view.EntranceActivity
import kr.co.dralero.valrazo.presentation.home.view.HomeFragment
import kr.co.dralero.valrazo.presentation.main.model.MainTab
import kr.co.dralero.valrazo.presentation.mypage.mypage.MyNewsActivity
import kr.co.dralero.valrazo.presentation.main.view.MainActivity
import kr.co.dralero.valrazo.presentation.shopping.view.BottomShoppingFragment
import kr.co.dralero.valrazo.presentation.shopping.view.ShoppingActivity
import kr.co.dralero.valrazo.presentation.shopping.view.ShoppingHomeFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.StandInServer

@RunWith(RobolectricTestRunner::class)
class DeepLinkJobs4Test {
    /**
     * This is the server handle from setUp; tearDown stops this same instance.
     */
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        // Each test begins with a user already signed in on a fresh server.
        server = StandInApp.startSignedIn()
    }

    /**
     * The server is stopped after every test, so saved points and pending links do not carry into
     * the next test.
     */
    @After
    fun tearDown() = StandInApp.stop(server)

    /** The main-shopping link opens the shopping tab on the shopping tab its "tab" names (2: today's deal). */
    @Test
    fun theMainShoppingLinkOpensTheShoppingTabItNames() {
        // setup() takes the activity through create, start and resume, so the tab carried in the
        // intent is applied before the fragment is looked up.
        val main = Robolectric.buildActivity(MainActivity::class.java, open("valrazo.link://main-shopping?tab=2")).setup().get()
        // single() fails if the main screen holds no BottomShoppingFragment, or more than one.
        val tab = main.supportFragmentManager.fragments.filterIsInstance<BottomShoppingFragment>().single()
        val strip = tab.requireView().findViewById<TabLayout>(R.id.shopping_tab_layout)!!
        // The strip's tabs arrive asynchronously; waiting for all three keeps the check from
        // reading an empty TabLayout, whose selectedTabPosition is -1.
        StandInApp.awaitMain { strip.tabCount == 3 }
        // The link's tab=2 is expected to select position 2 of the three tabs.
        assertEquals(2, strip.selectedTabPosition)
    }

    /** A benefit link opens the benefit tab, which opens the section the link names at its category (the free trials of category 2). */
    @Test
    fun aBenefitLinkOpensTheSectionItNamesOnTheBenefitTab() {
        val main = Robolectric.buildActivity(MainActivity::class.java, open("valrazo.link://benefit?tab=free_trial&category_id=2")).setup().get()
        // The benefit tab does not show the section itself; it starts FreeTrialActivity, so the
        // first activity recorded on the main shadow is the one checked.
        val section = shadowOf(main).nextStartedActivity
        // Comparing the class and the extra as one pair reports both in one failure; -1 as the
        // default marks a missing extra.
        assertEquals(FreeTrialActivity::class.java.name to 2, section.component?.className to section.getIntExtra(EXTRA_CATEGORY_ID, -1))
    }

    /**
     * The shopping home's shortcuts open their links: "이벤트" (main-shopping?tab=1) switches the
     * shopping tab in place, "단독" opens the goods list of its category.
     */
    @Test
    fun theShoppingHomesShortcutsOpenTheirLinks() {
        // The factory opens the shopping tab directly, with no link involved, so only the
        // shortcuts' own links are under test.
        val main = Robolectric.buildActivity(MainActivity::class.java, MainActivity.MainActivityIntentFactory().openTab(StandInApp.app(), MainTab.SHOPPING, false)).setup().get()
        val tab = main.supportFragmentManager.fragments.filterIsInstance<BottomShoppingFragment>().single()
        // The shopping home is a child fragment that is added after the tab, so the test waits for
        // it before looking it up.
        StandInApp.awaitMain { tab.childFragmentManager.fragments.any { it is ShoppingHomeFragment } }
        val list = tab.childFragmentManager.fragments.filterIsInstance<ShoppingHomeFragment>().single().requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        // The RecyclerView is not laid out by itself in Robolectric. Measuring at 1080×1920 and
        // laying it out inside the wait lets it bind rows until the row with "이벤트" exists.
        StandInApp.awaitMain {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            nodes(list, layout = true).any { text(it) == "이벤트" }
        }
        // Empties the intents started while the screen loaded, so the next read returns only what
        // the "단독" click starts.
        while (shadowOf(main).nextStartedActivity != null) Unit
        click(list, "단독", layout = true)
        val goods = shadowOf(main).nextStartedActivity
        // "단독" is expected to start ShoppingActivity with the category code only_valrazo.
        assertEquals(ShoppingActivity::class.java.name to "only_valrazo", goods.component?.className to goods.getStringExtra("categoryCode"))

        // This shortcut is expected to change the tab in place, so its effect is checked on the
        // tab strip and not in the started-activity queue.
        click(list, "이벤트", layout = true)
        val strip = tab.requireView().findViewById<TabLayout>(R.id.shopping_tab_layout)!!
        // The wait ends only when the strip selects position 1, which matches tab=1 in the
        // shortcut's link.
        StandInApp.awaitMain { strip.selectedTabPosition == 1 }
    }

    /**
     * A save-point link opens the internal request, which saves the preset's points
     * once, says so and closes; a second link shows the server's own refusal.
     */
    @Test
    fun aSavePointLinkSavesThePresetsPointsOnce() {
        // Both calls run the same link through the same navigator-to-activity path, so only the
        // server's answer differs between them.
        fun request(): String {
            assert(LinkNavigator().openLink(StandInApp.app(), "valrazo.link://save-point?id=7"))
            // openLink is given the application context, so the intent it starts is read from the
            // application's shadow.
            val started = shadowOf(StandInApp.app()).nextStartedActivity
            // The request is named by the host of the intent's data, so the link's URI must reach
            // InternalRequestActivity as it is.
            assertEquals(InternalRequestActivity::class.java.name to "save-point", started.component?.className to started.data?.host)
            val activity = Robolectric.buildActivity(InternalRequestActivity::class.java, started).setup().get()
            // The activity closes itself after the request, and the toast is read only after that.
            StandInApp.awaitMain { activity.isFinishing }
            // The latest toast across the app is read, so the second call returns the second
            // request's message.
            return ShadowToast.getTextOfLatestToast()
        }
        assertEquals("300P saved: Winter check-in", request())
        assertEquals("You already received these points", request())
    }

    /**
     * The link navigator's rules (the home tab's): a web address opens in the browser; another
     * scheme or a host no policy answers for opens nothing; a link opened signed out is kept while
     * the entrance opens, and opens once, over its back stack, when asked after sign-in.
     */
    @Test
    fun theLinkNavigatorOpensWebLinksDropsUnknownOnesAndKeepsASignedOutLinkOnce() {
        // The home tab is opened so that HomeFragment, whose navigator is tested, gets created.
        val main = Robolectric.buildActivity(MainActivity::class.java, MainActivity.MainActivityIntentFactory().openTab(StandInApp.app(), MainTab.HOME, false)).setup().get()
        // HomeFragment may sit in the activity's manager or one level down in a child manager.
        // Flattening both levels finds it in either place, and singleOrNull gives null until it is
        // attached.
        fun home() = main.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }.filterIsInstance<HomeFragment>().singleOrNull()
        StandInApp.awaitMain { home() != null }
        // The fragment's own internalLinkManager is used, so the pending link checked below
        // belongs to this instance.
        val navigator = home()!!.internalLinkManager
        // Empties the intents started while main opened.
        while (shadowOf(main).nextStartedActivity != null) Unit

        assertTrue(navigator.openLink(main, "https://example.test/page"))
        // A web address is expected to leave as ACTION_VIEW with the same data string, not as an
        // app screen.
        assertEquals(Intent.ACTION_VIEW to "https://example.test/page", shadowOf(main).nextStartedActivity.let { it.action to it.dataString })
        assertFalse(navigator.openLink(main, "valrazo.link://no-such-host"))
        assertFalse(navigator.openLink(main, "mailto:mina@example.com"))
        // Checks that neither refused link started anything.
        assertNull(shadowOf(main).nextStartedActivity)

        // The call returns false, yet it still starts the entrance and keeps the link.
        assertFalse(navigator.moveTo(main, Uri.parse("valrazo.link://my-news"), true))
        assertEquals(EntranceActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
        // The kept link opens now, so the call answers true.
        assertTrue(navigator.moveToPendingLink(main))
        assertEquals(
            listOf(MyNewsActivity::class.java.name, MainActivity::class.java.name),
            generateSequence { shadowOf(main).nextStartedActivity }.map { it.component?.className }.toList(),
        )
        // The first call used up the kept link, so a second call has nothing to open.
        assertFalse(navigator.moveToPendingLink(main))
    }

    /**
     * Each !! fails the test if no policy matches the link or if the policy builds no intent.
     */
    private fun open(link: String): Intent {
        val uri = Uri.parse(link)
        return DeepLinkPolicies.router().findPolicy(uri)!!
            .createIntent(StandInApp.app(), uri, LinkNavigator.DeepLinkChannel.IN_APP)!!
    }
}
