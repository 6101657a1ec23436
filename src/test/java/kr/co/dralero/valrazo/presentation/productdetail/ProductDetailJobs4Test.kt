package kr.co.dralero.valrazo.presentation.productdetail

import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayout
import kr.co.dralero.valrazo.R
import kr.co.dralero.valrazo.application.StandInApp
import kr.co.dralero.valrazo.presentation.productdetail.view.ProductDetailActivity
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductDetailViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import server.StandInServer

@RunWith(RobolectricTestRunner::class)
class ProductDetailJobs4Test {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInApp.startSignedIn()
    }

    @After
    fun tearDown() = StandInApp.stop(server)

    /**
     * Product detail: the page opened by the app's intent factory for product 101 loads the product
     * and its goods from the server, and lays out the goods page's three tabs.
     */
    @Test
    fun theProductPageShowsTheProductItsGoodsAndTheirTabs() {
        val intent = ProductDetailActivity.DefaultIntentFactory().openIngredient(StandInApp.app(), 101, null, null, false)
        // Not made visible: the page's app bar listener lays the header out again on every layout,
        // which the paused main looper would run without end.
        val activity = Robolectric.buildActivity(ProductDetailActivity::class.java, intent).create().start().resume().get()
        val viewModel = ViewModelProvider(activity)[ProductDetailViewModel::class.java]
        StandInApp.awaitMain { viewModel.productDetailLiveData.value != null }

        val detail = viewModel.productDetailLiveData.value!!
        assertEquals("Hydra Calm Toner", detail.product.name)
        assertEquals(501 to 18000, detail.goods!!.id to detail.goods!!.price)
        assertEquals(3, activity.findViewById<TabLayout>(R.id.tab_detail)!!.tabCount)
    }
}
