package kr.co.dralero.valrazo.presentation.mypage

import kr.co.dralero.valrazo.application.StandInApp
import kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.MyPageViewModel
import badge.ReviewBadge
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StandInServer

@RunWith(RobolectricTestRunner::class)
class MyPageJobsTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInApp.start()
        StandInApp.signIn("mina@example.com", "mina1234")
    }

    @After
    fun tearDown() = StandInApp.stop(server)

    /**
     * The my page: the user's skin, kept products, points and latest draft; a user signed up long
     * enough ago gets the review badge, taken from a writable product before the order goods and
     * the kept products.
     */
    @Test
    fun theMyPageShowsTheUsersDataAndTheBadgeOfAWritableProduct() {
        val viewModel = StandInApp.viewModel(MyPageViewModel::class.java)
        viewModel.loadMyPageData()
        StandInApp.awaitMain { !viewModel.uiStateFlow.value.isLoading }

        with(viewModel.uiStateFlow.value) {
            assertFalse(hasError)
            assertEquals("dry" to listOf("redness", "dryness"), skinType to skinConcerns)
            assertEquals(listOf(103, 101), myProductList.map { it.productId })
            assertEquals("pA102", (reviewBadge as ReviewBadge.WritableReview).productId)
            assertEquals(300, userReviewPoint.totalPoint)
            assertEquals(103, writeReviewDraft?.productId)
        }
    }
}
