/*
 * Loads one event's configuration for adId through an Rx call on the IO scheduler and exposes it
 * as LiveData. Whether the event is ongoing and which status message to show are both derived from
 * it against the current time. Failures are sorted by the error code in a 409 response body into
 * an ineligibility event or a generic search-failure event. publishWinner then forwards the
 * event's winnerId only while the event is ongoing.
 */
package kr.co.dralero.valrazo.presentation.event.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import response.ApiResponse
import base.BaseViewModel2
import com.google.gson.Gson
import config.EventConfig
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.properties.Delegates
import kr.co.dralero.valrazo.domain.user.usecase.GetUserUseCase
import kr.co.dralero.valrazo.presentation.event.data.EventRepository
import kr.co.dralero.valrazo.presentation.retrofit.subscribeWithErrorHandling
import kr.co.dralero.valrazo.presentation.util.ResourceProvider
import kr.co.dralero.valrazo.R.string as StringRes
import retrofit2.HttpException
import rx.addTo
import schedulers.IoSchedulers

class EventWinnerViewModel(
    private val eventRepository: EventRepository,
    private val resourceProvider: ResourceProvider,
    private val getUserUseCase: GetUserUseCase
) : BaseViewModel2() {

    companion object

    private val mutableEvent = MutableLiveData<EventConfig>()
    val event: LiveData<EventConfig> = mutableEvent

    private val mutableWinnerId = MutableLiveData<Int>()
    val winnerId: LiveData<Int> = mutableWinnerId

    /**
     * Must be set before loadEventDetail runs, because reading it while unset throws
     * IllegalStateException.
     */
    var adId: Int by Delegates.notNull()

    class IneligibleEvent : BaseViewModel2.BaseEvent()
    /**
     * True only while now lies strictly between start and end, and it holds a value only after
     * event has one.
     */
    val ongoing = event.map {
        it.detail.startDate.before(Date()) && it.detail.endDate.after(Date())
    }

    /**
     * The checks run in order, so an ended event gets the end text even if isResubmission is set.
     * An event that starts later shows its start date, formatted with the missiondate string as
     * the pattern.
     */
    val message = event.map {
        when {
            it.detail.endDate.before(Date()) -> {
                resourceProvider.getString(StringRes.adeventwinner_endevent)
            }
            it.detail.startDate.after(Date()) -> {
                SimpleDateFormat(
                    resourceProvider.getString(StringRes.adeventwinner_missiondate),
                    Locale.getDefault()
                ).format(it.detail.startDate)
            }
            it.detail.isResubmission -> {
                resourceProvider.getString(StringRes.adeventwinner_resubitmission)
            }
            else -> {
                resourceProvider.getString(StringRes.adeventwinner_gomission)
            }
        }
    }

    fun getUserId(): String? {
        return getUserUseCase.getUser()?.id
    }

    fun getResubmission(): Boolean? {
        return event.value?.detail?.isResubmission
    }

    fun publishWinner() {
        // Does nothing unless ongoing reads true at this moment, and nothing if no event detail is
        // loaded.
        if (ongoing.value == true) {
            mutableEvent.value?.detail?.let {
                mutableWinnerId.postValue(it.winnerId)
            }
        }
    }

    // Reads the error code from the body of a 409 response, if there is one.
    private fun parseErrorCode(error: Throwable) = when (error) {
        is HttpException -> {
            when (error.code()) {
                409 -> {
                    // A body that is not valid ApiResponse JSON yields null here instead of
                    // throwing.
                    error.response()?.errorBody()?.string()?.let {
                        runCatching { Gson().fromJson(it, ApiResponse::class.java)?.error?.code }.getOrNull()
                    }
                }
                else -> null
            }
        }
        else -> null
    }

    fun loadEventDetail() {
        eventRepository.fetchEvent(adId)
            .subscribeOn(IoSchedulers.io())
            .doOnSubscribe { reload() }
            .doFinally { onRequestFinished() }
            .subscribeWithErrorHandling({
                // postValue is used because the result can arrive off the main thread, and
                // checkNotNull throws if data is null.
                mutableEvent.postValue(checkNotNull(it.data))
            }, {
                when (parseErrorCode(it)) {
                    // Only codes 70000 and 70001 from a 409 body count as ineligible. Every other
                    // failure, including non-HTTP errors, becomes SearchFailedEvent.
                    70_000, 70_001 -> dispatchEvent(IneligibleEvent())
                    else -> dispatchEvent(SearchFailedEvent())
                }
            })
            .addTo(disposables)
    }
}
