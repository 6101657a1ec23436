package kr.co.dralero.valrazo.presentation.productdetail

import android.widget.TextView
import androidx.core.view.children
import androidx.lifecycle.ViewModelProvider
import kr.co.dralero.valrazo.application.StandInApp
import kr.co.dralero.valrazo.presentation.productdetail.view.GoodsPriceInfoFragment
import kr.co.dralero.valrazo.presentation.productdetail.view.ProductDetailActivity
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
import org.robolectric.Shadows.shadowOf
import server.StandInServer

@RunWith(RobolectricTestRunner::class)
class ProductDetailJobs9Test {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInApp.startSignedIn()
    }

    @After
    fun tearDown() = StandInApp.stop(server)

    /**
     * Opens product 101's page (as its intent factory does) and its goods tab; the goods-description
     * fragment once its rows hold what [until] asks (each section arrives on its own).
     */
    private fun openGoodsTab(
        until: (List<GoodsItem>) -> Boolean = { rows -> listOf(GoodsItem.BusinessInformation::class, GoodsDetailItem.PreviewImage::class, GoodsItem.Notice::class).all { row -> rows.any(row::isInstance) } },
    ): ProductDetailTabGoodsFragment {
        val activity = openProduct()
        val tab = pageTab<ProductDetailTabFragment>(activity, 0)
        val goods = tab.childFragmentManager.fragments.filterIsInstance<ProductDetailTabGoodsFragment>().single()
        StandInApp.awaitMain { until(rows(goods)) }
        return goods
    }

    private fun rows(goods: ProductDetailTabGoodsFragment) = (goods.binding.recyclerView.adapter as GoodsAdapter).currentList

    /**
     * Goods description: the goods tab of product 101's page is the goods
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
     * Goods description: the preview's button unfolds all three detail images with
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

    /**
     * Goods description, its sections: the goods tab shows goods 501's return and
     * exchange ask (goods/501: its number and the seller's member query) after the images, the
     * week's best sellers of the product's category (Toner: the sales of the last seven days, most
     * sold first), and the shopping event banner running now for the product detail
     * (commerce/events, path product_detail_recommend) before the seller's information.
     */
    @Test
    fun theGoodsTabShowsItsSections() {
        val rows = rows(openGoodsTab { rows -> listOf(GoodsItem.GoodsAsk::class, GoodsItem.WeeklyBest::class, GoodsItem.ShoppingEvent::class, GoodsItem.BusinessInformation::class).all { row -> rows.any(row::isInstance) } })
        val ask = rows.filterIsInstance<GoodsItem.GoodsAsk>().single().goodsAsk
        assertEquals(listOf("501", "no=501", "no=M501"), listOf(ask.content, ask.searchQuery, ask.memberNo))
        assertEquals(GoodsItem.Divider, rows[rows.indexOfFirst { it is GoodsItem.GoodsAsk } + 1])
        val weeklyBest = rows.filterIsInstance<GoodsItem.WeeklyBest>().single()
        assertEquals("Toner" to listOf(5003, 5001, 5002), weeklyBest.category?.name to weeklyBest.goods.map { it.goods.id })
        val banners = rows.filterIsInstance<GoodsItem.ShoppingEvent>().single().event.banners!!
        assertEquals(listOf(418 to "토너 특가 위크"), banners.map { it.id to it.title })
        assertEquals(GoodsItem.BusinessInformation::class, rows.last()::class)
    }

    /**
     * Goods opened as goods: a tap on one of the week's best sellers (5003, 5001,
     * 5002) opens those goods' page, which loads goods 5001 of their product 9001 (the component's
     * goods intent wrote the goods id as a product id).
     */
    @Test
    fun aWeeklyBestSellerOpensItsGoodsPage() {
        val goods = openGoodsTab { rows -> rows.any { it is GoodsItem.WeeklyBest } }
        val adapter = goods.binding.recyclerView.adapter as GoodsAdapter
        val position = adapter.currentList.indexOfFirst { it is GoodsItem.WeeklyBest }
        val holder = adapter.createViewHolder(goods.binding.recyclerView, adapter.getItemViewType(position))
        adapter.bindViewHolder(holder, position)
        holder.row.children.filterIsInstance<TextView>().toList()[2].performClick()

        val opened = shadowOf(goods.requireActivity()).nextStartedActivity
        val page = Robolectric.buildActivity(ProductDetailActivity::class.java, opened).create().start().resume().get()
        val detail = ViewModelProvider(page)[ProductDetailViewModel::class.java].productDetailLiveData
        StandInApp.awaitMain { detail.value != null || page.isFinishing }
        assertEquals(Triple(5001, 9001, "수분 진정 토너"), detail.value?.let { Triple(it.goods?.id, it.product.id, it.product.name) })
    }

    /**
     * Goods description, the product's suggestion: product 101's goods tab shows, right
     * after the separator, its suggestion (commerce/suggestions/product-suggestion: the picker's
     * title, the reviewer and the goods still on sale, each with its expected points: 3% of its price and its marketing points).
     */
    @Test
    fun theGoodsTabShowsTheProductSuggestion() {
        val rows = rows(openGoodsTab { rows -> rows.any { it is GoodsItem.RelativeProducts } })
        val index = rows.indexOfFirst { it is GoodsItem.RelativeProducts }
        assertEquals(GoodsItem.Separator, rows[index - 1])
        val suggestion = (rows[index] as GoodsItem.RelativeProducts).suggestion
        assertEquals(listOf("Picked for dry skin", "dewy", "dry sensitive"), listOf(suggestion.title, suggestion.userNickname, suggestion.reviewSkinType))
        assertEquals(listOf(5001 to 732, 5002 to 750), suggestion.goods.map { it.goodsId to it.expectedPoint })
    }
}
