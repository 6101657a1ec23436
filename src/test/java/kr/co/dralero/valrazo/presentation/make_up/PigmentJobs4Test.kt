/*
 * Checks that the giveaway result link, given to LaunchActivity as its intent data, ends on
 * MakeupGiveawayActivity with the link's view query passed as the "view" extra. The test then
 * checks that the page loads the server URL for that view. The server starts signed out, so the
 * walker signs in before it builds the launcher intent.
 */
package kr.co.dralero.valrazo.presentation.make_up

import android.net.Uri
import kr.co.dralero.valrazo.application.AppStartWalker
import kr.co.dralero.valrazo.application.StandInApp
import kr.co.dralero.valrazo.presentation.home.view.LaunchActivity
import kr.co.dralero.valrazo.presentation.make_up.eventpigmentreview.view.MakeupGiveawayActivity
import kr.co.dralero.valrazo.presentation.webview.ValraZoWebFragment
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
class PigmentJobs4Test {
    private val walker = AppStartWalker()
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInApp.start()
    }

    @After
    fun tearDown() = StandInApp.stop(server)

    /**
     * The giveaway's result link (event-pigment-review-result), as the launcher
     * receives it, opens the giveaway's result page of the link's view, which loads that view's page.
     */
    @Test
    fun theGiveawayResultLinkOpensTheResultPageOfItsView() {
        walker.signIn("mina@example.com", "mina1234")
        val launcher = Robolectric.buildActivity(LaunchActivity::class.java, walker.launcherIntent().setData(Uri.parse("valrazo.link://event-pigment-review-result?view=complete"))).setup().get()
        // Both time limits are 20000 ms. A null result fails the test at the !!.
        val started = walker.settle(launcher, timeoutMillis = 20000, quietMillis = 20000)!!
        assertEquals(MakeupGiveawayActivity::class.java.name to "complete", started.component?.className to started.getStringExtra("view"))

        val result = Robolectric.buildActivity(MakeupGiveawayActivity::class.java, started).setup().get()
        // single() fails if the result page holds no ValraZoWebFragment or more than one.
        val webView = result.supportFragmentManager.fragments.filterIsInstance<ValraZoWebFragment>().single().getWebView()
        StandInApp.awaitMain { shadowOf(webView).lastLoadedUrl != null }
        val url = shadowOf(webView).lastLoadedUrl
        // The path ends in the view value from the link. trimEnd keeps a trailing slash in baseUrl
        // from doubling the separator.
        assertEquals(server.baseUrl().trimEnd('/') + "/makeup/event/giveaway-confirm/complete", url)
        // The page body is the assertion message, so a failure shows what the server returned.
        assertTrue(StandInApp.page(url), "응모가 완료되었어요" in StandInApp.page(url))
    }
}
