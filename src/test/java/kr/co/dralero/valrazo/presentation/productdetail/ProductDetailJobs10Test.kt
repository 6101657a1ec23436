package kr.co.dralero.valrazo.presentation.productdetail

import android.widget.TextView
import kr.co.dralero.valrazo.R
import kr.co.dralero.valrazo.application.StandInApp
import kr.co.dralero.valrazo.presentation.productdetail.view.ProductDetailActivity
import kr.co.dralero.valrazo.presentation.productdetail.view.ProductOptionBottomSheet
import kr.co.dralero.valrazo.presentation.productdetail.view.ProductOptionFragment
import kr.co.dralero.valrazo.presentation.productdetail.view.TrySampleGoodsFragment
import kr.co.dralero.valrazo.presentation.sample.view.list.SampleGoodsRequestActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer

@RunWith(RobolectricTestRunner::class)
class ProductDetailJobs10Test {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInApp.startSignedIn()
    }

    @After
    fun tearDown() = StandInApp.stop(server)

    /** Opens the detail page of product [productId] (not made visible, see ProductDetailJobs4Test), loaded. */
    private fun openPage(productId: Int): ProductDetailActivity {
        val activity = openProduct(productId)
        activity.supportFragmentManager.executePendingTransactions()
        return activity
    }

    /**
     * Detail sub-screens, the try-sample entry: product 101's goods 501 have sample
     * goods 551, so its page shows the entry, whose tap opens goods 551 on the detail page.
     */
    @Test
    fun goodsWithASampleShowTheTrySampleEntryThatOpensIt() {
        val activity = openPage(101)
        val entry = activity.supportFragmentManager.findFragmentById(R.id.try_sample_section) as TrySampleGoodsFragment
        entry.requireView().performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(ProductDetailActivity::class.java.name, opened.component!!.className)
        assertEquals(551, opened.getIntExtra("goodsId", -1))
    }

    /**
     * The try-sample category entry: product 102's goods 502 have no sample of
     * their own, so its page shows the product's sample category instead (Toner, with its one
     * sample goods), whose tap opens that category's sample goods request list.
     */
    @Test
    fun goodsWithoutASampleShowTheirCategorysTrySampleEntry() {
        val activity = openPage(102)
        val entry = activity.supportFragmentManager.findFragmentById(R.id.try_sample_section)!!.requireView()
        val shown = listOf(R.id.try_sample_category_title, R.id.try_sample_category_count).map { entry.findViewById<TextView>(it)!!.text.toString() }
        assertEquals(listOf("Try samples of Toner", "1 sample goods to request"), shown)
        entry.performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(SampleGoodsRequestActivity::class.java.name, opened.component!!.className)
        assertEquals(3, opened.getIntExtra(SampleGoodsRequestActivity.EXTRA_THIRD_CATEGORY_ID, -1))
    }

    /**
     * Detail sub-screens, the goods' option sheet: goods 501 have related goods, so
     * the related goods' option button of product 101's page opens the option sheet, whose list
     * asks the sale goods of product 101 (none on sale in the seed, so it says so); closing the
     * sheet lets the button open it again.
     */
    @Test
    fun theRelatedGoodsOptionButtonOpensTheOptionSheet() {
        val activity = openPage(101)
        fun sheet() = activity.supportFragmentManager.findFragmentByTag(ProductOptionBottomSheet.TAG) as ProductOptionBottomSheet?
        activity.findViewById<TextView>(R.id.related_goods_options)!!.performClick()
        activity.supportFragmentManager.executePendingTransactions()
        val options = sheet()!!.childFragmentManager.fragments.filterIsInstance<ProductOptionFragment>().single()
        StandInApp.awaitMain { options.options.childCount > 0 }
        assertEquals(activity.getString(R.string.product_option_empty), (options.options.getChildAt(0) as TextView).text.toString())

        sheet()!!.dismiss()
        activity.supportFragmentManager.executePendingTransactions()
        assertNull(sheet())
        activity.findViewById<TextView>(R.id.related_goods_options)!!.performClick()
        activity.supportFragmentManager.executePendingTransactions()
        assertTrue(sheet()!!.isAdded)
    }
}
