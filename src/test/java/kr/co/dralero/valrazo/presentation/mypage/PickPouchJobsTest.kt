/*
 * Tests MyItemPickActivity and CompatibilityResultActivity with a signed-in user. The first test
 * opens the picker from the my tab, picks one more product and saves. It then follows the started
 * intent into the result screen and checks the picks both in the server's pick_products collection
 * and in the result rows. The other two tests open the picker from the pick-items link through
 * open and check the category and product adapters, the chip backgrounds and the pick state.
 * Before any row is read, laidOut measures and lays out the list, since its rows exist as children
 * only after that.
 */
package kr.co.dralero.valrazo.presentation.mypage

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import kr.co.dralero.valrazo.R
import kr.co.dralero.valrazo.application.StandInApp
import kr.co.dralero.valrazo.application.open
import kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment.create
import kr.co.dralero.valrazo.presentation.mypage.picktem.CompatibilityResultActivity
import kr.co.dralero.valrazo.presentation.mypage.picktem.MyItemPickActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer

@RunWith(RobolectricTestRunner::class)
class PickPouchJobsTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInApp.startSignedIn()
    }

    @After
    fun tearDown() = StandInApp.stop(server)

    /**
     * The my tab's used-item button opens my item pick; a product picked there
     * and saved joins the user's picks on the server, and the compatibility result lists the
     * picks in the user's order.
     */
    @Test
    fun theMyTabsItemPickSavesThePicksAndTheResultListsThem() {
        val (main, tab) = myTab()
        val pick = Robolectric.buildActivity(MyItemPickActivity::class.java, tab.createMyItemPickIntent.create(main)).setup().get()
        // The first category's products load from the server, and the wait ends only when they are
        // exactly 201 and 204, in that order.
        StandInApp.awaitMain { pick.productAdapter.currentList.map { it.id } == listOf(201, 204) }
        val rows = laidOut(pick.productList)
        // Tapping the second row (product 204) picks it; 202, already picked in another category,
        // stays, so the saved picks are 202 and 204.
        rows.getChildAt(1).performClick()
        pick.saveButton.performClick()
        lateinit var opened: android.content.Intent
        // The intent is kept from inside the wait because nextStartedActivity takes it off the
        // queue, so a second call would return null.
        StandInApp.awaitMain { shadowOf(pick).nextStartedActivity?.also { opened = it } != null }
        // Only rows of user u1001 count, and they are compared in collection order.
        assertEquals(listOf(202, 204), server.collection("pick_products").map { it.asJsonObject }.filter { it["user_id"].asString == "u1001" }.map { it["product_id"].asInt })

        val result = Robolectric.buildActivity(CompatibilityResultActivity::class.java, opened).setup().get()
        StandInApp.awaitMain { result.list.childCount > 0 }
        // Each result row is a TextView holding a product name, listed in the user's pick order.
        assertEquals(listOf("Glow Cushion 21 Light", "Glossy Lip Balm"), (0 until result.list.childCount).map { (result.list.getChildAt(it) as TextView).text.toString() })
        result.list.getChildAt(1).performClick()
        // The second row is product 204, so the product screen must get productId 204; -1 is the
        // default read when the extra is missing.
        assertEquals(204, shadowOf(result).nextStartedActivity.getIntExtra("productId", -1))
    }

    /**
     * The in-my-pouch data behind the pick-items link: the pouch categories from
     * the server, and a category's products with the user's picks among them checked.
     */
    @Test
    fun thePouchListsTheCategoriesAndACategorysProductsWithThePicksChecked() {
        // open builds the picker from the pick-items link, so the my tab is not involved here.
        val pick = open(MyItemPickActivity::class.java, "pick-items")
        // Two items in the product adapter mean the first category's load has finished.
        StandInApp.awaitMain { pick.productAdapter.itemCount == 2 }
        assertEquals(listOf("립", "베이스", "아이"), pick.categoryAdapter.currentList.map { it.name })
        // Tapping the second chip loads that category; the wait ends when its first product, 202,
        // has replaced the previous list.
        laidOut(pick.categoryList).getChildAt(1).performClick()
        StandInApp.awaitMain { pick.productAdapter.currentList.firstOrNull()?.id == 202 }
        // 202 is among the user's picks and so arrives checked, while 205 does not.
        assertEquals(listOf(202 to true, 205 to false), pick.productAdapter.currentList.map { it.id to it.isSelected })
    }

    /**
     * The pouch pickers: the chosen category's chip takes the selected look and
     * the others the plain one; a product's checkbox picks it and a second tap on the row drops it.
     */
    @Test
    fun thePickersMarkTheChosenCategoryAndSwitchAProductsPick() {
        val pick = open(MyItemPickActivity::class.java, "pick-items")
        StandInApp.awaitMain { pick.productAdapter.itemCount == 2 }
        val chips = laidOut(pick.categoryList)
        // Each chip's background sits on its category_text view, not on the row itself.
        val chipBackgrounds = (0 until chips.childCount).map { chips.getChildAt(it).findViewById<View>(R.id.category_text)!!.background }
        // The chosen first chip has a GradientDrawable background; each other chip has a
        // ColorDrawable of color 0, which is fully transparent.
        assertTrue(chipBackgrounds[0] is GradientDrawable)
        assertEquals(listOf(0, 0), chipBackgrounds.drop(1).map { (it as ColorDrawable).color })

        val rows = laidOut(pick.productList)
        // A tap on the checkbox alone must pick the product.
        rows.getChildAt(0).findViewById<View>(R.id.check_box)!!.performClick()
        StandInApp.awaitMain { pick.productAdapter.currentList[0].isSelected }
        // The list is laid out again so that the rebound row is the one clicked; a tap on the
        // whole row then drops the pick.
        laidOut(pick.productList).getChildAt(0).performClick()
        StandInApp.awaitMain { !pick.productAdapter.currentList[0].isSelected }
        assertFalse(pick.productAdapter.currentList.any { it.isSelected })
    }

    /**
     * Waits until queued adapter changes are applied, measures the list at exactly 1080×2000 and
     * lays it out so its rows exist as children. It returns the same list so calls can chain.
     */
    private fun laidOut(list: RecyclerView): RecyclerView {
        StandInApp.awaitMain { !list.hasPendingAdapterUpdates() }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 2000)
        return list
    }
}
