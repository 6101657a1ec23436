/*
 * Holds the event list and the paged event stream for an event screen, together with per-event
 * selection state. `loadEvents` picks either the unfiltered paging source or the search source;
 * both publish page summaries through `pageLiveData` and mapped paging data through
 * `pagingLiveData`. Selection state is seeded by `registerEvents`, changed by
 * `markSelected`/`markViewed` and wiped by `clearSelections`.
 */
package kr.co.dralero.valrazo.presentation.event.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.map
import androidx.paging.rxjava2.cachedIn
import base.BaseViewModel2
import disposable.addTo
import domain.EventItem
import eventmodel.EventListItem
import eventmodel.EventMapper
import eventmodel.EventPage
import eventmodel.EventSelectionState
import io.reactivex.subjects.PublishSubject
import kr.co.dralero.valrazo.presentation.retrofit.subscribeFlowable
import kr.co.dralero.valrazo.presentation.retrofit.subscribeSingle
import repository.EventRepository
import scheduling.SchedulerProvider
import schedulers.IoSchedulers
import java.util.UUID

class EventListViewModel(
    private val eventRepository: EventRepository
) : BaseViewModel2() {

    // 위치로 이벤트 id 를 찾기 위해 보관하는 이벤트 목록
    private var eventItems: ArrayList<EventItem.Value>? = null

    /**
     * Nothing in this class emits to it; it is only handed out through `getSubject`.
     */
    private val subject = PublishSubject.create<Any>()

    /**
     * No sources are added; only `loadEventItems` sets it directly.
     */
    private val listLiveData = MediatorLiveData<List<EventItem.Value>>()
    private val pagingLiveData = MutableLiveData<PagingData<EventListItem>>()
    private val pagingResult: LiveData<PagingData<EventListItem>> = pagingLiveData
    private val pageLiveData = MutableLiveData<EventPage>()
    private val pageResult: LiveData<EventPage> = pageLiveData

    /**
     * Keyed by event id; entries are created only by `registerEvents` and removed only by
     * `clearSelections`.
     */
    private val selectionStates: MutableMap<Int, EventSelectionState> = hashMapOf()

    fun getEventId(id: Int): Int? {
        // 주어진 위치에 있는 이벤트 항목의 id 를 반환한다.
        return eventItems?.get(id)?.a()
    }

    fun getListLiveData(): LiveData<List<EventItem.Value>> = listLiveData

    fun getPagingLiveData() = pagingResult

    fun getPageLiveData() = pageResult

    fun getSubject() = subject

    /**
     * Falls back to an empty key when the event was never registered.
     */
    fun getSelectionKey(eventId: Int): String {
        return selectionStates[eventId]?.a() ?: ""
    }

    /**
     * Unregistered ids return false without creating state; otherwise the result is true only when
     * `b()` reports false, and `d(true)` is then applied.
     */
    fun markSelected(eventId: Int): Boolean {
        val state = selectionStates[eventId] ?: return false
        if (state.b()) {
            return false
        }
        state.d(true)
        return true
    }

    /**
     * Same pattern as `markSelected`, but it checks `c()` and sets `e(true)`.
     */
    fun markViewed(eventId: Int): Boolean {
        val state = selectionStates[eventId] ?: return false
        if (state.c()) {
            return false
        }
        state.e(true)
        return true
    }

    fun clearSelections() {
        selectionStates.clear()
    }

    /**
     * Items whose `b()` is null are skipped; registering the same id again replaces its state with
     * a fresh random key and new flags.
     */
    fun registerEvents(events: List<EventListItem>) {
        events.map { item ->
            item.b()?.let { selectionStates.put(it.a(), EventSelectionState(UUID.randomUUID().toString())) }
        }
    }

    /**
     * Errors are ignored; a null list sets the LiveData to null and leaves `eventItems` as it was.
     */
    fun loadEventItems() {
        eventRepository.getEventItems()
            .observeOn(IoSchedulers.mainThread())
            .subscribeSingle({ list ->
                listLiveData.value = list?.also { eventItems = ArrayList(it) }
            }, { })
            .addTo(compositeDisposable)
    }

    /**
     * The page summary is sent with `postValue`, so the callback can publish from any thread.
     * `cachedIn` keeps loaded pages for the life of `viewModelScope`, and paging errors are
     * ignored.
     */
    fun loadEventPages() {
        eventRepository.getEvents { response, totalCount ->
            pageLiveData.postValue(EventPage(response.map(EventMapper::fromEntity), totalCount))
        }.observeOn(IoSchedulers.mainThread())
            .cachedIn(viewModelScope)
            .subscribeFlowable({ pagingData ->
                pagingLiveData.value = pagingData.map { EventMapper.fromEntity(it) }
            }, { })
            .addTo(compositeDisposable)
    }

    /**
     * `userId`, `page` and `size` only matter on the search path; `loadEventPages` ignores them.
     */
    fun loadEvents(userId: String, page: Int, size: Int) {
        // 5 일 때는 검색 없이 목록을 불러온다.
        when(page) {
            5 -> loadEventPages()
            else -> {
                searchEventPages(userId, page, size)
            }
        }
    }

    /**
     * The repository takes `size` before `page`. This path also subscribes on the IO scheduler and
     * maps with `fromItem` instead of `fromEntity`.
     */
    fun searchEventPages(userId: String?, page: Int, size: Int) {
        eventRepository.searchEvents(userId, size, page) { response, totalCount ->
            pageLiveData.postValue(EventPage(response.map(EventMapper::fromItem), totalCount))
        }.subscribeOn(SchedulerProvider.io())
            .observeOn(IoSchedulers.mainThread())
            .cachedIn(viewModelScope)
            .subscribeFlowable({ pagingData ->
                pagingLiveData.value = pagingData.map { EventMapper.fromItem(it) }
            }, { })
            .addTo(compositeDisposable)
    }

}
