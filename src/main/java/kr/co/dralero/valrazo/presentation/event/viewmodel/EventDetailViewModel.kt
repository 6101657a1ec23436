/*
 * Drives an event detail screen. It loads the event detail, its result and the wish state from
 * EventRepository with RxJava, and exposes each to the view as LiveData. Most requests observe on
 * the main thread, show loading on subscribe and hide it on success or error, and each
 * subscription is added to the inherited disposables. loadEventResult and toggleWish take the id
 * of the loaded detail, so they do nothing until loadEventDetail has filled eventData.
 */
package kr.co.dralero.valrazo.presentation.event.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import ba.disposedBy
import jc.User
import kr.co.dralero.valrazo.domain.user.usecase.GetUserIdUseCase
import kr.co.dralero.valrazo.domain.user.usecase.GetUserUseCase
import kr.co.dralero.valrazo.presentation.event.data.EventRepository
import kr.co.dralero.valrazo.presentation.retrofit.subscribeWithHandlers
import kr.co.dralero.valrazo.presentation.util.ResourceProvider
import kr.co.dralero.valrazo.R.string as StringRes
import config.EventDetail
import config.EventResult
import config.EventStatus
import io.reactivex.android.schedulers.AndroidSchedulers
import vi.BaseRxViewModel
import base.TabSelectedEvent

internal class EventDetailViewModel(
    private val eventRepository: EventRepository,
    private val resourceProvider: ResourceProvider,
    private val getUserUseCase: GetUserUseCase,
    private val getUserIdUseCase: GetUserIdUseCase
) : BaseRxViewModel() {

    /**
     * Paging inputs are read by loadEventDetail when it is called, so set them before calling it.
     */
    var page = 0
    var pageSize: Int? = null
    var query: String? = null
    var filterApplied = false

    /**
     * Posted through postEvent when loading the event detail fails.
     */
    class ErrorSignal : BaseRxViewModel.Event()

    private val _eventData = MutableLiveData<EventDetail>()
    val eventData: LiveData<EventDetail>
        get() = _eventData

    private val _ribbonData = MutableLiveData<Boolean>()
    val ribbonData: LiveData<Boolean>
        get() = _ribbonData

    private val _resultData = MutableLiveData<EventResult>()

    private val _dialogData = MutableLiveData<TabSelectedEvent<EventStatus>>()
    val dialogData: LiveData<TabSelectedEvent<EventStatus>>
        get() = _dialogData

    val resultData: LiveData<EventResult>
        get() = _resultData

    private val _wishedData = MutableLiveData<Boolean>()
    val wishedData: LiveData<Boolean>
        get() = _wishedData

    private val _loadingData = MutableLiveData<Int>()
    val loadingData: LiveData<Int>
        get() = _loadingData

    /**
     * Maps the status of each emitted detail to a button label, with ANNOUNCED_CLOSED and
     * ANNOUNCED sharing one label. Nothing is emitted until eventData holds a value.
     */
    val buttonTextData: LiveData<String> = eventData.map {

        when (it.status) {
            EventStatus.OPEN -> resourceProvider.getString(StringRes.event_bottom_button_apply)
            EventStatus.APPLIED -> resourceProvider.getString(StringRes.event_bottom_button_view_apply)
            EventStatus.ANNOUNCED_CLOSED, EventStatus.ANNOUNCED -> resourceProvider.getString(StringRes.event_bottom_button_announce)
            EventStatus.CLOSED -> resourceProvider.getString(StringRes.event_bottom_button_close)
        }

    }

    /**
     * Posts a one-shot event carrying the current status. Nothing is posted while no detail is
     * loaded.
     */
    fun postEventDialog() {
        eventData.value?.status?.let {
            _dialogData.value = TabSelectedEvent(it)
        }
    }

    fun getCurrentUser(): User {
        return getUserUseCase.execute()
    }

    // A page size of zero or less counts as not set.
    fun getValidPageSize(): Int? {
        return pageSize?.takeIf { it > 0 }
    }

    fun getEventId(): Int? {
        return eventData.value?.id
    }

    /**
     * A failed request is ignored, so ribbonData keeps its previous value.
     */
    fun fetchWishState(eventId: Long) {
        eventRepository.getWishState(eventId)
                .subscribeWithHandlers({
                    _ribbonData.value = it
                }, {}).disposedBy(disposables)
    }

    fun loadEventDetail() {
        eventRepository.getEventDetail(page, getValidPageSize())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showLoading() }
                .doOnEvent { _, _ -> hideLoading() }
                .subscribeWithHandlers({ _eventData.value = it }, { postEvent(ErrorSignal()) })
                .disposedBy(disposables)
    }

    /**
     * Does nothing when no event is loaded. A failed request leaves resultData unchanged.
     */
    fun loadEventResult() {
        getEventId()?.let {
            eventRepository.getEventResult(it, getUserIdUseCase.execute())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { showLoading() }
                    .doOnEvent { _, _ -> hideLoading() }
                    .subscribeWithHandlers(
                            { _resultData.value = it },
                            {}
                    ).disposedBy(disposables)
        }
    }

    fun isWished(id: Long): Boolean {
        // With no event loaded yet this answers false, so callers treat no id as wished until
        // the detail arrives.
        return eventData.value?.isWished(id) ?: false
    }

    /**
     * The current state comes first from the last successful toggle, then from the loaded detail,
     * then false. For example, a detail with wished=true and no toggle yet gives true, so
     * removeWish is called.
     */
    fun toggleWish() {
        val isWished = wishedData.value
                ?: eventData.value?.wished ?: false

        getEventId()?.let { eventId ->
            when (isWished) {
                true -> eventRepository.removeWish(getUserIdUseCase.execute(), eventId)
                false -> eventRepository.addWish(getUserIdUseCase.execute(), eventId)
            }.observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { showLoading() }
                    .doOnEvent { _, _ -> hideLoading() }
                    .subscribeWithHandlers({
                        // Only a successful response flips the stored state. Later toggles then
                        // read it from wishedData rather than from the detail loaded earlier.
                        if (it.isSuccess) {
                            _wishedData.value = !isWished
                            // loadingData is set to the count value carried by the response.
                            _loadingData.value = it.count
                        }
                    }, {})
                    .disposedBy(disposables)
        }
    }

}
