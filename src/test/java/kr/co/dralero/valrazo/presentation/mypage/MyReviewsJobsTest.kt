/*
 * Checks that the my tab's written-reviews entry opens MyWrittenReviewActivity, that its list
 * holds only the signed-in user's review, and that tapping a row starts ReviewDetailActivity with
 * that review's id. Before each test, setUp starts the signed-in server and then stores user u1001
 * in the app database.
 */
package kr.co.dralero.valrazo.presentation.mypage

import kr.co.dralero.valrazo.application.StandInApp
import kr.co.dralero.valrazo.data.db.AppDatabase
import kr.co.dralero.valrazo.presentation.mypage.mypage.MyWrittenReviewActivity
import kr.co.dralero.valrazo.presentation.review.ReviewDetailActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer
import user.User

@RunWith(RobolectricTestRunner::class)
class MyReviewsJobsTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInApp.startSignedIn()
        val userDao = AppDatabase.getDatabase(StandInApp.app()).userDao
        // join makes setUp wait until the user row is written, so the my tab already sees it when
        // a test opens it.
        kotlin.concurrent.thread { userDao.saveUser(User("u1001", nickName = "mina")) }.join()
    }

    @After
    fun tearDown() = StandInApp.stop(server)

    /**
     * My written reviews: the my tab's "my reviews" intent opens MyWrittenReviewActivity, which lists
     * the signed-in user's reviews from the server (only theirs), and a row opens that review's detail.
     */
    @Test
    fun theMyTabsMyReviewsListsTheSignedInUsersReviews() {
        val (_, tab) = myTab()
        val opened = tab.createMyWrittenReviewIntent.create(tab.requireContext())
        assertEquals(MyWrittenReviewActivity::class.java.name, opened.component!!.className)

        val activity = Robolectric.buildActivity(MyWrittenReviewActivity::class.java, opened).setup().get()
        // Rows arrive only after the server call returns, so the wait ends once at least one row
        // exists.
        StandInApp.awaitMain { activity.list.childCount > 0 }
        // Each row carries its review id as its tag, and the only id allowed is 302, so any listed
        // review of another user fails the test.
        assertEquals(listOf<Any>(302), (0 until activity.list.childCount).map { activity.list.getChildAt(it).tag })

        activity.list.getChildAt(0).performClick()
        val detail = shadowOf(activity).nextStartedActivity
        // The detail intent must name ReviewDetailActivity and carry 302 under EXTRA_REVIEW_ID;
        // reading the default 0 would mean the id was not passed.
        assertEquals(ReviewDetailActivity::class.java.name to 302, detail.component!!.className to detail.getIntExtra(ReviewDetailActivity.EXTRA_REVIEW_ID, 0))
    }
}
