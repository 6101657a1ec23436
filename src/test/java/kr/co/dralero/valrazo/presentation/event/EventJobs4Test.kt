/*
 * Robolectric tests that go from the event benefit tab into the event detail screen and check what
 * that screen shows and how its wish button works with the server. Every test starts from setUp,
 * which starts a signed-in server, keeps event 31 running and stores a user. Each test then calls
 * openEventFromBenefitTab, which taps the tab's item through its view model and builds the detail
 * activity from the intent the main activity started. Assertions read both the detail's bindings
 * and the server's collections, so the server field must stay set until tearDown stops it.
 */
package kr.co.dralero.valrazo.presentation.event

import androidx.lifecycle.ViewModelProvider
import kr.co.dralero.valrazo.R
import kr.co.dralero.valrazo.application.StandInApp
import kr.co.dralero.valrazo.application.openMain
import kr.co.dralero.valrazo.data.db.AppDatabase
import kr.co.dralero.valrazo.presentation.event.view.EventContentActivity
import kr.co.dralero.valrazo.presentation.event.viewmodel.EventBenefitTotalViewModel
import kr.co.dralero.valrazo.presentation.event.viewmodel.EventDetailViewModel2
import kr.co.dralero.valrazo.presentation.main.model.MainTab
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
import server.StandInServer
import user.User

@RunWith(RobolectricTestRunner::class)
class EventJobs4Test {
    /**
     * Set in setUp before each test and passed to StandInApp.stop afterwards. Tests also read its
     * collections to see what the screens sent.
     */
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInApp.startSignedIn(keepId = true)
        // Both tests need event 31 listed on the benefit tab and open for applying; without it,
        // the first call in openEventFromBenefitTab throws.
        keepEvent31Running(server)
        // The wish test looks for wish rows with this same user id, u1001.
        AppDatabase.getDatabase(StandInApp.app()).userDao.saveUser(User("u1001", nickName = "mina"))
    }

    @After
    fun tearDown() = StandInApp.stop(server)

    /** Opens event 31 the way the benefit tab does when its item is tapped. */
    private fun openEventFromBenefitTab(): EventContentActivity {
        val main = openMain(MainTab.EVENT_BENEFIT)
        val tab = main.supportFragmentManager.fragments.filterIsInstance<BottomEventBenefitFragment>().single()
        val sections = ViewModelProvider(tab)[EventBenefitTotalViewModel::class.java]
        // Waits for the tab's first load; reading the items before that would make first throw
        // NoSuchElementException.
        StandInApp.awaitMain { sections.event.value.items.isNotEmpty() }
        val item = sections.event.value.items.first { it.id == 31 }
        // The click intent goes to the view model directly, and its result is an activity start
        // recorded by the main activity's shadow.
        sections.process(EventBenefitTotalViewModel.Intent.ClickEventItem(item, 0))
        StandInApp.awaitMain { shadowOf(main).peekNextStartedActivity() != null }
        // nextStartedActivity removes the recorded intent, while peekNextStartedActivity above
        // only checks that one exists.
        val detailIntent = shadowOf(main).nextStartedActivity
        // setup() runs the activity through create, start and resume, so the detail starts loading
        // as it does on screen.
        return Robolectric.buildActivity(EventContentActivity::class.java, detailIntent).setup().get()
    }

    /**
     * An event tapped on the benefit tab opens its detail, which shows the event from the
     * server: its page, brand and wish count, and, for the open application event, the enabled apply
     * button.
     */
    @Test
    fun theBenefitTabOpensTheEventDetailWithItsContent() {
        val activity = openEventFromBenefitTab()
        val viewModel = ViewModelProvider(activity)[EventDetailViewModel2::class.java]
        // The bindings are read only after eventContent is set by the detail load.
        StandInApp.awaitMain { viewModel.eventContent.value != null }

        assertEquals(31, viewModel.eventId)
        // The page is the data the activity last passed to loadDataWithBaseURL on the web view, as
        // recorded by its shadow.
        val page = shadowOf(activity.loadingBinding.contentWebView).lastLoadDataWithBaseURL.data
        assertEquals("Try the new barrier cream: 50 people are picked.", page)
        assertEquals("Dalba", activity.loadingBinding.eventHeader.brandButton.text.toString())
        assertEquals(1, activity.loadingBinding.eventHeader.wishCount)
        assertEquals(activity.getString(R.string.event_bottom_button_apply), activity.binding.bottomButtonText)
        assertEquals(true, activity.binding.isBottomButtonEnabled)
    }

    /**
     * The wish button flips the wish from the state shown (added, then removed on the
     * server, with the server's count), and the push-setting notice comes with the first wish only.
     */
    @Test
    fun theWishButtonAddsThenRemovesTheWishAndTheNoticeComesOnce() {
        val activity = openEventFromBenefitTab()
        val viewModel = ViewModelProvider(activity)[EventDetailViewModel2::class.java]
        StandInApp.awaitMain { viewModel.eventContent.value != null }
        val header = activity.loadingBinding.eventHeader
        var notices = 0
        // observeForever needs no lifecycle owner, so every emission counts; a second notice after
        // the later click would make the last check fail.
        viewModel.pushSettingDialog.observeForever { notices++ }
        // Reads the server's wish rows directly, so the checks cover what was sent and not only
        // the header's state.
        fun wishedOnServer() = server.collection("event_wishes").map { it.asJsonObject }
            .any { it.get("user_id").asString == "u1001" && it.get("event_index").asInt == 31 }

        header.actionButtons.wishButton.performClick()
        StandInApp.awaitMain { header.getIsWished() }
        assertTrue(wishedOnServer())
        // The wish count goes from 1 on opening to 2 after adding, then back to 1 after removing.
        assertEquals(2, header.wishCount)
        assertEquals(1, notices)

        header.actionButtons.wishButton.performClick()
        StandInApp.awaitMain { !header.getIsWished() }
        assertFalse(wishedOnServer())
        assertEquals(1, header.wishCount)
        assertEquals(1, notices)
    }
}
