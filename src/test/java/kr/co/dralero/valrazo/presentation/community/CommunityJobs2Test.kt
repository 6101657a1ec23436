package kr.co.dralero.valrazo.presentation.community

import android.app.Activity
import androidx.lifecycle.ViewModelProvider
import kr.co.dralero.valrazo.application.StandInApp
import kr.co.dralero.valrazo.application.open
import kr.co.dralero.valrazo.presentation.community.vote.view.VoteDetailActivity
import kr.co.dralero.valrazo.presentation.community.vote.viewmodel.VoteDetailViewModel
import kr.co.dralero.valrazo.presentation.community.vote.viewmodel.VoteItemDetailViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer

@RunWith(RobolectricTestRunner::class)
class CommunityJobs2Test {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        // Signs in without keeping the user id.
        server = StandInApp.startSignedIn()
    }

    @After
    fun tearDown() = StandInApp.stop(server)

    /** The vote detail opened by a vote item's link: it shows the vote and its comments, and closing it returns RESULT_OK with vote_id. */
    @Test
    fun theVoteDetailShowsTheVoteAndItsCommentsAndReturnsItsId() {
        // Opened through the valrazo scheme link with vote id 1.
        val activity = open(VoteDetailActivity::class.java, "vote-item-detail?id=1", scheme = "valrazo")
        // Fetched through the activity's own ViewModelProvider, so these are the instances the
        // screen fills rather than new ones.
        val vote = ViewModelProvider(activity)[VoteDetailViewModel::class.java]
        val comments = ViewModelProvider(activity)[VoteItemDetailViewModel::class.java]
        // The vote and its comments load separately, so the wait holds until both have arrived.
        StandInApp.awaitMain { vote.voteDetail.value != null && comments.uiState.value.totalCount > 0 }

        assertEquals("Which lip colour for a daily look?", vote.voteDetail.value!!.title)
        // The per-option counts as the screen received them from the server.
        assertEquals(listOf(3, 5), vote.voteDetail.value!!.optionCounts)
        assertEquals(listOf("Rose suits almost everyone.", "Agreed, thanks!"), comments.uiState.value.comments.map { it.content })

        // Back goes through the dispatcher, so the activity's back handling sets the result before
        // finishing.
        activity.onBackPressedDispatcher.onBackPressed()
        val result = shadowOf(activity)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        // The default of 0 makes a missing vote_id fail the check.
        assertEquals(1, result.resultIntent.getIntExtra("vote_id", 0))
    }
}
