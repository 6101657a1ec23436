/*
 * A Robolectric test of the review tab's item row. It adds a review for product 101's second item
 * to the server, opens the review tab and checks the starting list. It then picks the other item
 * from the row's bottom sheet and waits until the list's view model holds only that item's review.
 */
package kr.co.dralero.valrazo.presentation.productdetail

import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.google.gson.JsonParser
import kr.co.dralero.valrazo.application.StandInApp
import kr.co.dralero.valrazo.application.click
import kr.co.dralero.valrazo.presentation.productdetail.view.ProductDetailReviewTabFragment
import kr.co.dralero.valrazo.presentation.productdetail.view.ProductSelectBottomSheet
import kr.co.dralero.valrazo.presentation.productdetail.view.review.reviewList.ReviewListFragment
import kr.co.dralero.valrazo.presentation.productdetail.view.review.selectedReviewProduct.SelectedReviewProductFragment
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductReviewViewModel3
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StandInServer

@RunWith(RobolectricTestRunner::class)
class ProductDetailJobs21Test {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = startWithStoredUser()
    }

    @After
    fun tearDown() = StandInApp.stop(server)

    /**
     * The review tab's "which item" row (selected review product): product 101 has
     * two items; the row names the first, and picking the second (which has its own encrypted id)
     * makes the tab's list show that item's reviews.
     */
    @Test
    fun pickingAnItemListsThatItemsReviews() {
        // Added before the page opens; with product_id 1012, review 305 belongs to the second item
        // and not to the first, which the tab shows at the start.
        server.collection("product_reviews").add(JsonParser.parseString(
            """{"id": 305, "product_id": 1012, "user_id": "u1002", "rating": 5, "good_text": "Lasts long.", "bad_text": "Heavy bottle.",
               "created_at": "2026-11-20T10:00:00+09:00", "like_count": 1, "skin_type": "dry", "images": []}"""
        ))
        val tab = pageTab<ProductDetailReviewTabFragment>(openProduct(), 1)
        // The view model is taken from the list fragment itself, the same instance the fragment
        // fills.
        val list = ViewModelProvider(tab.childFragmentManager.fragments.filterIsInstance<ReviewListFragment>().single())[ProductReviewViewModel3::class.java]
        StandInApp.awaitMain { list.reviewItems.value.isNotEmpty() }
        // The starting list holds 302, 301 and 303 in that order, without 305.
        assertEquals(listOf(302, 301, 303), list.reviewItems.value.map { it.id })

        val row = tab.childFragmentManager.fragments.filterIsInstance<SelectedReviewProductFragment>().single()
        // The row's first child is the text showing the current item's name; tapping it opens the
        // picker.
        val name = (row.requireView() as LinearLayout).getChildAt(0) as TextView
        assertEquals("Hydra Calm Toner 200ml", name.text.toString())
        name.performClick()
        // The picker is added to the row's child fragment manager, tagged with its class's simple
        // name.
        StandInApp.awaitMain { row.childFragmentManager.findFragmentByTag(ProductSelectBottomSheet::class.java.simpleName)?.view != null }
        click(row.childFragmentManager.findFragmentByTag(ProductSelectBottomSheet::class.java.simpleName)!!.requireView(), "Hydra Calm Toner 400ml")

        // Once the second item is picked, 305 is its only review, so the list must hold exactly
        // [305].
        StandInApp.awaitMain { list.reviewItems.value.map { it.id } == listOf(305) }
        // The row's name changes to the picked item as well.
        assertEquals("Hydra Calm Toner 400ml", name.text.toString())
    }
}
