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
class ProductDetailJobs13Test {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInApp.start()
        StandInApp.signIn("mina@example.com", "mina1234")
    }

    @After
    fun tearDown() = StandInApp.stop(server)

    /**
     * Goods description, the product's suggestion (issue 9): product 101's goods tab shows, right
     * after the separator, its suggestion (commerce/suggestions/product-suggestion: the picker's
     * title, the reviewer and the goods still on sale, each with its expected points: 3% of its price and its marketing points).
     */
    @Test
    fun theGoodsTabShowsTheProductSuggestion() {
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
        StandInApp.awaitMain { adapter.currentList.any { it is GoodsItem.RelativeProducts } }
        val rows = adapter.currentList
        val index = rows.indexOfFirst { it is GoodsItem.RelativeProducts }
        assertEquals(GoodsItem.Separator, rows[index - 1])
        val suggestion = (rows[index] as GoodsItem.RelativeProducts).suggestion
        assertEquals(listOf("Picked for dry skin", "dewy", "dry sensitive"), listOf(suggestion.title, suggestion.userNickname, suggestion.reviewSkinType))
        assertEquals(listOf(5001 to 732, 5002 to 750), suggestion.goods.map { it.goodsId to it.expectedPoint })
    }
}
