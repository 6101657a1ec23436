package kr.co.dralero.valrazo.presentation.mypage

import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import kr.co.dralero.valrazo.application.StandInApp
import kr.co.dralero.valrazo.application.all
import kr.co.dralero.valrazo.application.click
import kr.co.dralero.valrazo.application.texts
import kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.FollowingActivity
import kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment.create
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
class FollowingJobsTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInApp.startSignedIn()
    }

    @After
    fun tearDown() = StandInApp.stop(server)

    /**
     * The my tab's following button opens the users the signed-in user follows
     * (the seed: joon), and a user opens that user's reviews. The list's rows are composed when the
     * lazy list is measured, which Compose asks for through a draw that Robolectric never makes: the
     * wait measures the screen's root itself.
     */
    @Test
    fun theMyTabsFollowingListsTheFollowedUsersAndOpensOnesReviews() {
        val (main, tab) = myTab()
        val activity = Robolectric.buildActivity(FollowingActivity::class.java, tab.createFollowingIntent.create(main)).setup().get()
        val root = activity.requireViewById<ViewGroup>(android.R.id.content).getChildAt(0).let { (it as ViewGroup).getChildAt(0) as ViewRootForTest }
        var rows: List<SemanticsNode> = emptyList()
        StandInApp.awaitMain {
            root.measureAndLayoutForTest()
            rows = all(root.semanticsOwner.unmergedRootSemanticsNode).filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
            rows.isNotEmpty()
        }
        assertEquals(listOf(listOf("joon")), rows.map { row -> all(row).flatMap { texts(it) } })
        click(rows.single())
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals("kr.co.dralero.valrazo.presentation.review.OtherUserReviewActivity" to "1002", opened.component?.className to opened.getStringExtra("otherUserId"))
    }
}
