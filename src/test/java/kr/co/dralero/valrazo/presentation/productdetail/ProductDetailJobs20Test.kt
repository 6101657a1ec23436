package kr.co.dralero.valrazo.presentation.productdetail

import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import androidx.viewpager.widget.ViewPager
import kr.co.dralero.valrazo.R
import kr.co.dralero.valrazo.application.StandInApp
import kr.co.dralero.valrazo.application.nodes
import kr.co.dralero.valrazo.application.texts
import kr.co.dralero.valrazo.presentation.productdetail.view.ProductDetailReviewTabFragment
import kr.co.dralero.valrazo.presentation.productdetail.view.ProductImagePagerAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StandInServer

@RunWith(RobolectricTestRunner::class)
class ProductDetailJobs20Test {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = startWithStoredUser()
    }

    @After
    fun tearDown() = StandInApp.stop(server)

    /**
     * Product 101's page, once the pager has made its review tab (an offscreen page
     * until the tab is picked), shows in its header the average rating of the product's reviews on
     * the server ((5 + 4 + 3) / 3), and its image pager holds the product's one image. The page is
     * not made visible (see ProductDetailJobs4Test), so the header's Compose view is given a window
     * of its own.
     */
    @Test
    fun theHeaderShowsTheReviewTabsRatingAndThePagerTheProductsImage() {
        val activity = openProduct()
        pageTab<ProductDetailReviewTabFragment>(activity, 1)

        val header = activity.findViewById<ComposeView>(R.id.compose_product_top_info)!!
        (header.parent as ViewGroup).removeView(header)
        header.setViewTreeLifecycleOwner(activity)
        header.setViewTreeSavedStateRegistryOwner(activity)
        activity.windowManager.addView(header, WindowManager.LayoutParams())
        fun rating() = nodes(header, layout = true).flatMap { texts(it) }.filter { it.startsWith("★") }
        StandInApp.awaitMain { rating().isNotEmpty() && rating() != listOf("★ -") }
        assertEquals(listOf("★ 4.0"), rating())

        val pager = activity.findViewById<ViewPager>(R.id.vp_image)!!
        val adapter = pager.adapter as ProductImagePagerAdapter
        assertEquals(1, adapter.count)
        adapter.startUpdate(pager)
        val page = adapter.instantiateItem(pager, 0) as ImageView
        adapter.finishUpdate(pager)
        assertEquals("https://img.example.com/products/101.jpg", page.contentDescription)
    }
}
