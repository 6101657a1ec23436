package kr.co.dralero.valrazo.presentation.productdetail

import android.view.View
import kr.co.dralero.valrazo.application.StandInApp
import kr.co.dralero.valrazo.presentation.product.view.AdProductRecommendView
import kr.co.dralero.valrazo.presentation.productdetail.view.ProductDetailReviewTabFragment
import kr.co.dralero.valrazo.presentation.productdetail.view.review.recommendBanner.ReviewRecommendBannerFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer

@RunWith(RobolectricTestRunner::class)
class ProductDetailJobs14Test {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = startWithStoredUser()
    }

    @After
    fun tearDown() = StandInApp.stop(server)

    /**
     * Detail sub-screens, the review tab's recommend banner: product 101's
     * review/ingredient tab shows the sponsored product recommended for it
     * (products/pA101/ad-product-recommend, variant A: the sponsored product of its category first,
     * Cica Barrier Cream), and a tap opens that product's page.
     */
    @Test
    fun theReviewTabShowsTheRecommendedProduct() {
        val activity = openProduct()
        val tab = pageTab<ProductDetailReviewTabFragment>(activity, 1)
        val banner = tab.childFragmentManager.fragments.filterIsInstance<ReviewRecommendBannerFragment>().single()
        val card = banner.requireView() as AdProductRecommendView
        StandInApp.awaitMain { card.visibility == View.VISIBLE }
        assertEquals("Cica Barrier Cream", card.viewModel.firstProduct.get()?.name)
        card.trackingTargetView.performClick()
        assertEquals("pA102", shadowOf(activity).nextStartedActivity.getStringExtra("encryptedProductId"))
    }
}
