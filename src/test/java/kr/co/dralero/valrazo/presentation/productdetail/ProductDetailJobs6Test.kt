package kr.co.dralero.valrazo.presentation.productdetail

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.lifecycle.ViewModelProvider
import kr.co.dralero.valrazo.R
import kr.co.dralero.valrazo.application.StandInApp
import kr.co.dralero.valrazo.data.db.AppDatabase
import kr.co.dralero.valrazo.presentation.common.adapter.ReviewAdapter
import kr.co.dralero.valrazo.presentation.productdetail.view.ProductDetailActivity
import kr.co.dralero.valrazo.presentation.productdetail.view.ProductDetailPagerAdapter
import kr.co.dralero.valrazo.presentation.productdetail.view.ProductDetailReviewTabFragment
import kr.co.dralero.valrazo.presentation.productdetail.view.review.reviewList.ReviewListFragment
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductDetailViewModel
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
import user.User

@RunWith(RobolectricTestRunner::class)
class ProductDetailJobs6Test {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInApp.start()
        StandInApp.signIn("mina@example.com", "mina1234")
        AppDatabase.getDatabase(StandInApp.app()).userDao.saveUser(User("u1001", nickName = "mina"))
    }

    @After
    fun tearDown() = StandInApp.stop(server)

    /**
     * Other user's reviews (job 5): a writer on product 101's review tab opens, through the intent
     * the component gives the tab, that writer's review list, which lists all their reviews from
     * the server (of every product), newest first, with their total.
     */
    @Test
    fun aWritersNameOnTheReviewTabListsThatUsersReviews() {
        val intent = ProductDetailActivity.DefaultIntentFactory().openIngredient(StandInApp.app(), 101, null, null, false)
        val product = Robolectric.buildActivity(ProductDetailActivity::class.java, intent).create().start().resume().get()
        StandInApp.awaitMain { ViewModelProvider(product)[ProductDetailViewModel::class.java].productDetailLiveData.value != null }
        val pager = product.findViewById<ViewPager>(R.id.vp_detail)!!
        val pages = pager.adapter as ProductDetailPagerAdapter
        pages.startUpdate(pager)
        val tab = pages.instantiateItem(pager, 1) as ProductDetailReviewTabFragment
        pages.finishUpdate(pager)
        val fragment = tab.childFragmentManager.fragments.filterIsInstance<ReviewListFragment>().single()
        val reviews = ViewModelProvider(fragment)[ProductReviewViewModel3::class.java]
        StandInApp.awaitMain { reviews.reviewItems.value.isNotEmpty() }
        val writer = reviews.reviewItems.value.first { it.id == 301 }

        val opened = fragment.otherUserReviewIntent.createIntent(fragment.requireContext(), writer.userId)
        assertEquals(OtherUserReviewActivity::class.java.name, opened.component!!.className)
        val activity = Robolectric.buildActivity(OtherUserReviewActivity::class.java, opened).setup().get()
        val list = activity.binding.otherUserReviewRecyclerView
        StandInApp.awaitMain { (list.adapter?.itemCount ?: 0) > 0 }
        val adapter = list.adapter as ReviewAdapter
        assertEquals(listOf(301, 303, 304), (0 until adapter.itemCount).map { adapter.getReviewId(it) })
        assertEquals("3", activity.binding.tvTotalCount)
        assertEquals(View.GONE, activity.binding.tvNoReview.visibility)
    }
}
