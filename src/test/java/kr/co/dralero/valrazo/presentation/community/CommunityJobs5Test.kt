package kr.co.dralero.valrazo.presentation.community

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import kr.co.dralero.valrazo.application.StandInApp
import kr.co.dralero.valrazo.application.click
import kr.co.dralero.valrazo.application.nodes
import kr.co.dralero.valrazo.application.open
import kr.co.dralero.valrazo.application.texts
import kr.co.dralero.valrazo.presentation.community.freewrite.view.CommunityBoardListActivity
import kr.co.dralero.valrazo.presentation.community.freewrite.view.FreeWriteDetailActivity
import kr.co.dralero.valrazo.presentation.sign.signin.view.LoginEmailActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.StandInServer

/** The board's votes and a new comment's writer, signed in on the e-mail login screen. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1400dp")
class CommunityJobs5Test {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInApp.start()
        val login = StandInApp.emailLogin(Intent(StandInApp.app(), LoginEmailActivity::class.java))
        StandInApp.awaitMain { shadowOf(login).peekNextStartedActivity() != null }
    }

    @After
    fun tearDown() = StandInApp.stop(server)

    /**
     * Item 1: on the board's votes, a vote mina has not voted on takes the tapped option on the
     * server and then shows its result; an ended vote shows its result too.
     */
    @Test
    fun anOpenVoteTakesTheTappedOptionAndShowsItsResult() {
        val board = open(CommunityBoardListActivity::class.java, "votes-detail?tab=1")
        val root = board.window.decorView
        click(root, "essence", layout = true)

        // serum, essence, both: 4, 3 and 6 of 13 votes.
        StandInApp.awaitMain { "essence  23%" in nodes(root, layout = true).flatMap { texts(it) } }
        val choice = server.collection("user_vote_choices").map { it.asJsonObject }.last()
        assertEquals(listOf(2, 1001, 1), listOf(choice["vote_id"].asInt, choice["user_id"].asInt, choice["option_index"].asInt))
        // The ended vote: spring 7, autumn 9 of 16.
        assertTrue(nodes(root, layout = true).flatMap { texts(it) }.containsAll(listOf("serum  30%", "both  46%", "spring  43%", "autumn  56%")))
    }

    /**
     * The open vote mina has voted on stays open once another vote is tapped;
     * only the vote the server has ended reads "종료된 투표".
     */
    @Test
    fun aVotedOpenVoteIsNotLabelledEndedWhenAnotherVoteIsTapped() {
        val board = open(CommunityBoardListActivity::class.java, "votes-detail?tab=1")
        val root = board.window.decorView
        click(root, "essence", layout = true)
        StandInApp.awaitMain { "13명 참여" in nodes(root, layout = true).flatMap { texts(it) } }

        // The counts of votes 2, 1 and 3 (the board's newest first).
        assertEquals(listOf("13명 참여", "8명 참여", "16명 참여 · 종료된 투표"), nodes(root, layout = true).flatMap { texts(it) }.filter { "참여" in it })
    }

    /** Item 3: a comment typed and sent on a post shows under the signed-in writer's nickname. */
    @Test
    fun aNewCommentShowsUnderItsWritersNickname() {
        val detail = open(FreeWriteDetailActivity::class.java, "community-board-detail?board_id=3")
        val root = detail.window.decorView
        StandInApp.awaitMain { nodes(root, layout = true).any { "Anyone else wait for the winter sale before restocking sunscreen?" in texts(it) } }
        assertFalse("mina" in nodes(root, layout = true).flatMap { texts(it) })

        nodes(root, layout = true).single { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!
            .invoke(AnnotatedString("Same here."))
        StandInApp.awaitMain { nodes(root, layout = true).any { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "Same here." } }
        click(nodes(root, layout = true).last { SemanticsActions.OnClick in it.config }) // the send button beside the field
        StandInApp.awaitMain { nodes(root, layout = true).any { "Same here." in texts(it) } }
        assertTrue("mina" in nodes(root, layout = true).flatMap { texts(it) })
    }
}
