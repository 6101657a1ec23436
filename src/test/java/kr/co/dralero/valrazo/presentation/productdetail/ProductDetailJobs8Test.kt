package kr.co.dralero.valrazo.presentation.productdetail

import android.view.View
import android.widget.LinearLayout
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import databinding.ItemBenefitExpandBinding
import databinding.ItemBenefitSummaryBinding
import kr.co.dralero.valrazo.R
import kr.co.dralero.valrazo.application.StandInApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StandInServer

@RunWith(RobolectricTestRunner::class)
class ProductDetailJobs8Test {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInApp.startSignedIn()
    }

    @After
    fun tearDown() = StandInApp.stop(server)

    /**
     * Price and benefit box: the goods tab of product 101's page shows goods 501's benefits
     * from the server for mina: the price after both coupons (1,500 capped + 2,000) and her 1,200
     * points, the coupon and point rows, the reward rows collapsed until the expand row opens them.
     */
    @Test
    fun theGoodsTabsPriceBoxShowsTheGoodsBenefits() {
        val activity = openProduct()
        val (priceBox, priceInfo) = openPriceBox(activity)

        val benefit = priceInfo.benefit.value!!
        assertEquals(18000 - 3500 - 1200, benefit.finalPrice)
        assertEquals(listOf(1500, 2000), benefit.coupons.map { it.price })
        val container = priceBox.requireView().findViewById<LinearLayout>(R.id.ll_benefit_container)!!
        val bindings = container.children.map { DataBindingUtil.getBinding<ViewDataBinding>(it) }.toList()
        val summaries = bindings.filterIsInstance<ItemBenefitSummaryBinding>().map { it.title to it.discount }
        assertEquals(listOf(activity.getString(R.string.if_coupon_download) to 3500, activity.getString(R.string.if_point_use) to 1200), summaries)
        // Two coupon rows and the three reward rows collapse; the expand row opens them.
        val expandable = container.children.filter { it.tag == "expandable" }.toList()
        assertEquals(5, expandable.size)
        assertTrue(expandable.all { it.visibility == View.GONE })
        bindings.filterIsInstance<ItemBenefitExpandBinding>().single().apply { executePendingBindings() }.root.performClick()
        StandInApp.awaitMain { priceInfo.isBenefitExpanded.value == true }
        assertTrue(expandable.all { it.visibility == View.VISIBLE })
    }
}
