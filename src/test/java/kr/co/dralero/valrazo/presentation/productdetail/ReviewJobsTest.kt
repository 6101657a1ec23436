package kr.co.dralero.valrazo.presentation.productdetail

import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import app.review.WriteReviewResult
import freewrite.FreeWriteViewModel
import kr.co.dralero.valrazo.R
import kr.co.dralero.valrazo.application.StandInApp
import kr.co.dralero.valrazo.application.nodes
import kr.co.dralero.valrazo.application.texts
import kr.co.dralero.valrazo.presentation.productdetail.view.ProductDetailActivity
import kr.co.dralero.valrazo.presentation.productdetail.view.ProductDetailReviewTabFragment
import kr.co.dralero.valrazo.presentation.productdetail.view.review.reviewList.ReviewListFragment
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductReviewViewModel3
import kr.co.dralero.valrazo.presentation.review.view.ReviewWriteActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer

@RunWith(RobolectricTestRunner::class)
class ReviewJobsTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = startWithStoredUser()
    }

    @After
    fun tearDown() = StandInApp.stop(server)

    /** Product [productId]'s page and its review tab, once the tab holds the product's reviews. */
    private fun openReviewTab(productId: Int): Pair<ProductDetailActivity, ReviewListFragment> {
        val product = openProduct(productId)
        val tab = pageTab<ProductDetailReviewTabFragment>(product, 1)
        val fragment = tab.childFragmentManager.fragments.filterIsInstance<ReviewListFragment>().single()
        StandInApp.awaitMain { reviews(fragment).reviewItems.value.isNotEmpty() }
        return product to fragment
    }

    private fun reviews(fragment: ReviewListFragment) = ViewModelProvider(fragment)[ProductReviewViewModel3::class.java]

    /** The writer that product [productId]'s review tab opens by its write button. */
    private fun openWriter(productId: Int): ReviewWriteActivity {
        val (product, fragment) = openReviewTab(productId)
        fragment.requireView().findViewById<View>(R.id.write_button)!!.performClick()
        val opened = shadowOf(product).nextStartedActivity
        assertEquals(ReviewWriteActivity::class.java.name, opened.component!!.className)
        val writer = Robolectric.buildActivity(ReviewWriteActivity::class.java, opened).setup().get()
        StandInApp.awaitMain { writer.freeWriteViewModel.writeReviewResult.value != null }
        return writer
    }

    /**
     * The review tab's empty state: product 101's tab, once it lists the
     * product's reviews, shows them without "No reviews yet"; product 103's, which has no review
     * on the server, shows it. The page is not made visible (see ProductDetailJobs4Test), so the
     * tab's view is given a window of its own.
     */
    @Test
    fun theEmptyStateShowsOnlyWhileTheTabListsNoReview() {
        val empty = StandInApp.app().getString(R.string.review_empty_title)
        fun shown(fragment: ReviewListFragment): List<String> {
            val view = fragment.requireView()
            (view.parent as? ViewGroup)?.let { it.removeView(view); fragment.requireActivity().windowManager.addView(view, WindowManager.LayoutParams()) }
            return nodes(view, layout = true).flatMap { texts(it) }
        }
        val withReviews = openReviewTab(101).second
        StandInApp.awaitMain { "Soothes redness quickly." in shown(withReviews) }
        assertFalse(empty in shown(withReviews))

        // Product 103 is not on sale: its page has no goods tab, so the reviews are its first tab.
        val tab = pageTab<ProductDetailReviewTabFragment>(openProduct(103), 0)
        val withNone = tab.childFragmentManager.fragments.filterIsInstance<ReviewListFragment>().single()
        StandInApp.awaitMain { reviews(withNone).reviewSummary.value != null }
        StandInApp.awaitMain { empty in shown(withNone) }
        assertEquals(emptyList<Any>(), reviews(withNone).reviewItems.value)
    }

    /**
     * Review write: from product 102's review tab the write button opens the writer on that
     * product with the server's guide; a rating and both texts sent are stored by the server, the
     * writer closes, and the product's review tab lists the new review.
     */
    @Test
    fun aReviewWrittenFromTheReviewTabIsStoredAndListed() {
        val writer = openWriter(102)
        assertTrue(writer.productView.text.contains("Cica Barrier Cream"))
        writer.ratingBar.rating = 4f
        writer.goodText.setText("Rich but sinks in fast.")
        writer.badText.setText("The tube is hard to squeeze.")
        writer.writeButton.performClick()
        StandInApp.awaitMain { writer.isFinishing }

        val reviews = reviews(openReviewTab(102).second)
        StandInApp.awaitMain { reviews.reviewItems.value.any { it.goodText == "Rich but sinks in fast." } }
        val written = reviews.reviewItems.value.single { it.goodText == "Rich but sinks in fast." }
        assertEquals(4, written.rating)
        assertEquals("The tube is hard to squeeze.", written.badText)
        assertEquals("u1001", written.userId)
    }

    /**
     * Review write: the writer sends nothing without a rating or with a text under the
     * guide's 10 characters; a second review of a product the user reviewed already (101) is
     * refused by the server, and the writer then shows why and offers the user's reviews.
     */
    @Test
    fun theWriterRefusesNoRatingShortTextAndASecondReviewOfAProduct() {
        val writer = openWriter(101)
        val viewModel = writer.freeWriteViewModel
        writer.goodText.setText("Feels light all day.")
        writer.badText.setText("Short.")
        writer.writeButton.performClick()
        assertEquals(FreeWriteViewModel.Refusal.RATING_REQUIRED, viewModel.refusalLiveData.value)
        writer.ratingBar.rating = 3f
        writer.writeButton.performClick()
        assertEquals(FreeWriteViewModel.Refusal.TEXT_TOO_SHORT, viewModel.refusalLiveData.value)

        writer.badText.setText("The scent stays a while.")
        writer.writeButton.performClick()
        StandInApp.awaitMain { viewModel.writeReviewResult.value is WriteReviewResult.DuplicationError }
        assertEquals("이미 리뷰를 작성한 제품이에요.", writer.messageView.text.toString())
        assertEquals(View.VISIBLE, writer.myReviewsButton.visibility)
        assertEquals(null, viewModel.writtenLiveData.value)
    }
}
