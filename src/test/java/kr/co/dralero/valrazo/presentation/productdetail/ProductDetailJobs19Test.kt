/*
 * Robolectric tests against a signed-in server that open a product page and exercise two of its
 * entries. One taps the compare view and reads the page view model's compare list. The other opens
 * the information tab's items sheet, taps an item and checks the product and item ids in the
 * started intent.
 */
package kr.co.dralero.valrazo.presentation.productdetail

import android.view.View
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kr.co.dralero.valrazo.R
import kr.co.dralero.valrazo.application.StandInApp
import kr.co.dralero.valrazo.presentation.productdetail.view.ProductDetailActivity
import kr.co.dralero.valrazo.presentation.productdetail.view.ProductDetailBottomSheet
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductDetailViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer

@RunWith(RobolectricTestRunner::class)
class ProductDetailJobs19Test {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        // Each test gets its own signed-in server before it runs, and that server is stopped after
        // it.
        server = StandInApp.startSignedIn()
    }

    @After
    fun tearDown() = StandInApp.stop(server)

    /**
     * The compare section: a tap under product 102's head puts its one item in the
     * compare box, through the page's compare event.
     */
    @Test
    fun theCompareSectionPutsTheProductInTheCompareBox() {
        val page = openProduct(102)
        val productViewModel = ViewModelProvider(page)[ProductDetailViewModel::class.java]
        // Polls until the compare view reports VISIBLE before clicking it.
        StandInApp.awaitMain { page.findViewById<View>(R.id.product_detail_compare)?.visibility == View.VISIBLE }
        page.findViewById<View>(R.id.product_detail_compare)!!.performClick()
        // orEmpty treats a null LiveData value as an empty list, so the wait keeps polling until
        // the click has added something.
        StandInApp.awaitMain { productViewModel.compareProductsLiveData.value.orEmpty().isNotEmpty() }

        // One entry is expected, named with its size.
        assertEquals(listOf("Cica Barrier Cream 50ml"), productViewModel.compareProductsLiveData.value!!.map { it.name })
    }

    /**
     * The items sheet: product 101's information tab opens its two items; one
     * tapped opens the page on that item.
     */
    @Test
    fun theItemsSheetOpensThePageOnTheItemTapped() {
        val page = openProduct()
        val infoTab = pageTab<Fragment>(page, 2)
        val entry = infoTab.requireView().findViewById<TextView>(R.id.product_detail_items)!!
        // The entry's label carries the item count, (2) for product 101.
        assertEquals("Items of this product (2)", entry.text.toString())
        entry.performClick()
        // The sheet is added to the tab's child fragment manager under its TAG; the wait also
        // requires its view to exist.
        StandInApp.awaitMain { infoTab.childFragmentManager.findFragmentByTag(ProductDetailBottomSheet.TAG)?.view != null }

        val sheet = infoTab.childFragmentManager.findFragmentByTag(ProductDetailBottomSheet.TAG)!!
        // The first child of the sheet is skipped and the rest are cast to TextView, one per item,
        // in display order.
        val items = (sheet.requireView() as android.view.ViewGroup).children.drop(1).map { it as TextView }.toList()
        assertEquals(listOf("Hydra Calm Toner 200ml", "Hydra Calm Toner 400ml"), items.map { it.text.toString() })
        items[1].performClick()

        val started = shadowOf(page).nextStartedActivity
        assertEquals(ProductDetailActivity::class.java.name, started.component!!.className)
        // A missing extra reads as -1, so it cannot equal 101 or 1012; the tapped 400ml item is
        // expected to carry sub-product id 1012.
        assertEquals(listOf(101, 1012), listOf(started.getIntExtra("productId", -1), started.getIntExtra("subProductId", -1)))
    }
}
