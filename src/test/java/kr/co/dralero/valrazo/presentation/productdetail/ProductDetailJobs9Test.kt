package kr.co.dralero.valrazo.presentation.productdetail

import android.widget.TextView
import androidx.core.view.children
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import kr.co.dralero.valrazo.R
import kr.co.dralero.valrazo.application.StandInApp
import kr.co.dralero.valrazo.presentation.productdetail.view.GoodsPriceInfoFragment
import kr.co.dralero.valrazo.presentation.productdetail.view.ProductDetailActivity
import kr.co.dralero.valrazo.presentation.productdetail.view.ProductDetailPagerAdapter
import kr.co.dralero.valrazo.presentation.productdetail.view.ProductDetailTabFragment
import kr.co.dralero.valrazo.presentation.productdetail.view.goods.GoodsAdapter
import kr.co.dralero.valrazo.presentation.productdetail.view.goods.GoodsDetailItem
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
import server.StandInServer

@RunWith(RobolectricTestRunner::class)
class ProductDetailJobs9Test {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInApp.start()
        StandInApp.signIn("mina@example.com", "mina1234")
    }

    @After
    fun tearDown() = StandInApp.stop(server)

    /** Opens product 101's page and its goods tab; the goods-description fragment, its rows loaded (each arrives on its own). */
    private fun openGoodsTab(): ProductDetailTabGoodsFragment {
        val intent = ProductDetailActivity.DefaultIntentFactory().openIngredient(StandInApp.app(), 101, null, null, false)
        // Not made visible (see ProductDetailJobs4Test).
        val activity = Robolectric.buildActivity(ProductDetailActivity::class.java, intent).create().start().resume().get()
        val productViewModel = ViewModelProvider(activity)[ProductDetailViewModel::class.java]
        StandInApp.awaitMain { productViewModel.productDetailLiveData.value != null }
        val pager = activity.findViewById<ViewPager>(R.id.vp_detail)!!
        val pagerAdapter = pager.adapter as ProductDetailPagerAdapter
        pagerAdapter.startUpdate(pager)
        val tab = pagerAdapter.instantiateItem(pager, 0) as ProductDetailTabFragment
        pagerAdapter.finishUpdate(pager)
        val goods = tab.childFragmentManager.fragments.filterIsInstance<ProductDetailTabGoodsFragment>().single()
        StandInApp.awaitMain { listOf(GoodsItem.BusinessInformation::class, GoodsDetailItem.PreviewImage::class, GoodsItem.Notice::class).all { row -> rows(goods).any(row::isInstance) } }
        return goods
    }

    private fun rows(goods: ProductDetailTabGoodsFragment) = (goods.binding.recyclerView.adapter as GoodsAdapter).currentList

    /**
     * Goods description (issue 9, job 2): the goods tab of product 101's page is the goods
     * fragment with the price box inside it; its rows are goods 501's two-line notice, its notice
     * image, the first detail image only, the product's summary, and the seller's information last.
     */
    @Test
    fun theGoodsTabShowsTheGoodsDescription() {
        val goods = openGoodsTab()
        assertEquals(1, goods.childFragmentManager.fragments.filterIsInstance<GoodsPriceInfoFragment>().size)
        val rows = rows(goods)
        assertEquals("Ships in 2 days.\nReturns within 7 days of delivery.", (rows[0] as GoodsItem.Notice).notice.shortNotice)
        assertEquals(
            listOf(GoodsDetailItem.NoticeImage("https://img.example.com/goods/501/notice.jpg"), GoodsDetailItem.PreviewImage("https://img.example.com/goods/501/1.jpg")),
            rows.filterIsInstance<GoodsDetailItem>(),
        )
        assertEquals(GoodsItem.Summary("Hydra Calm Toner", "Aqualeaf", 101), rows.filterIsInstance<GoodsItem.Summary>().single())
        assertEquals("Valrazo Commerce Co.", (rows.last() as GoodsItem.BusinessInformation).information.data!!.companyName)
    }

    /**
     * Goods description (issue 9, job 2): the preview's button unfolds all three detail images with
     * the footer, and the footer folds them back to the first.
     */
    @Test
    fun theDescriptionUnfoldsAndFolds() {
        val goods = openGoodsTab()
        val adapter = goods.binding.recyclerView.adapter as GoodsAdapter
        fun clickLastTextOf(row: Class<*>) {
            val position = adapter.currentList.indexOfFirst { row.isInstance(it) }
            val holder = adapter.createViewHolder(goods.binding.recyclerView, adapter.getItemViewType(position))
            adapter.bindViewHolder(holder, position)
            holder.row.children.filterIsInstance<TextView>().last().performClick()
        }

        clickLastTextOf(GoodsDetailItem.PreviewImage::class.java)
        StandInApp.awaitMain { adapter.currentList.any { it is GoodsDetailItem.DetailImageFooter } }
        assertEquals(
            (1..3).map { GoodsDetailItem.DetailImage("https://img.example.com/goods/501/$it.jpg") } + GoodsDetailItem.DetailImageFooter,
            adapter.currentList.filter { it is GoodsDetailItem.DetailImage || it is GoodsDetailItem.DetailImageFooter },
        )

        clickLastTextOf(GoodsDetailItem.DetailImageFooter::class.java)
        StandInApp.awaitMain { adapter.currentList.none { it is GoodsDetailItem.DetailImageFooter } }
        assertEquals(listOf(GoodsDetailItem.PreviewImage("https://img.example.com/goods/501/1.jpg")), adapter.currentList.filter { it is GoodsDetailItem.PreviewImage || it is GoodsDetailItem.DetailImage })
    }
}
