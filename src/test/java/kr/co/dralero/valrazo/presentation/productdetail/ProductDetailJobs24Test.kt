package kr.co.dralero.valrazo.presentation.productdetail

import android.widget.TextView
import androidx.core.view.children
import androidx.lifecycle.ViewModelProvider
import kr.co.dralero.valrazo.application.StandInApp
import kr.co.dralero.valrazo.presentation.productdetail.view.ProductDetailActivity
import kr.co.dralero.valrazo.presentation.productdetail.view.ProductDetailTabFragment
import kr.co.dralero.valrazo.presentation.productdetail.view.goods.GoodsAdapter
import kr.co.dralero.valrazo.presentation.productdetail.view.goods.GoodsItem
import kr.co.dralero.valrazo.presentation.productdetail.view.goods.ProductDetailTabGoodsFragment
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductDetailViewModel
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
class ProductDetailJobs24Test {
    /**
     * Set in setUp for each test and handed back to StandInApp.stop in tearDown, so no test reuses
     * another test's server.
     */
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInApp.startSignedIn()
    }

    @After
    fun tearDown() = StandInApp.stop(server)

    /**
     * Goods description, the popular products of the category: the goods tab of
     * product 101's page (goods 501) shows, after the weekly best sellers, the ranked products of
     * its category's popular ranking (Toner: ranking 11, category 001:001, best ranked first); a
     * tap on one opens that product's page, which loads it (every product the
     * stand-in lists has its detail).
     */
    @Test
    fun theGoodsTabShowsThePopularProductsOfTheCategory() {
        val activity = openProduct()
        val tab = pageTab<ProductDetailTabFragment>(activity, 0)
        // single() throws if the tab holds no goods fragment or more than one, so the test fails
        // before the adapter is read.
        val goods = tab.childFragmentManager.fragments.filterIsInstance<ProductDetailTabGoodsFragment>().single()
        val adapter = goods.binding.recyclerView.adapter as GoodsAdapter
        // The sections arrive separately, so the wait covers both rows; waiting only for the
        // popular row could leave the check one row above it reading a row that is not WeeklyBest
        // yet.
        StandInApp.awaitMain { adapter.currentList.any { it is GoodsItem.PopularProducts } && adapter.currentList.any { it is GoodsItem.WeeklyBest } }
        val rows = adapter.currentList
        val position = rows.indexOfFirst { it is GoodsItem.PopularProducts }
        assertEquals(GoodsItem.WeeklyBest::class, rows[position - 1]::class)
        val popular = rows[position] as GoodsItem.PopularProducts
        assertEquals(listOf("Toner", "001:001"), listOf(popular.title, popular.name))
        // The product ids are in the ranking's order: 302 is best ranked, then 902.
        assertEquals(listOf(302, 902), popular.items.map { it.productId })

        // The holder is created and bound directly, outside any layout pass, so the row's click
        // listeners exist without the list being drawn.
        val holder = adapter.createViewHolder(goods.binding.recyclerView, adapter.getItemViewType(position))
        adapter.bindViewHolder(holder, position)
        // The row's first TextView is left out; the remaining ones are taken in order as the
        // product entries, two here.
        val products = holder.row.children.filterIsInstance<TextView>().drop(1).toList()
        val names = products.map { product ->
            product.performClick()
            // nextStartedActivity removes the intent it returns, so each pass reads the intent
            // started by its own click.
            val opened = shadowOf(activity).nextStartedActivity
            assertEquals(ProductDetailActivity::class.java.name, opened.component!!.className)
            val page = Robolectric.buildActivity(ProductDetailActivity::class.java, opened).create().start().resume().get()
            val detail = ViewModelProvider(page)[ProductDetailViewModel::class.java].productDetailLiveData
            // The wait also ends if the page finishes; the value is then null, and the missing
            // pair makes the final assert fail.
            StandInApp.awaitMain { detail.value != null || page.isFinishing }
            detail.value?.product?.let { it.id to it.name }
        }
        // Two clicks give two pairs, in row order: 302 then 902.
        assertEquals(listOf(302 to "Calming Toner", 902 to "Calming Toner 2-pack"), names)
    }
}
