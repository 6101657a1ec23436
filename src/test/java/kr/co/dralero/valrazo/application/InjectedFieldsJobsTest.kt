/*
 * Replays three taps whose handlers read injected fields: sign-up terms, a vote in the user's own
 * list, and the pigment gallery's closing entry. Each test starts its own StandInServer, signed in
 * or not as the screen needs. It opens the screen with a real intent, waits on the main looper
 * until the data has loaded, taps, and checks the class and extras of the activity that was
 * started. Intents are read with peekNextStartedActivity while waiting and with
 * nextStartedActivity once, since the latter takes the intent off the queue.
 */
package kr.co.dralero.valrazo.application

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import kr.co.dralero.valrazo.R
import kr.co.dralero.valrazo.domain.pigment.model.PigmentReviewProductEntity
import kr.co.dralero.valrazo.presentation.community.freewrite.view.CommunityMyListActivity
import kr.co.dralero.valrazo.presentation.community.freewrite.viewmodel.CommunityMyListViewModel
import kr.co.dralero.valrazo.presentation.community.vote.view.VoteDetailActivity
import kr.co.dralero.valrazo.presentation.event.view.EventContentActivity
import kr.co.dralero.valrazo.presentation.home.view.EntranceActivity
import kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.ValraZoSimpleWebActivity
import kr.co.dralero.valrazo.presentation.productdetail.pigment.view.PigmentImageGalleryActivity
import kr.co.dralero.valrazo.presentation.productdetail.pigment.viewmodel.PigmentImageGalleryViewModel
import kr.co.dralero.valrazo.presentation.sign.signup.view.SignUpActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pigment.PigmentSource
import pigment.group.PigmentViewTypeEntity
import server.StandInServer

/** Taps that read a field the component once left unset (the screen threw on them). */
@RunWith(RobolectricTestRunner::class)
class InjectedFieldsJobsTest {
    /**
     * Assigned inside each test rather than in a Before step, because each test chooses signed-in
     * or plain start.
     */
    private lateinit var server: StandInServer

    @After
    fun tearDown() = StandInApp.stop(server)

    /** The sign-up terms sheet's "보기" opens the service terms page of the app's site. */
    @Test
    fun theSignUpTermsViewOpensTheTermsPage() {
        // Not signed in, so the entrance screen with its sign-up buttons is the starting point.
        server = StandInApp.start()
        val entrance = Robolectric.buildActivity(EntranceActivity::class.java, Intent(StandInApp.app(), EntranceActivity::class.java)).setup().get()
        click(entrance.window.decorView, StandInApp.app().getString(R.string.sign_up_by_email))
        StandInApp.awaitMain { shadowOf(entrance).peekNextStartedActivity() != null }
        // The sign-up screen is built from the exact intent the entrance started, so its extras
        // carry over.
        val signUp = Robolectric.buildActivity(SignUpActivity::class.java, shadowOf(entrance).nextStartedActivity).setup().get()
        val screen = signUp.window.decorView
        StandInApp.awaitMain { "다음" in texts(screen) }
        // Fields are filled by index in screen order (email, password, nickname); a reordered form
        // would put text in the wrong field.
        val fields = nodes(screen).filter { SemanticsActions.SetText in it.config }
        listOf("haneul@example.com", "haneul1234", "haneul").forEachIndexed { i, text ->
            fields[i].config[SemanticsActions.SetText].action!!(AnnotatedString(text))
        }
        // Each click waits until its label shows, so the terms sheet opened by the first tap is
        // ready for the second.
        click(screen, "다음")
        click(screen, "보기")

        StandInApp.awaitMain { shadowOf(signUp).peekNextStartedActivity() != null }
        val page = shadowOf(signUp).nextStartedActivity
        assertEquals(ValraZoSimpleWebActivity::class.java.name, page.component!!.className)
        // The page address is the activity's own staticDomain plus the terms path, passed under
        // the "requestKey" extra.
        assertEquals(signUp.staticDomain + "/terms/service.html", page.getStringExtra("requestKey"))
    }

    /** A vote among the user's own (the my list) opens that vote's detail. */
    @Test
    fun aVoteOfTheMyListOpensItsDetail() {
        // keepId keeps the signed-in user's id, which the my list needs to load that user's votes.
        server = StandInApp.startSignedIn(keepId = true)
        val mine = open(CommunityMyListActivity::class.java, "my-votes")
        val state = ViewModelProvider(mine)[CommunityMyListViewModel::class.java].state
        // Clicking before the state has items would find no node with the title and fail.
        StandInApp.awaitMain { !state.value.isLoading && state.value.items.isNotEmpty() }
        // With layout = true the list is measured first; otherwise, under Robolectric, its items
        // never appear in the semantics tree.
        click(mine.window.decorView, "Morning routine: serum or essence?", layout = true)

        StandInApp.awaitMain { shadowOf(mine).peekNextStartedActivity() != null }
        val detail = shadowOf(mine).nextStartedActivity
        assertEquals(VoteDetailActivity::class.java.name, detail.component!!.className)
        // 2 is the id the server holds for this title; the default of 0 makes a missing extra
        // fail.
        assertEquals(2, detail.getIntExtra("vote_id", 0))
    }

    /** The pigment gallery's closing "can't find your shade" entry opens the pigment review event. */
    @Test
    fun theGallerysNotFoundEntryOpensTheReviewEvent() {
        server = StandInApp.startSignedIn(keepId = true)
        val entity = PigmentReviewProductEntity(103, "Vitamin Toner Pad", "Daily Sun", null)
        val intent = PigmentImageGalleryActivity.PigmentImageGalleryIntentFactory().createIntent(StandInApp.app(), 103, PigmentSource.ALL, entity, true)
        val gallery = Robolectric.buildActivity(PigmentImageGalleryActivity::class.java, intent).setup().get()
        val viewModel = ViewModelProvider(gallery)[PigmentImageGalleryViewModel::class.java]
        // The not-found entry is appended to the items only after loading, so the test waits for
        // it rather than for the first items.
        StandInApp.awaitMain { viewModel.pigmentItems.value?.any { it.viewType == PigmentViewTypeEntity.TYPE_NOT_FOUND } == true }

        val position = viewModel.pigmentItems.value!!.indexOfFirst { it.viewType == PigmentViewTypeEntity.TYPE_NOT_FOUND }
        val grid = gallery.findViewById<RecyclerView>(R.id.recycler_view)!!
        grid.measure(0, 0)
        // The 20000-pixel height lets the grid lay out its closing row;
        // findViewHolderForAdapterPosition returns null for positions that are not laid out.
        grid.layout(0, 0, 1080, 20000)
        grid.findViewHolderForAdapterPosition(position)!!.itemView.performClick()

        // Read right after performClick, with no wait.
        val opened = shadowOf(gallery).nextStartedActivity
        assertEquals(EventContentActivity::class.java.name, opened.component!!.className)
        // The default of -1 separates a missing extra from the expected event id 0.
        assertEquals(0, opened.getIntExtra("valrazoEventId", -1))
    }
}
