package kr.co.dralero.valrazo.presentation.productdetail

import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import kr.co.dralero.valrazo.R
import kr.co.dralero.valrazo.application.StandInApp
import kr.co.dralero.valrazo.presentation.productdetail.view.ProductDetailActivity
import kr.co.dralero.valrazo.presentation.productdetail.view.ProductDetailPagerAdapter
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
import server.StandInServer

@RunWith(RobolectricTestRunner::class)
class ProductDetailJobs12Test {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInApp.start()
        StandInApp.signIn("mina@example.com", "mina1234")
    }

    @After
    fun tearDown() = StandInApp.stop(server)

    /** Opens product 101's page (as its intent factory does) and its goods tab; the goods-description fragment's rows. */
    private fun goodsTabRows(until: (List<GoodsItem>) -> Boolean): List<GoodsItem> {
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
        val adapter = goods.binding.recyclerView.adapter as GoodsAdapter
        StandInApp.awaitMain { until(adapter.currentList) }
        return adapter.currentList
    }

    /**
     * Goods description, its sections (issue 9): the goods tab shows goods 501's return and
     * exchange ask (goods/501: its number and the seller's member query) after the images, the
     * week's best sellers of the product's category (Toner: the sales of the last seven days, most
     * sold first), and the shopping event banner running now for the product detail
     * (commerce/events, path product_detail_recommend) before the seller's information.
     */
    @Test
    fun theGoodsTabShowsItsSections() {
        val rows = goodsTabRows { rows -> listOf(GoodsItem.GoodsAsk::class, GoodsItem.WeeklyBest::class, GoodsItem.ShoppingEvent::class, GoodsItem.BusinessInformation::class).all { row -> rows.any(row::isInstance) } }
        val ask = rows.filterIsInstance<GoodsItem.GoodsAsk>().single().goodsAsk
        assertEquals(listOf("501", "no=501", "no=M501"), listOf(ask.content, ask.searchQuery, ask.memberNo))
        assertEquals(GoodsItem.Divider, rows[rows.indexOfFirst { it is GoodsItem.GoodsAsk } + 1])
        val weeklyBest = rows.filterIsInstance<GoodsItem.WeeklyBest>().single()
        assertEquals("Toner" to listOf(5003, 5001, 5002), weeklyBest.category?.name to weeklyBest.goods.map { it.goods.id })
        val banners = rows.filterIsInstance<GoodsItem.ShoppingEvent>().single().event.banners!!
        assertEquals(listOf(418 to "토너 특가 위크"), banners.map { it.id to it.title })
        assertEquals(GoodsItem.BusinessInformation::class, rows.last()::class)
    }
}
