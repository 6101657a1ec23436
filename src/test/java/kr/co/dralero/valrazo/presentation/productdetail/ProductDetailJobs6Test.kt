/*
 * Runs a Robolectric test that starts a server with a stored user and opens a product page. It
 * takes the review list fragment from the page's second tab and waits until the fragment's view
 * model holds reviews. The intent the fragment provides for another user's reviews is then built
 * for review 301's writer and launched as its own activity. The test checks that activity's listed
 * review ids, its total count and whether its empty message is shown.
 */
package kr.co.dralero.valrazo.presentation.productdetail

import android.view.View
import androidx.lifecycle.ViewModelProvider
import kr.co.dralero.valrazo.application.StandInApp
import kr.co.dralero.valrazo.presentation.common.adapter.ReviewAdapter
import kr.co.dralero.valrazo.presentation.productdetail.view.ProductDetailReviewTabFragment
import kr.co.dralero.valrazo.presentation.productdetail.view.review.reviewList.ReviewListFragment
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductReviewViewModel3
import kr.co.dralero.valrazo.presentation.review.OtherUserReviewActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import server.StandInServer

@RunWith(RobolectricTestRunner::class)
class ProductDetailJobs6Test {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = startWithStoredUser()
    }

    @After
    fun tearDown() = StandInApp.stop(server)

    /**
     * Other user's reviews: a writer on product 101's review tab opens, through the intent
     * the component gives the tab, that writer's review list, which lists all their reviews from
     * the server (of every product), newest first, with their total.
     */
    @Test
    fun aWritersNameOnTheReviewTabListsThatUsersReviews() {
        val product = openProduct()
        val tab = pageTab<ProductDetailReviewTabFragment>(product, 1)
        val fragment = tab.childFragmentManager.fragments.filterIsInstance<ReviewListFragment>().single()
        // The provider returns the instance stored for this fragment as owner, creating one only
        // if none is stored.
        val reviews = ViewModelProvider(fragment)[ProductReviewViewModel3::class.java]
        StandInApp.awaitMain { reviews.reviewItems.value.isNotEmpty() }
        // first throws if review 301 is not listed, which ends the test before any intent is
        // built.
        val writer = reviews.reviewItems.value.first { it.id == 301 }

        // The intent is built straight from the fragment's provider instead of through a tap, so
        // nothing is taken from the started-activity queue.
        val opened = fragment.otherUserReviewIntent.createIntent(fragment.requireContext(), writer.userId)
        assertEquals(OtherUserReviewActivity::class.java.name, opened.component!!.className)
        val activity = Robolectric.buildActivity(OtherUserReviewActivity::class.java, opened).setup().get()
        val list = activity.binding.otherUserReviewRecyclerView
        // While no adapter is set the count counts as 0, so the wait keeps going instead of
        // throwing.
        StandInApp.awaitMain { (list.adapter?.itemCount ?: 0) > 0 }
        val adapter = list.adapter as ReviewAdapter
        assertEquals(listOf(301, 303, 304), (0 until adapter.itemCount).map { adapter.getReviewId(it) })
        assertEquals("3", activity.binding.tvTotalCount)
        // GONE means the no-review message stays hidden because the list is not empty.
        assertEquals(View.GONE, activity.binding.tvNoReview.visibility)
    }
}
