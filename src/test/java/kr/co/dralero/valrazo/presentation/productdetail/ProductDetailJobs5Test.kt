package kr.co.dralero.valrazo.presentation.productdetail

import androidx.lifecycle.ViewModelProvider
import kr.co.dralero.valrazo.application.StandInApp
import kr.co.dralero.valrazo.presentation.productdetail.view.ProductDetailReviewTabFragment
import kr.co.dralero.valrazo.presentation.productdetail.view.review.reviewList.ReviewListFragment
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductReviewViewModel3
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StandInServer

@RunWith(RobolectricTestRunner::class)
class ProductDetailJobs5Test {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = startWithStoredUser()
    }

    @After
    fun tearDown() = StandInApp.stop(server)

    /** Opens product 101's page as the app opens it and shows its review tab; returns the tab's review list. */
    private fun openReviewTab(): ReviewListFragment {
        val activity = openProduct()
        val tab = pageTab<ProductDetailReviewTabFragment>(activity, 1)
        return tab.childFragmentManager.fragments.filterIsInstance<ReviewListFragment>().single()
    }

    /**
     * Reviews tab: the goods page's review tab lists product 101's reviews from the server,
     * most useful first, with their writers; liking another user's review there stores the like and
     * the list, read again, shows it liked with one more like.
     */
    @Test
    fun theReviewTabListsTheProductsReviewsAndStoresALike() {
        val fragment = openReviewTab()
        val reviews = ViewModelProvider(fragment)[ProductReviewViewModel3::class.java]
        StandInApp.awaitMain { reviews.reviewItems.value.isNotEmpty() }
        assertEquals(listOf(302 to "mina", 301 to "joon", 303 to "joon"), reviews.reviewItems.value.map { it.id to it.name })
        assertEquals(3, reviews.reviewSummary.value!!.reviewCount)

        val liked = reviews.reviewItems.value.first { it.id == 301 }
        fragment.toggleReviewLike("u1001", liked, 1)
        StandInApp.awaitMain { reviews.reviewItems.value.firstOrNull { it.id == 301 }?.isLiked == true }
        assertEquals(9, reviews.reviewItems.value.first { it.id == 301 }.likeCount)
        assertTrue(reviews.reviewItems.value.none { it.id != 301 && it.isLiked })
    }
}
