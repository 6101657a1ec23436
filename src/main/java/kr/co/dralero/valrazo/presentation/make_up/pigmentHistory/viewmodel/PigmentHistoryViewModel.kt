package kr.co.dralero.valrazo.presentation.make_up.pigmentHistory.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import base.TabSelectedEvent
import com.google.gson.Gson
import history.PigmentHistory
import kr.co.dralero.valrazo.data.pigment.PigmentReviewRepository
import kr.co.dralero.valrazo.presentation.make_up.pigmentHistory.adapter.PigmentHistoryItem
import kr.co.dralero.valrazo.presentation.retrofit.subscribeApi
import kr.co.dralero.valrazo.presentation.thirdparty.FeatureFlags
import pigmentreview.PigmentImageReviewStats
import response.ApiResponse
import retrofit2.HttpException

/**
 * The user's pigment upload history: pages of their pigment reviews (offset paging, [PAGE_SIZE] a
 * page) under a header with their counts, and the write button, which first asks the server
 * whether the user may send in another review.
 */
class PigmentHistoryViewModel(private val repository: PigmentReviewRepository) : BaseViewModel() {

    /** The user is blocked from uploading pigment reviews. */
    class BlackListErrorEvent : BaseEvent()

    /** The user has reached the number of pigment reviews they may send in. */
    class UploadCountErrorEvent : BaseEvent()

    /** The server refused with a message: [errorMessage] holds it ([errorTitle] is none then). */
    class ErrorMessageEvent : BaseEvent()

    val event: LiveData<TabSelectedEvent<BaseViewModel2Event>> = uiEvent

    private val historiesData = MutableLiveData<List<PigmentHistory>>()
    val histories: LiveData<List<PigmentHistory>> = historiesData

    private val historyItemsData = MutableLiveData<List<PigmentHistoryItem>>()
    val historyItems: LiveData<List<PigmentHistoryItem>> = historyItemsData

    private val navigateToWriteData = MutableLiveData<Boolean>()
    val navigateToWrite: LiveData<Boolean> = navigateToWriteData

    var errorTitle: String? = null
        private set
    var errorMessage: String? = null
        private set

    var isLoading = false
        private set
    var isLastPage = false
        private set

    private var stats: PigmentImageReviewStats? = null

    private var pageRequest = 0

    /** Loads the counts and the first page again. */
    fun loadHistories() {
        isLastPage = false
        disposables.add(
            repository.getPigmentImageReviewStats().subscribeApi(
                { stats = it; publishItems() },
                { showFailure(it) }
            )
        )
        loadPage(0)
    }

    /** Loads the page after the ones shown. */
    fun loadMore() {
        if (isLoading || isLastPage) return
        loadPage(historiesData.value.orEmpty().size)
    }

    private fun loadPage(offset: Int) {
        isLoading = true
        val request = ++pageRequest
        disposables.add(
            repository.getPigmentHistories(offset, PAGE_SIZE).subscribeApi(
                { page ->
                    if (request == pageRequest) {
                        isLoading = false
                        isLastPage = page.size < PAGE_SIZE
                        historiesData.value = (if (offset == 0) emptyList() else historiesData.value.orEmpty()) + page
                        publishItems()
                    }
                },
                {
                    if (request == pageRequest) {
                        isLoading = false
                        showFailure(it)
                    }
                }
            )
        )
    }

    private fun publishItems() {
        val histories = historiesData.value ?: return
        historyItemsData.value = listOf(PigmentHistoryItem.Header(stats)) + histories.map { PigmentHistoryItem.History(it) }
    }

    /** Opens the write screen unless the user is blocked or at the upload limit. */
    fun onWriteClick() {
        val eventId = FeatureFlags.getInt("pigment_review_write_event_id")
        disposables.add(
            repository.getPigmentUploadConfig(eventId, false).subscribeApi(
                { config ->
                    when {
                        config.isBlackList -> sendEvent(BlackListErrorEvent())
                        config.remainingUploadCount <= 0 -> sendEvent(UploadCountErrorEvent())
                        else -> navigateToWriteData.value = true
                    }
                },
                { showFailure(it) }
            )
        )
    }

    /** A refusal with the server's message shows that message; any other failure the search failure. */
    private fun showFailure(throwable: Throwable) {
        val error = (throwable as? HttpException)?.response()?.errorBody()?.string()?.let {
            runCatching { Gson().fromJson(it, ApiResponse::class.java)?.error }.getOrNull()
        }
        if (error?.message != null) {
            errorTitle = null
            errorMessage = error.message
            sendEvent(ErrorMessageEvent())
        } else {
            sendEvent(SearchFailedEvent())
        }
    }

    companion object {
        const val PAGE_SIZE = 10
    }
}

private typealias BaseViewModel2Event = base.BaseViewModel2.BaseEvent
