package kr.co.dralero.valrazo.presentation.productdetail

import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.application.StandInApp
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.RelatedGoodsViewModel
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.SpecialPriceViewModel
import kr.co.dralero.valrazo.presentation.review.ReviewDetailActivity
import kr.co.dralero.valrazo.presentation.review.view.ProductReviewActivity
import kr.co.dralero.valrazo.presentation.treasure.TreasurePage
import kr.co.dralero.valrazo.presentation.treasure.TreasureType
import kr.co.dralero.valrazo.presentation.treasure.TreasureViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer

@RunWith(RobolectricTestRunner::class)
class ProductDetailJobs2Test {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInApp.startSignedIn()
    }

    @After
    fun tearDown() = StandInApp.stop(server)

    private fun column(activity: android.app.Activity): LinearLayout =
        (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ScrollView).getChildAt(0) as LinearLayout

    /**
     * Related and special-price goods: all of a product's sale goods (newest first), only its
     * discounted goods in stock for the special price, each with the user's expected points; a
     * product whose discounted goods are sold out has no special price.
     */
    @Test
    fun aProductsSaleGoodsComeWithTheirPointsAndTheSpecialPriceOnlyDiscountedInStock() {
        val related = StandInApp.viewModel(RelatedGoodsViewModel::class.java)
        related.loadRelatedGoods(9002)
        StandInApp.awaitMain { related.relatedGoods.value != null }
        assertEquals(listOf(5005 to 588, 5002 to 750), related.relatedGoods.value!!.peekContent().map { it.goods.id to it.points })

        val special = StandInApp.viewModel(SpecialPriceViewModel::class.java)
        special.loadSpecialPriceGoods(9002)
        StandInApp.awaitMain { special.goodsList.value != null }
        assertEquals(listOf(5005 to 588), special.goodsList.value!!.map { it.goods.id to it.points })

        special.loadSpecialPriceGoods(9003)
        StandInApp.awaitMain { special.goodsList.value!!.isEmpty() }
        assertEquals(false, special.isLoading.value)
    }

    /**
     * Point treasure: a page's treasure is checked and claimed once (its points handed over once);
     * on the same day a new screen finds none there, while another page's treasure is still found.
     */
    @Test
    fun aPagesTreasureIsFoundOnceADay() {
        fun rewards(viewModel: TreasureViewModel) = mutableListOf<Int>().also { seen ->
            viewModel.viewModelScope.launch { viewModel.rewardPoint.collect { seen += it } }
        }
        val first = StandInApp.viewModel(TreasureViewModel::class.java)
        val firstRewards = rewards(first)
        first.onEvent(TreasureViewModel.UiEvent.Load(TreasureType.ProductDetail))
        StandInApp.awaitMain { firstRewards.isNotEmpty() }
        assertEquals(listOf(50), firstRewards)

        val again = StandInApp.viewModel(TreasureViewModel::class.java)
        val againRewards = rewards(again)
        again.onEvent(TreasureViewModel.UiEvent.Load(TreasureType.ProductDetail))
        again.dispatch(TreasureViewModel.Action.Load(TreasurePage.ProductSearchResult))
        StandInApp.awaitMain { againRewards.isNotEmpty() }
        assertEquals(listOf(30), againRewards)
    }

    /** Review detail: the review opened by its intent shows, and like, scrap and a comment change it on the server. */
    @Test
    fun theReviewDetailLikesScrapsAndComments() {
        val intent = ReviewDetailActivity.IntentFactory().createIntent(StandInApp.app(), 301)
        val activity = Robolectric.buildActivity(ReviewDetailActivity::class.java, intent).setup().get()
        val views = column(activity)
        fun text(index: Int) = (views.getChildAt(index) as TextView).text.toString()
        StandInApp.awaitMain { text(0).isNotEmpty() }
        assertEquals("★★★★★ 5", text(0))
        assertEquals("Soothes redness quickly.", text(2))

        views.getChildAt(4).performClick()
        StandInApp.awaitMain { text(4) == "좋아요 취소 9" }
        views.getChildAt(5).performClick()
        StandInApp.awaitMain { text(5) == "스크랩 취소" }
        (views.getChildAt(8) as EditText).setText("Thanks!")
        views.getChildAt(9).performClick()
        StandInApp.awaitMain { text(7) == "댓글 3" }
        assertEquals("", (views.getChildAt(8) as EditText).text.toString())

        // Opened again, the review shows the like and scrap as they stand.
        val again = column(Robolectric.buildActivity(ReviewDetailActivity::class.java, intent).setup().get())
        StandInApp.awaitMain { (again.getChildAt(0) as TextView).text.isNotEmpty() }
        assertEquals("좋아요 취소 9", (again.getChildAt(4) as TextView).text.toString())
        assertEquals("스크랩 취소", (again.getChildAt(5) as TextView).text.toString())
    }

    /**
     * A product's reviews: the first page in the server's order, "more" at the end of the reviews
     * adds none and stops, and a review opens its detail.
     */
    @Test
    fun aProductsReviewsPageToTheEndAndOpenTheirDetail() {
        val intent = ProductReviewActivity.IntentFactory().openMagazine(StandInApp.app(), 101, null, false)
        val activity = Robolectric.buildActivity(ProductReviewActivity::class.java, intent).setup().get()
        val list = column(activity).getChildAt(1) as LinearLayout
        val more = column(activity).getChildAt(2) as Button
        StandInApp.awaitMain { list.childCount > 0 }
        fun likes() = (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.lines().last() }
        assertEquals(listOf("좋아요 15", "좋아요 8", "좋아요 2"), likes())

        more.performClick()
        StandInApp.awaitMain { !more.isEnabled }
        assertEquals(3, list.childCount)

        list.getChildAt(0).performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(ReviewDetailActivity::class.java.name, next.component?.className)
        assertEquals(302, next.getIntExtra(ReviewDetailActivity.EXTRA_REVIEW_ID, -1))
        assertFalse(activity.isFinishing)
    }
}
