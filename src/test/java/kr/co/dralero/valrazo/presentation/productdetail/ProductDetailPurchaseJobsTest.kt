package kr.co.dralero.valrazo.presentation.productdetail

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import kr.co.dralero.valrazo.R
import kr.co.dralero.valrazo.application.StandInApp
import kr.co.dralero.valrazo.application.click
import kr.co.dralero.valrazo.application.nodes
import kr.co.dralero.valrazo.application.texts
import kr.co.dralero.valrazo.application.views
import kr.co.dralero.valrazo.presentation.productdetail.view.ProductDetailActivity
import kr.co.dralero.valrazo.presentation.shopping.web.SettleActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import server.StandInServer

/**
 * Product 101's page (goods 501) for mina, its purchase bar and its price box.
 * The page is not made visible (see ProductDetailJobs4Test), so the part tried is given a window of
 * its own.
 */
@RunWith(RobolectricTestRunner::class)
class ProductDetailPurchaseJobsTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInApp.startSignedIn()
    }

    @After
    fun tearDown() = StandInApp.stop(server)

    private fun windowed(activity: ProductDetailActivity, view: View): View {
        (view.parent as ViewGroup).removeView(view)
        view.setViewTreeLifecycleOwner(activity)
        view.setViewTreeSavedStateRegistryOwner(activity)
        view.setViewTreeViewModelStoreOwner(activity)
        activity.windowManager.addView(view, WindowManager.LayoutParams())
        return view
    }

    private fun purchaseBar(activity: ProductDetailActivity) = windowed(activity, activity.findViewById(R.id.compose_cta)!!)

    private fun shown(view: View) = nodes(view, layout = true).flatMap { texts(it) }

    private fun cartQuantity(goodsId: Int) = server.collection("carts").map { it.asJsonObject }
        .filter { it["user_id"].asString == "u1001" && it["goods_id"].asInt == goodsId }.map { it["quantity"].asInt }

    /** Item 1: the first buy tap draws the purchase sheet's amount; the next buys the amount chosen there. */
    @Test
    fun theFirstBuyTapOpensTheSheetAndTheNextBuysItsAmount() {
        val activity = openProduct()
        val bar = purchaseBar(activity)
        StandInApp.awaitMain { "Buy now" in shown(bar) }
        assertFalse("+" in shown(bar))

        click(bar, "Buy now", layout = true)
        click(bar, "+", layout = true)
        StandInApp.awaitMain { "2" in shown(bar) }
        click(bar, "Buy now", layout = true)
        StandInApp.awaitMain { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(SettleActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertEquals(listOf(2, 2), cartQuantity(501))
    }

    /** Item 2: the heart turns ♥ once the wish is stored and ♡ once it is deleted. */
    @Test
    fun theHeartFollowsTheStoredWish() {
        val activity = openProduct()
        val bar = purchaseBar(activity)
        fun wished() = server.collection("goods_wishes").map { it.asJsonObject }
            .any { it["user_id"].asString == "u1001" && it["goods_id"].asInt == 501 }

        click(bar, "♡", layout = true)
        StandInApp.awaitMain { "♥" in shown(bar) }
        assertTrue(wished())
        click(bar, "♥", layout = true)
        StandInApp.awaitMain { "♡" in shown(bar) }
        assertFalse(wished())
    }

    /** Goods the user wished before (502, in the seed) open with ♥, and one tap removes the wish. */
    @Test
    fun wishedGoodsOpenWithAFullHeart() {
        val bar = purchaseBar(openProduct(102))
        StandInApp.awaitMain { "♥" in shown(bar) }
        click(bar, "♥", layout = true)
        StandInApp.awaitMain { "♡" in shown(bar) }
        assertTrue(server.collection("goods_wishes").none { it.asJsonObject["goods_id"].asInt == 502 })
    }

    /** Item 3: with 2 in the cart, 3 more added after "예" on the duplicate question leave 5. */
    @Test
    fun addingGoodsAlreadyInTheCartAddsTheAmountPicked() {
        val activity = openProduct()
        val bar = purchaseBar(activity)
        click(bar, "Cart", layout = true)
        click(bar, "+", layout = true)
        StandInApp.awaitMain { "2" in shown(bar) }
        click(bar, "+", layout = true)
        StandInApp.awaitMain { "3" in shown(bar) }
        click(bar, "Cart", layout = true)

        fun dialog(message: Int) = ShadowAlertDialog.getLatestAlertDialog()
            ?.takeIf { it.isShowing && shadowOf(it).message.toString() == activity.getString(message) }
        StandInApp.awaitMain { dialog(R.string.addcart_duplicate) != null }
        dialog(R.string.addcart_duplicate)!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        StandInApp.awaitMain { dialog(R.string.addcart_success) != null }
        assertEquals(listOf(5), cartQuantity(501))
    }

    /**
     * Item 4: the price box lists its rows one under another, each as wide as the box: the coupon
     * total (1,500 + 2,000) and mina's usable 1,200 points, the reward title with the goods' 540
     * points; a tap on the expand row opens the collapsed rows.
     */
    @Test
    fun thePriceBoxShowsItsRowsAndTheExpandRowOpensThem() {
        val activity = openProduct()
        val (priceBox, priceInfo) = openPriceBox(activity)
        val box = windowed(activity, priceBox.requireView())
        fun lines() = views(box).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }
        StandInApp.awaitMain { nodes(box, layout = true).isNotEmpty() && "혜택 자세히 보기" in lines() }

        assertTrue(lines().containsAll(listOf("쿠폰 다운로드 시", "3,500원", "포인트 사용 시", "1,200원", "적립 혜택 540P")))
        val container = box.findViewById<LinearLayout>(R.id.ll_benefit_container)!!
        assertTrue(container.children.filter { it.visibility == View.VISIBLE }.all { it.width == container.width })
        val expandable = container.children.filter { it.tag == "expandable" }.toList()
        assertTrue(expandable.isNotEmpty() && expandable.all { it.visibility == View.GONE })

        val label = views(box).filterIsInstance<TextView>().single { it.text.toString() == "혜택 자세히 보기" }
        val at = IntArray(2).also { label.getLocationInWindow(it) }
        val x = at[0] + label.width / 2f
        val y = at[1] + label.height / 2f
        box.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0))
        box.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0))
        StandInApp.awaitMain { expandable.all { it.visibility == View.VISIBLE } }
    }
}
