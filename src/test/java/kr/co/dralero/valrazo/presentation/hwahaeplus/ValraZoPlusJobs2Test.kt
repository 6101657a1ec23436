package kr.co.dralero.valrazo.presentation.hwahaeplus

import android.app.Activity
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import contents.HwahaePlusContent
import kr.co.dralero.valrazo.application.StandInApp
import kr.co.dralero.valrazo.application.views
import kr.co.dralero.valrazo.data.db.AppDatabase
import kr.co.dralero.valrazo.presentation.hwahaeplus.view.ValraZoPlusActivity
import kr.co.dralero.valrazo.presentation.hwahaeplus.view.ValraZoPlusContentActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.StandInServer
import social.Comment

@RunWith(RobolectricTestRunner::class)
class ValraZoPlusJobs2Test {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInApp.startSignedIn()
        // As sign-in leaves it: the signed-in user in the app's user table.
        kotlin.concurrent.thread { AppDatabase.getDatabase(StandInApp.app()).userDao.saveUser(user.User("u1001", nickName = "mina")) }.join()
    }

    @After
    fun tearDown() = StandInApp.stop(server)

    /**
     * Returns comments in view tree order, which the assertions treat as their display order.
     */
    private fun comments(activity: Activity) = views(activity.window.decorView).mapNotNull { it.tag as? Comment }

    /**
     * Takes the row to be a LinearLayout whose second child is the button; first throws if no row
     * shows that comment id.
     */
    private fun commentButton(activity: Activity, id: Int) =
        views(activity.window.decorView).first { (it.tag as? Comment)?.id == id }.let { (it as LinearLayout).getChildAt(1) as Button }

    /**
     * The ValraZo Plus content: a content opened from the ValraZo Plus list shows its
     * title, its editor and its body, and its comments from the server oldest first.
     */
    @Test
    fun aContentOpenedFromTheListShowsItsBodyAndComments() {
        val list = Robolectric.buildActivity(ValraZoPlusActivity::class.java, ValraZoPlusActivity.IntentFactory().createIntent(StandInApp.app())).setup().get()
        // Waits until an entry tagged with content 403 is on screen, then clicks that entry.
        StandInApp.awaitMain { views(list.window.decorView).any { (it.tag as? HwahaePlusContent)?.index == 403 } }
        views(list.window.decorView).first { (it.tag as? HwahaePlusContent)?.index == 403 }.performClick()
        val opened = shadowOf(list).nextStartedActivity
        assertEquals(ValraZoPlusContentActivity::class.java.name, opened.component?.className)

        val content = Robolectric.buildActivity(ValraZoPlusContentActivity::class.java, opened).setup().get()
        // A lambda, so each call re-reads the current views instead of a snapshot taken before
        // loading.
        val texts = { views(content.window.decorView).mapNotNull { (it as? TextView)?.text?.toString() } }
        // Waits on the comments and the editor line together, so the checks below see the fully
        // loaded screen.
        StandInApp.awaitMain { comments(content).size == 3 && texts().contains("에디터 Dr. Han") }
        assertEquals(listOf(9001, 9002, 9003), comments(content).map { it.id })
        assertTrue(texts().contains("Retinol for beginners"))
        // The body is loaded through loadDataWithBaseURL, so the data passed there is checked
        // rather than a loaded URL.
        assertTrue(shadowOf(content.webView).lastLoadDataWithBaseURL.data.contains("Start twice a week at night"))
    }

    /**
     * The content's comments: a written comment joins the list and the server; the
     * user deletes their own comment, but not one that has replies (the server's 409); the
     * others' comments are reported instead.
     */
    @Test
    fun aWrittenCommentIsListedAndDeletedButOneWithRepliesStays() {
        // Opens content 403 directly, without going through the list.
        val intent = ValraZoPlusContentActivity.EditorDetailIntentFactoryImpl().createIntent(StandInApp.app(), 403)
        val content = Robolectric.buildActivity(ValraZoPlusContentActivity::class.java, intent).setup().get()
        StandInApp.awaitMain { comments(content).size == 3 }
        // Comment 9001 belongs to another user, so its button reports the comment instead of
        // deleting it.
        assertEquals("신고", commentButton(content, 9001).text)

        // single throws if the screen shows anything other than one text field.
        views(content.window.decorView).filterIsInstance<EditText>().single().setText("Loved it")
        views(content.window.decorView).filterIsInstance<Button>().first { it.text == "등록" }.performClick()
        StandInApp.awaitMain { comments(content).any { it.content == "Loved it" } }
        // The new comment is appended last, after the three seeded ones.
        val written = comments(content).last()
        assertEquals("Loved it", written.content)
        assertEquals("u1001", written.userId)
        // Re-reads the server's collection on each call, so the same check can run before and
        // after the delete.
        val stored = { server.collection("valrazo_plus_comments").map { it.asJsonObject["id"].asInt } }
        assertTrue(stored().contains(written.id))

        // Comment 9002 has replies; the server refuses the delete with 409, and the app shows a
        // toast and keeps the comment listed.
        commentButton(content, 9002).performClick()
        StandInApp.awaitMain { ShadowToast.getTextOfLatestToast() == "답글이 달린 댓글은 삭제할 수 없습니다" }
        assertTrue(comments(content).any { it.id == 9002 })

        // The user's own comment shows the delete label instead of report.
        assertEquals("삭제", commentButton(content, written.id).text)
        commentButton(content, written.id).performClick()
        StandInApp.awaitMain { comments(content).none { it.id == written.id } }
        assertFalse(stored().contains(written.id))
        // After the delete, the list is back to the three seeded comments in their original order.
        assertEquals(listOf(9001, 9002, 9003), comments(content).map { it.id })
    }
}
