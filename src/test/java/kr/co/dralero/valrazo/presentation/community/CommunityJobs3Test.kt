package kr.co.dralero.valrazo.presentation.community

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.lifecycle.ViewModelProvider
import app.community.VoteListState
import kr.co.dralero.valrazo.R
import kr.co.dralero.valrazo.application.StandInApp
import kr.co.dralero.valrazo.application.all
import kr.co.dralero.valrazo.application.click
import kr.co.dralero.valrazo.application.clickable
import kr.co.dralero.valrazo.application.nodes
import kr.co.dralero.valrazo.application.open
import kr.co.dralero.valrazo.application.text
import kr.co.dralero.valrazo.presentation.community.freewrite.view.CommunityBoardListActivity
import kr.co.dralero.valrazo.presentation.community.freewrite.view.CommunityMyListActivity
import kr.co.dralero.valrazo.presentation.community.freewrite.view.FreeWriteDetailActivity
import kr.co.dralero.valrazo.presentation.community.freewrite.view.PostType
import kr.co.dralero.valrazo.presentation.community.freewrite.viewmodel.CommunityMyListViewModel
import kr.co.dralero.valrazo.presentation.community.freewrite.viewmodel.FreeWriteViewModel2
import kr.co.dralero.valrazo.presentation.event.view.ApplyEventActivity
import kr.co.dralero.valrazo.presentation.event.view.EventTermsActivity
import kr.co.dralero.valrazo.presentation.event.view.TotalEventWebActivity
import kr.co.dralero.valrazo.presentation.mypage.picktem.MyItemPickActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.StandInServer

@RunWith(RobolectricTestRunner::class)
class CommunityJobs3Test {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        // Keeps u1001 as well, where GetUserIdUseCase reads it, so screens that ask for the
        // current user's id find mina.
        server = StandInApp.startSignedIn(keepId = true)
    }

    @After
    fun tearDown() = StandInApp.stop(server)

    /**
     * The votes link on the free-post tab and a category opens the board on that category's
     * posts, without its votes; a tapped post opens its detail.
     */
    @Test
    fun theBoardLinkOpensOnItsTabAndCategoryAndAPostOpensItsDetail() {
        // The link asks for tab 2 and category 1.
        val board = open(CommunityBoardListActivity::class.java, "votes-detail?tab=2&category_id=1")
        val model = ViewModelProvider(board)[FreeWriteViewModel2::class.java]
        // The safe cast makes any other dialog state keep the wait going. It ends only on a
        // loaded, non-empty user vote list.
        StandInApp.awaitMain { (model.dialogState.value as? VoteListState.UserVoteList)?.let { !it.isLoading && it.votes.isNotEmpty() } == true }
        // Tab 2 from the link shows up as the free-post filter.
        assertEquals(PostType.FREE_POST, model.categoryFilter.value)
        // The ids and board flags of the list: 4 and 1 are board posts, 2 is not.
        assertEquals(listOf(4 to true, 2 to false, 1 to true), (model.dialogState.value as VoteListState.UserVoteList).votes.map { it.voteId to it.isCommunityBoard })
        val retinol = "Started 0.1% retinol twice a week. Slight peeling, no redness yet."
        // Waits until a Compose node shows this exact text, meaning the post has been composed on
        // screen.
        StandInApp.awaitMain { nodes(board.window.decorView).any { text(it) == retinol } }
        // No node containing "Morning routine" may appear on this category's board.
        assertFalse(nodes(board.window.decorView).any { "Morning routine" in text(it) })

        // Tapping the post's text starts the detail at once, so its intent is read straight away.
        click(board.window.decorView, retinol)
        val detail = shadowOf(board).nextStartedActivity
        assertEquals(FreeWriteDetailActivity::class.java.name, detail.component?.className)
        // Post 4 is the retinol post, the same id the delete test removes from the server.
        assertEquals(4, detail.getIntExtra(FreeWriteDetailActivity.EXTRA_BOARD_ID, 0))
    }

    /** Another user's post: its more icon asks whether to report it, and the dialog's cancel closes it. */
    @Test
    fun theReportDialogOfAPostClosesOnCancel() {
        // Opens the more dialog of a post in category 2.
        val board = openMoreDialog(2, "Is 21 too light for a warm undertone? Photo attached.")
        // Taps the dialog's cancel label, found through the dialog's own window and not the
        // board's.
        click(ShadowDialog.getLatestDialog().window!!.decorView, board.getString(R.string.vote_report_dialog_cancel), layout = true)
        // The dialog stays the latest one, so waiting for it to stop showing is enough to show
        // that cancel closed it.
        StandInApp.awaitMain { !ShadowDialog.getLatestDialog().isShowing }
    }

    /**
     * The user deletes a post that is already gone from the server (deleted elsewhere): the board
     * loads its posts again, each shown once.
     */
    @Test
    fun aFailedDeleteReloadsTheBoardsPostsOnce() {
        val retinol = "Started 0.1% retinol twice a week. Slight peeling, no redness yet."
        val toner = "My cheeks get tight by noon. Which toner keeps you moist all day?"
        // The dialog opened on the retinol post in category 1 offers a delete choice.
        val board = openMoreDialog(1, retinol)
        val root = board.window.decorView
        // The server's live collection: changing it changes what the server answers next.
        val posts = server.collection("community_posts")
        // filter builds a separate list first, so removing from the collection does not change the
        // list being walked. Post 4 is then gone before the delete is asked for.
        posts.filter { it.asJsonObject.get("id").asInt == 4 }.forEach { posts.remove(it) }

        // The delete is refused by the server because the post is gone, and the board then
        // reloads.
        click(ShadowDialog.getLatestDialog().window!!.decorView, board.getString(R.string.do_delete), last = true, layout = true)
        // The wait ends once the reloaded board no longer shows the removed post.
        StandInApp.awaitMain { nodes(root, layout = true).none { text(it) == retinol } }
        // After the reload the toner post is there exactly once, so the reload replaced the
        // board's posts rather than adding to them.
        assertEquals(1, nodes(root, layout = true).count { text(it) == toner })
    }

    /** The board's free posts of [categoryId], with the dialog of the more icon of [post] showing. */
    private fun openMoreDialog(categoryId: Int, post: String): CommunityBoardListActivity {
        // The same link as the board test, with the category set by the caller.
        val board = open(CommunityBoardListActivity::class.java, "votes-detail?tab=2&category_id=$categoryId")
        val root = board.window.decorView
        StandInApp.awaitMain { nodes(root, layout = true).any { text(it) == post } }
        // Climbs from the post's text node to the nearest clickable node, which is the post's
        // card.
        val card = clickable(nodes(root, layout = true).first { text(it) == post })
        // Skips the first node that all returns for the card, then taps the first remaining node
        // that carries an OnClick action, which is the more icon.
        click(all(card).drop(1).first { SemanticsActions.OnClick in it.config })
        // Returns only once a dialog is showing, so callers can read
        // ShadowDialog.getLatestDialog() right away.
        StandInApp.awaitMain { ShadowDialog.getLatestDialog()?.isShowing == true }
        return board
    }

    /** The board's "my" button opens the user's own votes and posts. */
    @Test
    fun theMyButtonListsTheUsersOwnVotesAndPosts() {
        // Opens the board with no tab or category given.
        val board = open(CommunityBoardListActivity::class.java, "votes-detail")
        // Sends the "my" event straight to the view model, which is where the button's tap would
        // lead.
        ViewModelProvider(board)[FreeWriteViewModel2::class.java].onIntent(FreeWriteViewModel2.FreeWriteVoteEvent.OnMyQuestionClick)
        // The view model starts the screen through the main looper, so the test waits for the
        // started intent.
        StandInApp.awaitMain { shadowOf(board).peekNextStartedActivity() != null }

        // Builds the user's own list from the intent the board started.
        val mine = Robolectric.buildActivity(CommunityMyListActivity::class.java, shadowOf(board).nextStartedActivity).setup().get()
        val state = ViewModelProvider(mine)[CommunityMyListViewModel::class.java].state
        StandInApp.awaitMain { !state.value.isLoading && state.value.items.isNotEmpty() }
        // The user's own list holds the same votes and posts, with the same flags, as the board
        // test found for mina.
        assertEquals(listOf(4 to true, 2 to false, 1 to true), state.value.items.map { it.voteId to it.isCommunityBoard })
    }

    /** The apply form's terms button opens the event's terms page; the events page opens on the server's events/web. */
    @Test
    fun theTermsAndTheTotalEventPagesLoadTheServersPages() {
        // Opens the apply form of event 31.
        val apply = open(ApplyEventActivity::class.java, "valrazo-apply-event?id=31")
        apply.findViewById<View>(R.id.terms_button)!!.performClick()
        val terms = Robolectric.buildActivity(EventTermsActivity::class.java, shadowOf(apply).nextStartedActivity).setup().get()
        // The terms page URL is the server's base URL, stripped of any trailing slash, followed by
        // the event's terms path.
        assertEquals(server.baseUrl().trimEnd('/') + "/events/31/terms", shadowOf(webView(terms)).lastLoadedUrl)
        // The terms screen also sets its title.
        assertEquals("이벤트 약관", terms.title)

        val pick = open(MyItemPickActivity::class.java, "pick-items")
        // The events page is built from the pick screen's own event intent factory.
        val total = Robolectric.buildActivity(TotalEventWebActivity::class.java, pick.eventIntentFactory.createIntent(pick)).setup().get()
        // The events page loads the server's events/web page.
        assertEquals(server.baseUrl().trimEnd('/') + "/events/web", shadowOf(webView(total)).lastLoadedUrl)
    }

    /**
     * Takes the first child of the content view to be the screen's WebView, and the cast fails for
     * any other layout.
     */
    private fun webView(activity: Activity) = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as WebView
}
