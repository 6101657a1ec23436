/*
 * Robolectric tests that drive the event view models directly against the server, without their
 * screens. They cover the event list, event detail, application form, winner page, ad survey and
 * event web screen. setUp moves the end dates of events 31 and 32 and mission 701 thirty days
 * ahead, then signs in as u1001; tests switch users through signIn. Most checks follow one
 * pattern: set the view model's input, call a load or submit method, wait with
 * StandInApp.awaitMain until a LiveData is set, then assert on its value. The helpers listed,
 * orderForm, winners and survey hold the setup that each group repeats.
 */
package kr.co.dralero.valrazo.presentation.event

import androidx.paging.AsyncPagingDataDiffer
import androidx.paging.PagingData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import config.EventStatus
import config.TextSurveyItem
import eventmodel.EventListItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.R
import kr.co.dralero.valrazo.application.StandInApp
import kr.co.dralero.valrazo.domain.user.usecase.GetUserIdUseCase
import kr.co.dralero.valrazo.presentation.event.view.EventWebActivity
import kr.co.dralero.valrazo.presentation.event.viewmodel.AdSurveyViewModel
import kr.co.dralero.valrazo.presentation.event.viewmodel.EventDetailViewModel
import kr.co.dralero.valrazo.presentation.event.viewmodel.EventDetailViewModel2
import kr.co.dralero.valrazo.presentation.event.viewmodel.EventListViewModel
import kr.co.dralero.valrazo.presentation.event.viewmodel.EventOrderViewModel
import kr.co.dralero.valrazo.presentation.event.viewmodel.EventWinnerViewModel
import kr.co.dralero.valrazo.presentation.util.FormValidator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import qd.OrderInfo
import server.StandInServer
import java.time.LocalDate
import java.time.ZoneOffset

@RunWith(RobolectricTestRunner::class)
class EventJobsTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInApp.start()
        // The seed's running events (31, 32) and mission (701) keep running whatever day this runs.
        val end = LocalDate.now(ZoneOffset.UTC).plusDays(30).toString()
        (server.collection("events") + server.collection("ad_events")).map { it.asJsonObject }
            .filter { it.get("event_index")?.asInt in setOf(31, 32) || it.get("id")?.asInt == 701 }
            .forEach { it.addProperty("end_date", end) }
        signIn("mina@example.com", "mina1234", "u1001")
    }

    @After
    fun tearDown() = StandInApp.stop(server)

    /** Signs in and keeps the user's id where sign-in stores it (GetUserIdUseCase). */
    private fun signIn(email: String, password: String, userId: String) {
        StandInApp.signIn(email, password)
        StandInApp.keepUserId(userId)
    }

    /** The events the list's paging adapter shows for [load]. */
    private fun listed(viewModel: EventListViewModel, load: () -> Unit): List<EventListItem> {
        // The differ plays the part of the list's paging adapter: items match by eventIndex and
        // are compared by equality.
        val differ = AsyncPagingDataDiffer(object : DiffUtil.ItemCallback<EventListItem>() {
            override fun areItemsTheSame(a: EventListItem, b: EventListItem) = a.eventIndex == b.eventIndex
            override fun areContentsTheSame(a: EventListItem, b: EventListItem) = a == b
        }, object : ListUpdateCallback {
            override fun onInserted(position: Int, count: Int) {}
            override fun onRemoved(position: Int, count: Int) {}
            override fun onMoved(fromPosition: Int, toPosition: Int) {}
            override fun onChanged(position: Int, count: Int, payload: Any?) {}
        }, Dispatchers.Main, Dispatchers.Default)
        val scope = CoroutineScope(Dispatchers.Main)
        // Each PagingData emitted is submitted on Main; submitData suspends while it collects, so
        // it is launched in a scope that is cancelled below.
        viewModel.getPagingLiveData().observeForever { data: PagingData<EventListItem> -> scope.launch { differ.submitData(data) } }
        load()
        // Done once the page info has arrived and the differ holds totalCount items, for example 3
        // for list type 5.
        StandInApp.awaitMain { viewModel.getPageLiveData().value != null && differ.itemCount == viewModel.getPageLiveData().value!!.totalCount }
        // Cancelling stops the collection, so no later PagingData reaches the differ after the
        // snapshot.
        scope.cancel()
        return differ.snapshot().items
    }

    /** The event list: list type 5 pages every event, newest start first. */
    @Test
    fun theEventListShowsEveryEventNewestFirst() {
        val viewModel = StandInApp.viewModel(EventListViewModel::class.java)
        val events = listed(viewModel) { viewModel.loadEvents("u1001", 5, 20) }

        // Per the test's own rule of newest start first, the seed's three events come out as 31,
        // 32, 28.
        assertEquals(listOf(31, 32, 28), events.map { it.eventIndex })
        assertEquals(3, viewModel.getPageLiveData().value!!.totalCount)
    }

    /** The event list of another list type: only its events, each marked won for the user among its winners. */
    @Test
    fun aListTypeListsOnlyItsEventsWithTheUsersWins() {
        val viewModel = StandInApp.viewModel(EventListViewModel::class.java)
        val events = listed(viewModel) { viewModel.loadEvents("u1001", 1, 20) }

        // Only event 28 is listed for type 1, and it is marked won for u1001.
        assertEquals(listOf(28 to true), events.map { it.eventIndex to it.isWon })
    }

    /** The event detail: an open event with its options' stock and the apply button; an announced one with its winners. */
    @Test
    fun theEventDetailShowsAnOpenEventAndTheWinnersOfAnAnnouncedOne() {
        val viewModel = StandInApp.viewModel(EventDetailViewModel::class.java)
        // buttonTextData is observed before loading so that it holds a value when it is checked
        // below.
        viewModel.buttonTextData.observeForever { }
        viewModel.page = 31
        viewModel.loadEventDetail()
        StandInApp.awaitMain { viewModel.eventData.value != null }

        with(viewModel.eventData.value!!) {
            assertEquals(EventStatus.OPEN, status)
            // Each option's stock, in the order the options come: 30 and 1.
            assertEquals(listOf(30, 1), options!!.map { it.stock })
        }
        assertEquals(StandInApp.app().getString(R.string.event_bottom_button_apply), viewModel.buttonTextData.value)

        viewModel.page = 28
        viewModel.loadEventDetail()
        // Waits for id 28, because eventData still holds event 31 from the first load.
        StandInApp.awaitMain { viewModel.eventData.value?.id == 28 }
        // Asks for the result only after event 28's detail is in eventData.
        viewModel.loadEventResult()
        StandInApp.awaitMain { viewModel.resultData.value != null }

        assertEquals(EventStatus.ANNOUNCED_CLOSED, viewModel.eventData.value!!.status)
        assertEquals(listOf("mina"), viewModel.resultData.value!!.winners)
        assertEquals(true, viewModel.resultData.value!!.isWinner)
    }

    /** The event detail's status for the user: APPLIED once they applied to a running event, OPEN for another user. */
    @Test
    fun theStatusFollowsTheUsersApplication() {
        // The test expects u1002 to have an application for event 32, which gives APPLIED.
        signIn("joon@example.com", "joon1234", "u1002")
        val viewModel = StandInApp.viewModel(EventDetailViewModel2::class.java)
        viewModel.setEventIndexValue(32)
        viewModel.loadEventDetail()
        StandInApp.awaitMain { viewModel.detail.value != null }
        assertEquals(EventStatus.APPLIED, viewModel.detail.value!!.status)

        signIn("mina@example.com", "mina1234", "u1001")
        // A new view model, so the first one's detail does not carry over.
        val other = StandInApp.viewModel(EventDetailViewModel2::class.java)
        other.setEventIndexValue(32)
        other.loadEventDetail()
        StandInApp.awaitMain { other.detail.value != null }
        assertEquals(EventStatus.OPEN, other.detail.value!!.status)
    }

    private fun orderForm(eventId: Int): EventOrderViewModel {
        val viewModel = StandInApp.viewModel(EventOrderViewModel::class.java)
        viewModel.setPigmentId(eventId)
        viewModel.loadEventState()
        StandInApp.awaitMain { viewModel.pigmentInfo.value != null }
        viewModel.applyRecipient(OrderInfo("Mina Kim", "010-1234-5678", "04524", "Seoul", "101-1203"))
        // Both agreements are set to true here; the option and any further fields are set by each
        // test.
        viewModel.personalInformationAgreement.value = true
        viewModel.optionalInformationAgreement.value = true
        return viewModel
    }

    /** Applying: the picked option is applied for, and the user's application comes back with it. */
    @Test
    fun applyingToAnEventKeepsThePickedOption() {
        val viewModel = orderForm(31)
        // The option is taken from the loaded event, so its id is the server's.
        viewModel.selectOption(viewModel.pigmentInfo.value!!.options!!.first { it.id == 312 })
        viewModel.requestApply()
        StandInApp.awaitMain { viewModel.applyResult.value != null }
        assertEquals("SUCCESS", viewModel.applyResult.value!!.resultType)

        val again = StandInApp.viewModel(EventOrderViewModel::class.java)
        again.setPigmentId(31)
        // loadPaymentInfo brings back the user's existing application, and its option becomes
        // selectedOption.
        again.loadPaymentInfo()
        StandInApp.awaitMain { again.selectedOption.value != null }
        assertEquals(312, again.selectedOption.value!!.id)
    }

    /** Applying: an Instagram event needs the Instagram id (nothing is sent without); a sold-out option is refused. */
    @Test
    fun anInstagramIdIsRequiredAndASoldOutOptionIsRefused() {
        val instagram = orderForm(32)
        instagram.selectOption(instagram.pigmentInfo.value!!.options!!.first())
        instagram.requestApply()
        // The refusal comes at once: invalidInput is checked with no wait, and applyResult is
        // still null.
        assertTrue((instagram.invalidInput.value as FormValidator.ValidationResult.Invalid).message
            .contains(StandInApp.app().getString(R.string.instagraminfo_idfieldtitle)))
        assertNull(instagram.applyResult.value)
        // The id has spaces at both ends and the application still succeeds.
        instagram.instagramId.value = " mina.daily "
        instagram.requestApply()
        StandInApp.awaitMain { instagram.applyResult.value != null }
        assertEquals("SUCCESS", instagram.applyResult.value!!.resultType)

        val first = orderForm(31)
        first.selectOption(first.pigmentInfo.value!!.options!!.first { it.id == 312 })
        first.requestApply()
        StandInApp.awaitMain { first.applyResult.value != null }
        // A second user asks for the same option after the first user applied for it, and the
        // server answers SOLD_OUT.
        signIn("joon@example.com", "joon1234", "u1002")
        val second = orderForm(31)
        second.selectOption(second.pigmentInfo.value!!.options!!.first { it.id == 312 })
        second.requestApply()
        StandInApp.awaitMain { second.applyResult.value != null }
        assertEquals("SOLD_OUT", second.applyResult.value!!.resultType)
    }

    /** The winners' view model of mission [adId], once it has told its message. */
    private fun winners(adId: Int): EventWinnerViewModel {
        val viewModel = StandInApp.viewModel(EventWinnerViewModel::class.java)
        // Observers keep message and ongoing active while the test reads them.
        viewModel.message.observeForever { }
        viewModel.ongoing.observeForever { }
        viewModel.adId = adId
        viewModel.loadEventDetail()
        // Callers read message right away, since this wait ends only once it is set.
        StandInApp.awaitMain { viewModel.message.value != null }
        return viewModel
    }

    /** The survey's view model of mission [adId], once it holds its questions. */
    private fun survey(adId: Int): AdSurveyViewModel {
        val viewModel = StandInApp.viewModel(AdSurveyViewModel::class.java)
        viewModel.adId = adId
        viewModel.loadSurvey()
        StandInApp.awaitMain { viewModel.getItemsState().value != null }
        return viewModel
    }

    /** Winners: a running mission asks for the mission and publishes the user's winner entry. */
    @Test
    fun aRunningMissionPublishesTheWinnerEntry() {
        val viewModel = winners(701)

        assertEquals(StandInApp.app().getString(R.string.adeventwinner_gomission), viewModel.message.value)
        viewModel.publishWinner()
        StandInApp.awaitMain { viewModel.winnerId.value != null }
        assertEquals(9001, viewModel.winnerId.value)
    }

    /** Winners: an ended mission publishes nothing; a user outside the mission gets the ineligible event (409 70000). */
    @Test
    fun anEndedMissionPublishesNothingAndAnOutsiderIsIneligible() {
        val ended = winners(702)
        assertEquals(StandInApp.app().getString(R.string.adeventwinner_endevent), ended.message.value)
        // No wait follows: the ended mission leaves winnerId null right after publishWinner.
        ended.publishWinner()
        assertNull(ended.winnerId.value)

        signIn("joon@example.com", "joon1234", "u1002")
        val outsider = StandInApp.viewModel(EventWinnerViewModel::class.java)
        outsider.adId = 702
        outsider.loadEventDetail()
        // The refusal arrives as a uiEvent; peekContent reads it without consuming it.
        StandInApp.awaitMain { outsider.uiEvent.value != null }
        assertTrue(outsider.uiEvent.value!!.peekContent() is EventWinnerViewModel.IneligibleEvent)
    }

    /** The ad survey: the answers to every question are sent and come back with the survey. */
    @Test
    fun theSurveysAnswersAreSentAndKept() {
        val viewModel = survey(701)
        // Fills answers 0 and 1; refreshItemsList then checks them and, when none is blank,
        // submits.
        viewModel.refreshItems(0, TextSurveyItem(1, "Soft and calm"))
        viewModel.refreshItems(1, TextSurveyItem(2, "Yes, it lasts"))
        viewModel.refreshItemsList()
        StandInApp.awaitMain { viewModel.getSubmitState().value != null }
        assertEquals(true, viewModel.getSubmitState().value)

        val again = survey(701)
        assertEquals(listOf("Soft and calm", "Yes, it lasts"), again.getSurveyItems().map { (it as TextSurveyItem).text })
    }

    /**
     * The ad survey's refusals: a blank answer gets the rule text and nothing is sent; a
     * non-participant is ineligible (409 70000); after the mission the server's 70002 is the
     * expired state.
     */
    @Test
    fun theSurveyRefusesBlankAnswersOutsidersAndEndedMissions() {
        val viewModel = survey(701)
        viewModel.refreshItems(0, TextSurveyItem(1, "Soft"))
        viewModel.refreshItemsList()
        // The rule text replaces the text of item 1, the blank answer's position, in the items
        // state.
        assertEquals(StandInApp.app().getString(R.string.adsurvey_requirerule), viewModel.getItemsState().value!![1].text)
        assertNull(viewModel.getSubmitState().value)

        viewModel.refreshItems(1, TextSurveyItem(2, "Yes"))
        // The end date is moved to yesterday after loading, so the survey was open when it loaded
        // and has ended when it is submitted.
        server.collection("ad_events").map { it.asJsonObject }.first { it.get("id").asInt == 701 }
            .addProperty("end_date", LocalDate.now(ZoneOffset.UTC).minusDays(1).toString())
        // submitSurvey sends the answers without going through refreshItemsList.
        viewModel.submitSurvey()
        StandInApp.awaitMain { viewModel.uiEvent.value != null }
        assertTrue(viewModel.uiEvent.value!!.peekContent() is AdSurveyViewModel.ExpiredState)

        signIn("joon@example.com", "joon1234", "u1002")
        val outsider = StandInApp.viewModel(AdSurveyViewModel::class.java)
        outsider.adId = 702
        outsider.loadSurvey()
        StandInApp.awaitMain { outsider.uiEvent.value != null }
        assertTrue(outsider.uiEvent.value!!.peekContent() is AdSurveyViewModel.IneligibleState)
    }

    /** The event web screen: the event's page of the server's site under the event's title. */
    @Test
    fun theEventWebScreenShowsTheEventsPage() {
        val intent = EventWebActivity.IntentFactory().create(StandInApp.app(), 31, "Winter trial")
        val activity = Robolectric.buildActivity(EventWebActivity::class.java, intent).setup().get()
        // The cast expects the first child of the content root to be the WebView.
        val webView = activity.window.decorView.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0) as android.webkit.WebView

        // Expected URL: the server's base URL without its trailing slash, followed by
        // /events/31/web.
        assertEquals(server.baseUrl().trimEnd('/') + "/events/31/web", shadowOf(webView).lastLoadedUrl)
        assertEquals("Winter trial", activity.title)
        assertFalse(activity.isFinishing)
    }
}
