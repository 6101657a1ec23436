package kr.co.dralero.valrazo.presentation.productdetail

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import kr.co.dralero.valrazo.R
import kr.co.dralero.valrazo.application.StandInApp
import kr.co.dralero.valrazo.data.db.AppDatabase
import kr.co.dralero.valrazo.presentation.product.view.AdProductRecommendView
import kr.co.dralero.valrazo.presentation.productdetail.view.ProductDetailActivity
import kr.co.dralero.valrazo.presentation.productdetail.view.ProductDetailPagerAdapter
import kr.co.dralero.valrazo.presentation.productdetail.view.ProductDetailReviewTabFragment
import kr.co.dralero.valrazo.presentation.productdetail.view.review.recommendBanner.ReviewRecommendBannerFragment
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductDetailViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer
import user.User

@RunWith(RobolectricTestRunner::class)
class ProductDetailJobs14Test {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInApp.start()
        StandInApp.signIn("mina@example.com", "mina1234")
        // The review list of the tab reads the signed-in user from the user table.
        AppDatabase.getDatabase(StandInApp.app()).userDao.saveUser(User("u1001", nickName = "mina"))
    }

    @After
    fun tearDown() = StandInApp.stop(server)

    /**
     * Detail sub-screens, the review tab's recommend banner (issue 9 job 8): product 101's
     * review/ingredient tab shows the sponsored product recommended for it
     * (products/pA101/ad-product-recommend, variant A: the sponsored product of its category first,
     * Cica Barrier Cream), and a tap opens that product's page.
     */
    @Test
    fun theReviewTabShowsTheRecommendedProduct() {
        val intent = ProductDetailActivity.DefaultIntentFactory().openIngredient(StandInApp.app(), 101, null, null, false)
        // Not made visible (see ProductDetailJobs4Test).
        val activity = Robolectric.buildActivity(ProductDetailActivity::class.java, intent).create().start().resume().get()
        StandInApp.awaitMain { ViewModelProvider(activity)[ProductDetailViewModel::class.java].productDetailLiveData.value != null }
        val pager = activity.findViewById<ViewPager>(R.id.vp_detail)!!
        val adapter = pager.adapter as ProductDetailPagerAdapter
        adapter.startUpdate(pager)
        val tab = adapter.instantiateItem(pager, 1) as ProductDetailReviewTabFragment
        adapter.finishUpdate(pager)
        val banner = tab.childFragmentManager.fragments.filterIsInstance<ReviewRecommendBannerFragment>().single()
        val card = banner.requireView() as AdProductRecommendView
        StandInApp.awaitMain { card.visibility == View.VISIBLE }
        assertEquals("Cica Barrier Cream", card.viewModel.firstProduct.get()?.name)
        card.trackingTargetView.performClick()
        assertEquals("pA102", shadowOf(activity).nextStartedActivity.getStringExtra("encryptedProductId"))
    }
}
