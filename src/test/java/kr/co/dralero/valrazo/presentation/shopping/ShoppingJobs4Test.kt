/*
 * A Robolectric test of the my-shopping screen for a signed-in user. The shopping tab's button
 * starts MyShoppingActivity, which the test builds from the captured intent. It then waits for the
 * view model to stop loading and checks the viewed products and wished goods it took from the
 * server. Last, it calls the view model's click handlers one at a time and checks the intent each
 * one starts, in call order.
 */
package kr.co.dralero.valrazo.presentation.shopping

import android.content.Intent
import kr.co.dralero.valrazo.application.StandInApp
import kr.co.dralero.valrazo.application.openMain
import kr.co.dralero.valrazo.presentation.main.model.MainTab
import kr.co.dralero.valrazo.presentation.shopping.view.BottomShoppingFragment
import kr.co.dralero.valrazo.presentation.shopping.view.MyShoppingActivity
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
class ShoppingJobs4Test {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        // startSignedIn gives the tests a signed-in user, which the viewed products and wish list
        // need.
        server = StandInApp.startSignedIn()
    }

    @After
    fun tearDown() = StandInApp.stop(server)

    /**
     * My shopping: the shopping tab's my-shopping button opens it; it shows the user's
     * recently viewed products and wished goods from the server, and its entries open the wish
     * list, the goods' detail and the products viewed lately.
     */
    @Test
    fun myShoppingOpensFromTheShoppingTabAndItsEntriesOpenTheirScreens() {
        val main = openMain(MainTab.SHOPPING)
        val tab = main.supportFragmentManager.fragments.filterIsInstance<BottomShoppingFragment>().single()
        tab.requireView().findViewById<android.view.View>(kr.co.dralero.valrazo.R.id.my_shopping_button)!!.performClick()
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(MyShoppingActivity::class.java.name, opened.component!!.className)

        val activity = Robolectric.buildActivity(MyShoppingActivity::class.java, opened).setup().get()
        // The state holds its final lists only once isLoading turns false, so the assertions below
        // wait for it.
        StandInApp.awaitMain { !activity.viewModel.uiState.value.isLoading }
        val state = activity.viewModel.uiState.value
        assertEquals(listOf(114), state.viewedProducts.map { it.productId })
        assertEquals(listOf(502 to "Greenroot"), state.wishGoods.map { it.goodsId to it.brandName })

        // Navigation may arrive after the handler returns, so next waits on
        // peekNextStartedActivity without taking the intent. nextStartedActivity then takes it, so
        // each call returns the following intent.
        fun next(): Intent {
            StandInApp.awaitMain { shadowOf(activity).peekNextStartedActivity() != null }
            return shadowOf(activity).nextStartedActivity
        }
        activity.viewModel.onWishlistClick()
        assertEquals("kr.co.dralero.valrazo.presentation.shopping.web.WishListActivity", next().component!!.className)
        // The goods' id reaches the detail screen as the "goodsId" extra; 0 means the extra is
        // missing.
        activity.viewModel.onGoodsClick(0, 502)
        assertEquals(502, next().getIntExtra("goodsId", 0))
        activity.viewModel.onInterestingProductClick()
        // Each handler is called after the previous intent has been taken, so each next() call
        // sees only its own handler's intent.
        assertEquals("kr.co.dralero.valrazo.presentation.search.view.ProductHistoryActivity", next().component!!.className)
    }
}
