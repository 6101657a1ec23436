/*
 * A Robolectric test of the product comparison screen opened from a product-compare link that
 * names two cosmetics. It waits until both slot layouts carry a ProductSummary tag, since the tags
 * are set only once the products have loaded. Then it checks their order and a name shown in the
 * second slot. Finally it taps the first slot's last text to confirm that a product page starts.
 */
package kr.co.dralero.valrazo.presentation.search

import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import kr.co.dralero.valrazo.application.StandInApp
import kr.co.dralero.valrazo.application.open
import kr.co.dralero.valrazo.presentation.search.view.ProductCompareDetailActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import product.ProductSummary
import server.StandInServer

@RunWith(RobolectricTestRunner::class)
class SearchJobs4Test {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInApp.start()
    }

    @After
    fun tearDown() = StandInApp.stop(server)

    /**
     * Cosmetics compare: a product-compare link of two cosmetics opens the comparison, which shows
     * both products of the catalogue (the goods tab's Cica Barrier Cream too) in the link's
     * order; buying the one sold as one goods opens it.
     */
    @Test
    fun aCosmeticsCompareLinkShowsBothProducts() {
        // The scheme is passed separately, and the ids 102 then 111 set the expected slot order.
        val activity = open(ProductCompareDetailActivity::class.java, "product-compare?type=COSMETIC&id=102&id=111", scheme = "valrazo")
        val slots: List<LinearLayout> = listOf(
            activity.findViewById<LinearLayout>(kr.co.dralero.valrazo.R.id.first_product_layout)!!,
            activity.findViewById<LinearLayout>(kr.co.dralero.valrazo.R.id.second_product_layout)!!,
        )
        // Once both tags are ProductSummary objects, the texts in both slots are expected to be
        // filled.
        StandInApp.awaitMain { slots.all { it.tag is ProductSummary } }

        // The slot order must follow the id order in the link.
        assertEquals(listOf(102, 111), slots.map { (it.tag as ProductSummary).productId })
        val texts = slots[1].children.filterIsInstance<TextView>().map { it.text.toString() }.toList()
        assertEquals(true, "수분 진정 토너" in texts)
        // The last TextView of the first slot is the one tapped as its buy action.
        slots[0].children.filterIsInstance<TextView>().last().performClick()
        // peek leaves the intent in place, so the next line can still take it.
        StandInApp.awaitMain { shadowOf(activity).peekNextStartedActivity() != null }
        // The default of 0 keeps a missing extra from matching the expected 502.
        assertEquals(502, shadowOf(activity).nextStartedActivity.getIntExtra("productId", 0))
    }
}
