/*
 * Backs the benefit tab. Load fetches the point benefits, free trials and events in parallel. It
 * turns each into BenefitItems whose status comes from its dates compared with today, and splits
 * the events into those still to start (the alarm section) and those shown. Every other intent
 * goes through process, which either updates a StateFlow or sends a one-off Event through a
 * buffered channel. Statuses reported back from the event screen are kept in separate maps that
 * override the loaded ones until Refresh clears them. Check only republishes what the last Load
 * found.
 */
package kr.co.dralero.valrazo.presentation.event.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.ValrazoApi
import config.EventStatus
import java.time.LocalDate
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import kr.co.dralero.valrazo.domain.user.usecase.GetUserIdUseCase
import kr.co.dralero.valrazo.presentation.event.data.EventRepository
import kr.co.dralero.valrazo.presentation.model.ViewIntent
import retrofit2.HttpException

/**
 * The benefit tab's sections: today's point benefits, the alarm section (the events still to open,
 * shown while the app's notifications are off), the free trials and the events, each item with its
 * status (changed by what the event screen reports back), and what the clicks open and log.
 */
class EventBenefitTotalViewModel(
    private val api: ValrazoApi,
    private val getUserIdUseCase: GetUserIdUseCase,
) : ViewModel() {

    /** One item of a section: an event, a free trial, a point benefit or an event to be told of. */
    data class BenefitItem(
        val id: Int,
        val title: String,
        val imageUrl: String?,
        val description: String?,
        val status: EventStatus,
        val categoryId: Int = 0,
    )

    /**
     * count is set to the number of items loaded, so it never exceeds SECTION_LIMIT.
     */
    data class Point(val items: List<BenefitItem> = emptyList(), val count: Int = 0)

    data class Alarm(val items: List<BenefitItem> = emptyList())

    data class FreeTrialEvent(val items: List<BenefitItem> = emptyList(), val count: Int = 0)

    /** The statuses the event screen reported back, by event id; they override the loaded ones. */
    data class ChangedEventStatus(val status: Map<Int, EventStatus> = emptyMap())

    /**
     * The events section (items and count), and, as its nested classes, the one-off events the
     * fragment carries out (open a screen, log, ask for the app's alarm setting).
     */
    open class Event(val items: List<BenefitItem> = emptyList(), val count: Int = 0) {
        /**
         * These subclasses reach the fragment only through uiEvents(). The event StateFlow only
         * ever holds plain Event(items, count) instances, so a subclass never appears there.
         */
        data object CheckAppAlarm : Event()
        data object AppAlarmSettingRequired : Event()
        data class OpenLink(val link: String) : Event()
        data class OpenFreeTrialFromTotal(val freeTrialId: Int, val categoryId: Int) : Event()
        data class OpenEventFromTotal(val eventId: Int, val categoryId: Int) : Event()
        data class LoadFailed(val throwable: Throwable, val errorCode: Int?, val errorType: String?) : Event()
        data class ImpressionTodayBenefit(val itemId: Int, val index: Int) : Event()
        data class ClickTodayBenefit(val itemId: Int, val index: Int) : Event()
        data class ImpressionEvent(val itemId: Int, val index: Int) : Event()
        data class ClickEvent(val eventId: Int, val index: Int) : Event()
        data class ImpressionFreeTrial(val itemId: Int, val index: Int) : Event()
        data class ClickFreeTrial(val eventId: Int, val index: Int) : Event()
        data class ImpressionBenefitAlert(val value: String) : Event()
        data class ClickBenefitAlert(val value: String) : Event()
        data class BrazeTabOpen(val tabName: String) : Event()
        data object ClickTodayBenefitTitle : Event()
        data object ClickFreeTrialTitle : Event()
        data object ClickEventTitle : Event()
    }

    /**
     * dispatchIntent passes only these intents on to process; any other ViewIntent is dropped.
     */
    sealed class Intent : ViewIntent {
        /** The tab was opened from [referrer]. */
        data class Home(val referrer: String) : Intent()
        data object Resumed : Intent()
        data object CheckAlarmSetting : Intent()
        data object Refresh : Intent()
        data object Load : Intent()
        data object Check : Intent()
        data class AppAlarmStatus(val isEnabled: Boolean) : Intent()
        data object AppAlarmSettingSuccess : Intent()
        data class FreeTrialResult(val freeTrialId: Int, val status: EventStatus) : Intent()
        data class EventResult(val eventId: Int, val status: EventStatus) : Intent()
        data object ClickPointTitle : Intent()
        data class ClickPointItem(val item: BenefitItem, val index: Int) : Intent()
        data object ClickAlarmTitle : Intent()
        data class ClickAlarmItem(val item: BenefitItem, val index: Int) : Intent()
        data object ClickFreeTrialTitle : Intent()
        data class ClickFreeTrialItem(val item: BenefitItem, val index: Int) : Intent()
        data object ClickEventTitle : Intent()
        data class ClickEventItem(val item: BenefitItem, val index: Int) : Intent()
    }

    /**
     * Set to true when a load fails. It is cleared by a successful load or by Resumed.
     */
    private val mutableIsApiError = MutableStateFlow(false)
    val isApiError: StateFlow<Boolean> = mutableIsApiError

    private val mutableIsApiLoading = MutableStateFlow(false)
    val isApiLoading: StateFlow<Boolean> = mutableIsApiLoading

    /** Whether the app's notifications are on (then the alarm section is not shown). */
    private val mutableAlarmReceived = MutableStateFlow(false)
    /**
     * Set by AppAlarmStatus and AppAlarmSettingSuccess. askForAlarm reads it to decide whether to
     * ask for the setting.
     */
    val alarmReceived: StateFlow<Boolean> = mutableAlarmReceived

    private val mutableAlarm = MutableStateFlow(Alarm())
    val alarm: StateFlow<Alarm> = mutableAlarm

    private val mutablePoint = MutableStateFlow(Point())
    val point: StateFlow<Point> = mutablePoint

    private val mutableFreeTrialEvent = MutableStateFlow(FreeTrialEvent())
    val freeTrialEvent: StateFlow<FreeTrialEvent> = mutableFreeTrialEvent

    /**
     * Merged one result at a time. A later result for the same id replaces the earlier one, so {3:
     * CLOSED} followed by FreeTrialResult(3, ANNOUNCED) becomes {3: ANNOUNCED}.
     */
    private val mutableChangedFreeTrialEventStatus = MutableStateFlow(ChangedEventStatus())
    val changedFreeTrialEventStatus: StateFlow<ChangedEventStatus> = mutableChangedFreeTrialEventStatus

    private val mutableEvent = MutableStateFlow(Event())
    val event: StateFlow<Event> = mutableEvent

    private val mutableChangedEventStatus = MutableStateFlow(ChangedEventStatus())
    val changedEventStatus: StateFlow<ChangedEventStatus> = mutableChangedEventStatus

    /**
     * trySend does not suspend. If the buffer is full, the event is not delivered. receiveAsFlow
     * hands each event to only one collector.
     */
    private val uiEventChannel = Channel<Event>(Channel.BUFFERED)

    fun uiEvents(): Flow<Event> = uiEventChannel.receiveAsFlow()

    private var referrer: String? = null
    /**
     * Holds the running load so that a new load or onDispose can cancel it, and so that only the
     * latest load clears the loading flag.
     */
    private var loadJob: Job? = null

    /** The events that open later, kept from the last load for the alarm section. */
    private var upcomingEvents: List<BenefitItem> = emptyList()

    fun dispatchIntent(intent: ViewIntent) {
        if (intent is Intent) process(intent)
    }

    fun process(intent: Intent) {
        when (intent) {
            is Intent.Home -> {
                referrer = intent.referrer
                // Only the log event is sent. The stored referrer is not read again here.
                send(Event.BrazeTabOpen(TAB_NAME))
            }
            is Intent.Resumed -> mutableIsApiError.value = false
            is Intent.CheckAlarmSetting -> send(Event.CheckAppAlarm)
            is Intent.Refresh -> {
                // Clears the overrides only. Fresh data needs a separate Load intent.
                mutableChangedEventStatus.value = ChangedEventStatus()
                mutableChangedFreeTrialEventStatus.value = ChangedEventStatus()
            }
            is Intent.Load -> load()
            is Intent.Check -> mutableAlarm.value = Alarm(upcomingEvents)
            is Intent.AppAlarmStatus -> mutableAlarmReceived.value = intent.isEnabled
            is Intent.AppAlarmSettingSuccess -> mutableAlarmReceived.value = true
            is Intent.FreeTrialResult -> mutableChangedFreeTrialEventStatus.value =
                ChangedEventStatus(mutableChangedFreeTrialEventStatus.value.status + (intent.freeTrialId to intent.status))
            is Intent.EventResult -> mutableChangedEventStatus.value =
                ChangedEventStatus(mutableChangedEventStatus.value.status + (intent.eventId to intent.status))
            is Intent.ClickPointTitle -> send(Event.ClickTodayBenefitTitle)
            is Intent.ClickPointItem -> send(Event.ClickTodayBenefit(intent.item.id, intent.index))
            is Intent.ClickAlarmTitle -> askForAlarm("title")
            is Intent.ClickAlarmItem -> askForAlarm(intent.item.title)
            is Intent.ClickFreeTrialTitle -> send(Event.ClickFreeTrialTitle)
            is Intent.ClickFreeTrialItem -> {
                // The click log is sent before the open event, so the fragment receives them in
                // that order.
                send(Event.ClickFreeTrial(intent.item.id, intent.index))
                send(Event.OpenFreeTrialFromTotal(intent.item.id, intent.item.categoryId))
            }
            is Intent.ClickEventTitle -> send(Event.ClickEventTitle)
            is Intent.ClickEventItem -> {
                send(Event.ClickEvent(intent.item.id, intent.index))
                send(Event.OpenEventFromTotal(intent.item.id, intent.item.categoryId))
            }
        }
    }

    /** Stops a load still running when the screen leaves. */
    fun onDispose() {
        loadJob?.cancel()
    }

    private fun send(event: Event) {
        uiEventChannel.trySend(event)
    }

    private fun askForAlarm(value: String) {
        send(Event.ClickBenefitAlert(value))
        // ClickBenefitAlert is always logged. The setting prompt follows only when notifications
        // are known to be off.
        if (!mutableAlarmReceived.value) send(Event.AppAlarmSettingRequired)
    }

    /** Loads the three lists at once; a failure of any shows the error screen. */
    private fun load() {
        // Cancelling first means two loads never both write the sections.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            mutableIsApiLoading.value = true
            try {
                // coroutineScope makes a failure in any of the three requests cancel the other two
                // and rethrow into the catch below. As a result, no section is updated from a
                // partly failed load once the failure arrives.
                coroutineScope {
                // Starts at offset 0 and asks for at most SECTION_LIMIT items; the final true is
                // passed as given.
                val points = async { api.getBenefitPoints(0, SECTION_LIMIT, true).data.orEmpty() }
                val freeTrials = async {
                    api.getFreeTrialEvents(TARGET_ALL, 0, 0, SECTION_LIMIT, null).data.orEmpty()
                }
                val events = async {
                    api.getEvents(getUserIdUseCase.execute(), EventRepository.LIST_TYPE_ALL, 0, 0, null).await()
                }
                // Read once, so every status in this load is judged against the same day.
                val today = LocalDate.now()
                mutablePoint.value = points.await().let { list ->
                    Point(
                        list.map { BenefitItem(it.id, it.title.orEmpty(), it.imageUrl, "${it.point}P", EventStatus.OPEN) },
                        list.size,
                    )
                }
                mutableFreeTrialEvent.value = freeTrials.await().let { list ->
                    FreeTrialEvent(
                        list.map {
                            // The first ten characters are parsed as an ISO yyyy-MM-dd date. An
                            // end date equal to today is still OPEN, because isBefore is strict. A
                            // value that does not parse throws, and that lands in the catch as a
                            // load failure.
                            val ended = it.endDate?.let { end -> LocalDate.parse(end.take(10)).isBefore(today) } ?: false
                            BenefitItem(it.id, it.title.orEmpty(), it.imageUrl, it.goodsName, if (ended) EventStatus.CLOSED else EventStatus.OPEN)
                        },
                        list.size,
                    )
                }
                val allEvents = events.await().map { event ->
                    val start = event.startDate?.let { LocalDate.parse(it.take(10)) }
                    val end = event.endDate?.let { LocalDate.parse(it.take(10)) }
                    // The branches are checked in order. A won event is ANNOUNCED even if it has
                    // not started. One that starts after today, or ended before today, is CLOSED.
                    // Everything else, including an event with no dates, is OPEN.
                    val status = when {
                        event.isWon == true -> EventStatus.ANNOUNCED
                        start != null && start.isAfter(today) -> EventStatus.CLOSED
                        end != null && end.isBefore(today) -> EventStatus.CLOSED
                        else -> EventStatus.OPEN
                    }
                    // The end date string becomes the item's description. The parsed start date is
                    // paired with the item so the split below can use it without parsing again.
                    BenefitItem(event.eventIndex, event.title.orEmpty(), event.imageUrl, event.endDate, status) to start
                }
                // An event whose start is after today goes to the alarm section. The filter below
                // keeps the rest (no start date, or starting today or earlier), so each event
                // lands in exactly one of the two lists.
                upcomingEvents = allEvents.filter { (_, start) -> start != null && start.isAfter(today) }.map { it.first }
                mutableAlarm.value = Alarm(upcomingEvents)
                val shown = allEvents.filter { (_, start) -> start == null || !start.isAfter(today) }.map { it.first }
                mutableEvent.value = Event(shown, shown.size)
                // Reached only after all three sections are set, so a success clears an error left
                // by an earlier load.
                mutableIsApiError.value = false
                }
            } catch (e: kotlinx.coroutines.CancellationException) {
                // Rethrown so that cancellation by a newer load or by onDispose is not reported as
                // a failure.
                throw e
            } catch (e: Exception) {
                mutableIsApiError.value = true
                // The code is filled in only for HTTP errors. The error type is the exception's
                // class name, for example HttpException.
                send(Event.LoadFailed(e, (e as? HttpException)?.code(), e.javaClass.simpleName))
            } finally {
                // A cancelled earlier load runs this after loadJob already points at its
                // replacement, so it leaves the loading flag on for the newer load to clear.
                if (loadJob === coroutineContext[Job]) mutableIsApiLoading.value = false
            }
        }
    }

    companion object {
        /**
         * Sent with BrazeTabOpen when the tab is opened.
         */
        const val TAB_NAME = "benefit"
        /** The free trials for every user (the server's target for all). */
        const val TARGET_ALL = "ALL"
        /**
         * The page size of the points and free-trial requests. The events request is not limited
         * by it.
         */
        const val SECTION_LIMIT = 10
    }
}
