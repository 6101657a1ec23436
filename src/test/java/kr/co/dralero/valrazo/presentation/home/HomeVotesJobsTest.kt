package kr.co.dralero.valrazo.presentation.home

import android.os.Looper
import app.intent.PostFilter
import java.time.Duration
import kr.co.dralero.valrazo.R
import kr.co.dralero.valrazo.application.StandInApp
import kr.co.dralero.valrazo.application.click
import kr.co.dralero.valrazo.application.nodes
import kr.co.dralero.valrazo.application.openMain
import kr.co.dralero.valrazo.application.texts
import kr.co.dralero.valrazo.presentation.community.freewrite.view.CommunityBoardListActivity
import kr.co.dralero.valrazo.presentation.main.model.MainTab
import kr.co.dralero.valrazo.presentation.thirdparty.FeatureFlags
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer

@RunWith(RobolectricTestRunner::class)
class HomeVotesJobsTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInApp.startSignedIn()
    }

    @After
    fun tearDown() {
        FeatureFlags.update(mapOf("vote_variant" to "0"))
        StandInApp.stop(server)
    }

    /**
     * With the flag on the vote, the home tab's card shows the board's latest vote;
     * a tapped option is voted on the server, and once its share has filled the card shows the
     * result, whose questions button opens the board's votes.
     */
    @Test
    fun theHomeVoteCardVotesAndShowsTheResult() {
        FeatureFlags.update(mapOf("vote_variant" to "1"))
        val main = openMain(MainTab.HOME)
        while (shadowOf(main).nextStartedActivity != null) Unit
        val root = main.window.decorView
        click(root, "essence", layout = true)

        // The result once the vote (the ready card's title too) has faded out.
        val title = "Morning routine: serum or essence?"
        val questions = main.getString(R.string.home_vote_questions)
        StandInApp.awaitMain {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            nodes(root, layout = true).flatMap { texts(it) }.let { questions in it && it.count { text -> text == title } == 1 }
        }
        val choice = server.collection("user_vote_choices").map { it.asJsonObject }.last()
        assertEquals(listOf(2, 1001, 1), listOf(choice["vote_id"].asInt, choice["user_id"].asInt, choice["option_index"].asInt))
        // serum, essence, both: 4, 3 and 6 of 13 votes.
        val shown = texts(root).dropWhile { it != title }
        assertEquals(listOf("serum", "30%", "essence", "23%", "both", "46%"), shown.subList(1, 7))

        click(root, questions, layout = true)
        StandInApp.awaitMain { shadowOf(main).peekNextStartedActivity() != null }
        val board = shadowOf(main).nextStartedActivity
        assertEquals(CommunityBoardListActivity::class.java.name to PostFilter.VOTE.ordinal, board.component?.className to board.getIntExtra(CommunityBoardListActivity.EXTRA_TAB, -1))
    }

    /** With the flag on the free post, the card's button opens the board on its free posts. */
    @Test
    fun theFreePostCardOpensTheBoardsFreePosts() {
        FeatureFlags.update(mapOf("vote_variant" to "2"))
        val main = openMain(MainTab.HOME)
        while (shadowOf(main).nextStartedActivity != null) Unit
        click(main.window.decorView, main.getString(R.string.community_show_free_post), layout = true)
        val board = shadowOf(main).nextStartedActivity
        assertEquals(CommunityBoardListActivity::class.java.name to PostFilter.FREE_POST.ordinal, board.component?.className to board.getIntExtra(CommunityBoardListActivity.EXTRA_TAB, -1))
    }
}
