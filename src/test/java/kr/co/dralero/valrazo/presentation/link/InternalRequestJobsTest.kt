package kr.co.dralero.valrazo.presentation.link

import kr.co.dralero.valrazo.application.StandInApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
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
        val viewModel = StandInApp.viewModel(LinkViewModel::class.java)
        viewModel.downloadCoupon("WINTER10")
        StandInApp.awaitMain { viewModel.couponResult.value != null }
        assertEquals("10% off winter care", viewModel.couponResult.value?.name)

        viewModel.downloadCoupon("WINTER10")
        StandInApp.awaitMain { viewModel.errorMessage.value != null }
        assertEquals("You already have this coupon", viewModel.errorMessage.value)
    }
}
