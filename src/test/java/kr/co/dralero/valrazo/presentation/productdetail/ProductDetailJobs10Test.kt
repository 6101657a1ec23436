package kr.co.dralero.valrazo.presentation.productdetail

import androidx.lifecycle.ViewModelProvider
import kr.co.dralero.valrazo.R
import kr.co.dralero.valrazo.application.StandInApp
import kr.co.dralero.valrazo.presentation.productdetail.view.ProductDetailActivity
import kr.co.dralero.valrazo.presentation.productdetail.view.TrySampleGoodsFragment
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductDetailViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer

@RunWith(RobolectricTestRunner::class)
class ProductDetailJobs10Test {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInApp.start()
        StandInApp.signIn("mina@example.com", "mina1234")
    }

    @After
    fun tearDown() = StandInApp.stop(server)

    /** Opens the detail page of product [productId] (not made visible, see ProductDetailJobs4Test), loaded. */
    private fun openPage(productId: Int): ProductDetailActivity {
        val intent = ProductDetailActivity.DefaultIntentFactory().openIngredient(StandInApp.app(), productId, null, null, false)
        val activity = Robolectric.buildActivity(ProductDetailActivity::class.java, intent).create().start().resume().get()
        val productViewModel = ViewModelProvider(activity)[ProductDetailViewModel::class.java]
        StandInApp.awaitMain { productViewModel.productDetailLiveData.value != null }
        activity.supportFragmentManager.executePendingTransactions()
        return activity
    }

    /**
     * Detail sub-screens (issue 9, job 8), the try-sample entry: product 101's goods 501 have sample
     * goods 551, so its page shows the entry, whose tap opens goods 551 on the detail page; product
     * 102's goods have none, so its page shows no entry.
     */
    @Test
    fun goodsWithASampleShowTheTrySampleEntryThatOpensIt() {
        val activity = openPage(101)
        val entry = activity.supportFragmentManager.findFragmentById(R.id.try_sample_section) as TrySampleGoodsFragment
        entry.requireView().performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(ProductDetailActivity::class.java.name, opened.component!!.className)
        assertEquals(551, opened.getIntExtra("goodsId", -1))

        assertNull(openPage(102).supportFragmentManager.findFragmentById(R.id.try_sample_section))
    }
}
