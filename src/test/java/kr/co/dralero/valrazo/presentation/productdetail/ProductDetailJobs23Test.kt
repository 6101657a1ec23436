package kr.co.dralero.valrazo.presentation.productdetail

import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import databinding.ItemBenefitExpandBinding
import kr.co.dralero.valrazo.R
import kr.co.dralero.valrazo.application.StandInApp
import kr.co.dralero.valrazo.application.nodes
import kr.co.dralero.valrazo.application.texts
import kr.co.valrazo.designsystem.component.tooltip.HDSTooltipFrameLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StandInServer

@RunWith(RobolectricTestRunner::class)
class ProductDetailJobs23Test {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInApp.start()
        StandInApp.signIn("joon@example.com", "joon1234")
        StandInApp.keepUserId("u1002")
    }

    @After
    fun tearDown() = StandInApp.stop(server)

    /**
     * For joon, a return-user target on the server, the price box of product 101's
     * goods tab shows its purchase-confirm reward as the maximum-benefit row (ItemGoodsMaximumBenefitSub)
     * labelled for return users; once the expand row opens the rewards, the row's payback tooltip
     * (his 5,000 limit) shows in the box's tooltip layer, and a tap on it dismisses it. The page is
     * not made visible (see ProductDetailJobs4Test), so the box's view is given a window of its own.
     */
    @Test
    fun aReturnUsersRewardRowShowsItsPaybackTooltipOnceExpanded() {
        val activity = openProduct()
        val (priceBox, priceInfo) = openPriceBox(activity)

        val box = priceBox.requireView()
        (box.parent as ViewGroup).removeView(box)
        activity.windowManager.addView(box, WindowManager.LayoutParams())
        val label = activity.getString(R.string.reward_when_shopping_confirm_return_user)
        StandInApp.awaitMain { nodes(box, layout = true).flatMap { texts(it) }.contains(label) }
        val layer = box.findViewById<HDSTooltipFrameLayout>(R.id.tooltip_frame_layout)!!
        assertEquals(0, layer.childCount)

        val container = box.findViewById<LinearLayout>(R.id.ll_benefit_container)!!
        container.children.mapNotNull { DataBindingUtil.getBinding<ViewDataBinding>(it) }
            .filterIsInstance<ItemBenefitExpandBinding>().single().apply { executePendingBindings() }.root.performClick()
        StandInApp.awaitMain { nodes(box, layout = true).isNotEmpty() && layer.childCount == 1 }
        val tooltip = layer.getChildAt(0) as TextView
        assertEquals(activity.getString(R.string.return_user_payback_tooltip, "5,000"), tooltip.text.toString())

        tooltip.performClick()
        StandInApp.awaitMain { nodes(box, layout = true).isNotEmpty() && layer.childCount == 0 }
    }
}
