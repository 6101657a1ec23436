/*
 * Robolectric tests that start screens from deep links built by DeepLinkPolicies and check where
 * they lead. The first test turns a benefit link into a MainActivity intent and follows the
 * activity that main starts by itself into the free-trial list. The second test adds an event and
 * a comment to the server's collections, opens the event detail from its link, and sends a comment
 * through the input views. Intents come from the router's policy for each URI, so a URI that no
 * policy matches fails at the !! before any activity is built.
 */
package kr.co.dralero.valrazo.presentation.event

import android.net.Uri
import android.widget.HeaderViewListAdapter
import androidx.lifecycle.ViewModelProvider
import com.google.gson.JsonObject
import kr.co.dralero.valrazo.R
import kr.co.dralero.valrazo.application.StandInApp
import kr.co.dralero.valrazo.data.db.AppDatabase
import kr.co.dralero.valrazo.presentation.event.view.EventContentActivity
import kr.co.dralero.valrazo.presentation.event.view.FreeTrialActivity
import kr.co.dralero.valrazo.presentation.event.viewmodel.BenefitListViewModel
import kr.co.dralero.valrazo.presentation.link.DeepLinkPolicies
import kr.co.dralero.valrazo.presentation.link.LinkNavigator
import kr.co.dralero.valrazo.presentation.main.model.MainTab
import kr.co.dralero.valrazo.presentation.main.view.MainActivity
import kr.co.dralero.valrazo.presentation.review.view.CommentListAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer
import user.User

@RunWith(RobolectricTestRunner::class)
class EventJobs6Test {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        // Starts signed out; only the comment test signs in, and it expects its sent comment to
        // carry user u1001.
        server = StandInApp.start()
    }

    @After
    fun tearDown() = StandInApp.stop(server)

    /**
     * The benefit link opens the benefit tab, which opens the list the link names (free
     * trials of its category), and only that.
     */
    @Test
    fun theBenefitLinkOpensItsListFromTheBenefitTab() {
        val uri = Uri.parse("valrazo.link://benefit?tab=free_trial&category_id=2")
        // findPolicy can return null for an unmatched URI, and createIntent's result is nullable
        // too; both are forced with !!, so a miss fails the test here.
        val intent = DeepLinkPolicies.router().findPolicy(uri)!!
            .createIntent(StandInApp.app(), uri, LinkNavigator.DeepLinkChannel.IN_APP)!!
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // selectedTab shows that the link switched main to the benefit tab.
        assertEquals(MainTab.EVENT_BENEFIT, main.selectedTab)
        // MainActivity starts the list activity during setup, so its intent is already recorded
        // when this line runs.
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(FreeTrialActivity::class.java.name, opened.component!!.className)

        val trials = Robolectric.buildActivity(FreeTrialActivity::class.java, opened).setup().get()
        val viewModel = ViewModelProvider(trials)[BenefitListViewModel::class.java]
        StandInApp.awaitMain { !viewModel.state.value.isLoading }
        assertEquals(listOf(902), viewModel.state.value.items.map { it.id })
        // A second poll returns null, so main started exactly one activity for the link.
        assertNull(shadowOf(main).nextStartedActivity)
    }

    /**
     * A plain event's detail, opened by its link, lists the event's comments; a typed comment
     * is sent, shows first, and the comments' title counts it.
     */
    @Test
    fun aPlainEventsDetailListsItsCommentsAndTakesANewOne() {
        StandInApp.signIn("mina@example.com", "mina1234")
        AppDatabase.getDatabase(StandInApp.app()).userDao.saveUser(User("u1001", nickName = "mina"))
        StandInApp.keepUserId("u1001")
        // Event 28 is added to event_infos as NORMAL, and the test expects its detail to show a
        // comment list.
        server.collection("event_infos").add(JsonObject().apply { addProperty("event_index", 28); addProperty("event_type", "NORMAL") })
        // One existing comment by another user, so the comment header starts at a count of 1.
        server.collection("event_comments").add(JsonObject().apply {
            addProperty("id", 2); addProperty("event_index", 28); addProperty("user_id", "u1002")
            addProperty("content", "Congratulations!"); addProperty("created_at", "2026-10-02T09:00:00Z")
        })
        val uri = Uri.parse("valrazo.link://valrazo-event-content?id=28")
        val intent = DeepLinkPolicies.router().findPolicy(uri)!!
            .createIntent(StandInApp.app(), uri, LinkNavigator.DeepLinkChannel.IN_APP)!!
        val activity = Robolectric.buildActivity(EventContentActivity::class.java, intent).setup().get()
        // A ListView wraps its adapter in a HeaderViewListAdapter when it has header or footer
        // views; the comments are in the wrapped CommentListAdapter.
        val list = (activity.binding.commentList.adapter as HeaderViewListAdapter).wrappedAdapter as CommentListAdapter
        // Rebuilt on each call, so the waits below see the adapter's current rows.
        fun contents() = (0 until list.count).map { list.getItem(it)!!.content }
        StandInApp.awaitMain { contents().isNotEmpty() }
        assertEquals(listOf("Congratulations!"), contents())
        val title = activity.loadingBinding.commentHeader
        assertEquals(activity.getString(R.string.comment_count_format, 1), title.text.toString())

        activity.binding.commentInput.commentInputEdit.setText("Thanks for the sunscreen")
        activity.binding.commentInput.commentSubmitButton.performClick()
        StandInApp.awaitMain { contents().size == 2 }
        // The new comment is listed first, ahead of the older seeded one.
        assertEquals(listOf("Thanks for the sunscreen", "Congratulations!"), contents())
        assertEquals(activity.getString(R.string.comment_count_format, 2), title.text.toString())
        // last() relies on the sent comment being appended to the end of the collection.
        val sent = server.collection("event_comments").map { it.asJsonObject }.last()
        assertEquals(listOf(28, "u1001", "Thanks for the sunscreen"), listOf(sent["event_index"].asInt, sent["user_id"].asString, sent["content"].asString))
    }
}
