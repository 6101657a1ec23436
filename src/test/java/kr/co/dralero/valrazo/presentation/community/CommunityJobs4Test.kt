package kr.co.dralero.valrazo.presentation.community

import android.app.Activity
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import kr.co.dralero.valrazo.R
import kr.co.dralero.valrazo.application.StandInApp
import kr.co.dralero.valrazo.presentation.community.freewrite.view.FreeWriteDetailActivity
import kr.co.dralero.valrazo.presentation.community.freewrite.view.FreeWritePostActivity
import kr.co.dralero.valrazo.presentation.link.DeepLinkPolicies
import kr.co.dralero.valrazo.presentation.link.LinkNavigator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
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
        server = StandInApp.start()
        StandInApp.signIn("mina@example.com", "mina1234")
        // Where a sign-in through the app keeps the user's id (SignInManagerImpl.keepUserId).
        StandInApp.keepUserId("u1001")
    }

    @After
    fun tearDown() = StandInApp.stop(server)

    /**
     * Job 4: the board-detail link opens the post with its comments; a comment typed and sent
     * appears under them; the writer's delete icon and the dialog's confirm delete the post and
     * close the screen with its id. The screen is tall enough for the post and its comments.
     */
    @Test
    @Config(qualifiers = "h1400dp")
    fun aSentCommentAppearsAndTheWriterDeletesThePost() {
        val detail = open(FreeWriteDetailActivity::class.java, "community-board-detail?board_id=1")
        val root = detail.window.decorView
        StandInApp.awaitMain { nodes(root).any { text(it) == "Thanks, I'll try it this week." } }

        nodes(root).single { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!
            .invoke(AnnotatedString("Trying it tonight."))
        // The send button sends the text the field shows.
        StandInApp.awaitMain { nodes(root).any { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "Trying it tonight." } }
        clickables(root).last().config[SemanticsActions.OnClick].action!!.invoke() // the send button beside the field
        StandInApp.awaitMain { nodes(root).any { text(it) == "Trying it tonight." } }
        assertEquals(1, server.collection("community_comments").map { it.asJsonObject }.single { it.get("content").asString == "Trying it tonight." }.get("post_id").asInt)

        clickables(root)[1].config[SemanticsActions.OnClick].action!!.invoke() // the header's delete icon, after the top bar's back
        StandInApp.awaitMain { ShadowDialog.getLatestDialog()?.isShowing == true }
        click(ShadowDialog.getLatestDialog().window!!.decorView, detail.getString(R.string.vote_delete_dialog_title))
        StandInApp.awaitMain { detail.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(detail).resultCode)
        assertEquals(1, shadowOf(detail).resultIntent.getIntExtra(FreeWriteDetailActivity.EXTRA_BOARD_ID, 0))
        assertFalse(server.collection("community_posts").any { it.asJsonObject.get("id").asInt == 1 })
    }

    /**
     * Job 5: the community-write link opens the form; a tapped category and typed text enable its
     * submit button, which publishes the post and closes the form with the new post's id.
     */
    @Test
    fun theWriteFormPublishesThePost() {
        val write = open(FreeWritePostActivity::class.java, "community-write")
        val root = write.window.decorView
        StandInApp.awaitMain { nodes(root).any { text(it) == "make-up" } }
        click(root, "make-up")
        nodes(root).filter { SemanticsActions.SetText in it.config }.last().config[SemanticsActions.SetText].action!!
            .invoke(AnnotatedString("Which cushion lasts all day?"))
        val submit = write.getString(R.string.community_write_submit)
        StandInApp.awaitMain { SemanticsProperties.Disabled !in clickable(root, submit).config }
        click(root, submit)
        StandInApp.awaitMain { write.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(write).resultCode)
        val id = shadowOf(write).resultIntent.getIntExtra(FreeWritePostActivity.EXTRA_POST_ID, 0)
        val posted = server.collection("community_posts").map { it.asJsonObject }.single { it.get("id").asInt == id }
        assertEquals(2 to "Which cushion lasts all day?", posted.get("category_id").asInt to posted.get("content").asString)
    }

    private fun <A : Activity> open(type: Class<A>, link: String): A {
        val uri = Uri.parse("valrazo.link://$link")
        val intent = DeepLinkPolicies.router().findPolicy(uri)!!.createIntent(StandInApp.app(), uri, LinkNavigator.DeepLinkChannel.IN_APP)!!
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    private fun text(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString { it.text }

    /**
     * The semantics of the Compose views under [view]. Each look also asks them for a layout: under
     * Robolectric a node's own remeasure (a list that got its items) waits for a draw that never
     * comes.
     */
    private fun nodes(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> all(view.semanticsOwner.unmergedRootSemanticsNode).also { view.requestLayout() }
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)

    private fun clickables(root: View) = nodes(root).filter { SemanticsActions.OnClick in it.config }

    /** The clickable that holds the last text [label] (a dialog's confirm repeats its title). */
    private fun clickable(root: View, label: String): SemanticsNode {
        var node: SemanticsNode? = nodes(root).last { text(it) == label }
        while (node != null && SemanticsActions.OnClick !in node.config) node = node.parent
        return node!!
    }

    private fun click(root: View, label: String) = clickable(root, label).config[SemanticsActions.OnClick].action!!.invoke()
}
