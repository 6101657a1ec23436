/*
 * These tests cover coupon downloads against a signed-in StandInServer. The first goes straight
 * through LinkViewModel. The second goes end to end through InternalRequestActivity, starting from
 * an outside link. The server keeps each download, so a second download of the same coupon is
 * refused, and the view model shows the server's text. The second test also checks routing: which
 * activities answer a browsable VIEW intent for a request link and for any other link.
 */
package kr.co.dralero.valrazo.presentation.link

import android.content.Intent
import android.net.Uri
import kr.co.dralero.valrazo.application.StandInApp
import kr.co.dralero.valrazo.presentation.home.view.LaunchActivity
import kr.co.dralero.valrazo.presentation.shopping.web.CouponBoxActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer

@RunWith(RobolectricTestRunner::class)
class InternalRequestJobsTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInApp.startSignedIn()
    }

    @After
    fun tearDown() = StandInApp.stop(server)

    /** A coupon-download link: the coupon is downloaded once; a second try shows the server's own message. */
    @Test
    fun aCouponIsDownloadedOnceAndASecondTryShowsTheServersMessage() {
        // The view model is taken from StandInApp and not from an activity, so no screen is
        // involved.
        val viewModel = StandInApp.viewModel(LinkViewModel::class.java)
        viewModel.downloadCoupon("WINTER10")
        // couponResult is filled asynchronously once the server answers.
        StandInApp.awaitMain { viewModel.couponResult.value != null }
        assertEquals("10% off winter care", viewModel.couponResult.value?.name)

        viewModel.downloadCoupon("WINTER10")
        // The refusal arrives as errorMessage, not as a second couponResult.
        StandInApp.awaitMain { viewModel.errorMessage.value != null }
        assertEquals("You already have this coupon", viewModel.errorMessage.value)
    }

    /**
     * A link from outside reaches one activity: a request link only the internal
     * request (which downloads the coupon and opens the coupon box), any other only the launcher.
     */
    @Test
    fun aLinkFromOutsideHasOneHandlerAndACouponLinkDownloadsTheCoupon() {
        // The BROWSABLE category leaves only activities whose filters accept links from outside
        // the app.
        fun view(link: String) = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE)
        fun handlers(intent: Intent) = StandInApp.app().packageManager.queryIntentActivities(intent, 0).map { it.activityInfo.name }
        val coupon = view("valrazo.link://coupon-download?id=WINTER10")
        // Exactly one handler is expected for a coupon link; a second match would fail the list
        // comparison.
        assertEquals(listOf(InternalRequestActivity::class.java.name), handlers(coupon))
        assertEquals(listOf(LaunchActivity::class.java.name), handlers(view("valrazo.link://valrazo-award")))

        // setClassName makes the intent explicit, pointing at the single handler that was
        // resolved.
        val request = Robolectric.buildActivity(InternalRequestActivity::class.java, coupon.setClassName(StandInApp.app(), handlers(coupon).single())).setup().get()
        StandInApp.awaitMain { request.isFinishing }
        // After downloading, the request is expected to open the coupon box.
        assertEquals(CouponBoxActivity::class.java.name, shadowOf(request).nextStartedActivity.component?.className)
        // Reads the server's coupon_downloads rows for user u1001. A single WINTER10 entry shows
        // the coupon was stored exactly once.
        assertEquals(listOf("WINTER10"), server.collection("coupon_downloads").map { it.asJsonObject }.filter { it["user_id"].asString == "u1001" }.map { it["coupon_id"].asString })
    }
}
