package kr.co.dralero.valrazo.presentation.community

import android.app.Activity
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import kr.co.dralero.valrazo.R
import kr.co.dralero.valrazo.application.StandInApp
import kr.co.dralero.valrazo.application.click
import kr.co.dralero.valrazo.application.clickable
import kr.co.dralero.valrazo.application.nodes
import kr.co.dralero.valrazo.application.open
import kr.co.dralero.valrazo.application.text
import kr.co.dralero.valrazo.presentation.community.freewrite.view.FreeWriteDetailActivity
import kr.co.dralero.valrazo.presentation.community.freewrite.view.FreeWritePostActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import server.StandInServer

@RunWith(RobolectricTestRunner::class)
class CommunityJobs4Test {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInApp.startSignedIn(keepId = true)
    }

    @After
    fun tearDown() = StandInApp.stop(server)

    /**
     * The board-detail link opens the post with its comments; a comment typed and sent
     * appears under them; the writer's delete icon and the dialog's confirm delete the post and
     * close the screen with its id. The screen is tall enough for the post and its comments.
     */
    @Test
    @Config(qualifiers = "h1400dp")
    fun aSentCommentAppearsAndTheWriterDeletesThePost() {
        val detail = open(FreeWriteDetailActivity::class.java, "community-board-detail?board_id=1")
        val root = detail.window.decorView
        StandInApp.awaitMain { nodes(root, layout = true).any { text(it) == "Thanks, I'll try it this week." } }

        nodes(root, layout = true).single { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!
            .invoke(AnnotatedString("Trying it tonight."))
        // The send button sends the text the field shows.
        StandInApp.awaitMain { nodes(root, layout = true).any { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "Trying it tonight." } }
        click(clickables(root).last()) // the send button beside the field
        StandInApp.awaitMain { nodes(root, layout = true).any { text(it) == "Trying it tonight." } }
        assertEquals(1, server.collection("community_comments").map { it.asJsonObject }.single { it.get("content").asString == "Trying it tonight." }.get("post_id").asInt)

        click(clickables(root)[1]) // the header's delete icon, after the top bar's back
        StandInApp.awaitMain { ShadowDialog.getLatestDialog()?.isShowing == true }
        click(ShadowDialog.getLatestDialog().window!!.decorView, detail.getString(R.string.vote_delete_dialog_title), last = true, layout = true)
        StandInApp.awaitMain { detail.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(detail).resultCode)
        assertEquals(1, shadowOf(detail).resultIntent.getIntExtra(FreeWriteDetailActivity.EXTRA_BOARD_ID, 0))
        assertFalse(server.collection("community_posts").any { it.asJsonObject.get("id").asInt == 1 })
    }

    /**
     * The community-write link opens the form; a tapped category and typed text enable its
     * submit button, which publishes the post and closes the form with the new post's id.
     */
    @Test
    fun theWriteFormPublishesThePost() {
        val write = open(FreeWritePostActivity::class.java, "community-write")
        val root = write.window.decorView
        StandInApp.awaitMain { nodes(root, layout = true).any { text(it) == "make-up" } }
        click(root, "make-up", last = true, layout = true)
        nodes(root, layout = true).filter { SemanticsActions.SetText in it.config }.last().config[SemanticsActions.SetText].action!!
            .invoke(AnnotatedString("Which cushion lasts all day?"))
        val submit = write.getString(R.string.community_write_submit)
        StandInApp.awaitMain { SemanticsProperties.Disabled !in clickable(nodes(root, layout = true), submit, last = true).config }
        click(root, submit, last = true, layout = true)
        StandInApp.awaitMain { write.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(write).resultCode)
        val id = shadowOf(write).resultIntent.getIntExtra(FreeWritePostActivity.EXTRA_POST_ID, 0)
        val posted = server.collection("community_posts").map { it.asJsonObject }.single { it.get("id").asInt == id }
        assertEquals(2 to "Which cushion lasts all day?", posted.get("category_id").asInt to posted.get("content").asString)
    }

    /** The clickables under [root]; each look asks the Compose views for a layout (see nodes). */
    private fun clickables(root: View) = nodes(root, layout = true).filter { SemanticsActions.OnClick in it.config }
}
