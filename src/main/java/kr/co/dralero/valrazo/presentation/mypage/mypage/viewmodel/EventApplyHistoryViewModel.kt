package kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import api.ValrazoApi
import base.BaseViewModel
import event.Event as AppliedEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

/**
 * The my page's event history: the events the user applied to, or (won) the ones they won, read a
 * page at a time; a page shorter than the page size is the last.
 */
class EventApplyHistoryViewModel(private val api: ValrazoApi) : BaseViewModel() {

    private val _events = MutableLiveData<List<AppliedEvent>>(emptyList())
    val events: LiveData<List<AppliedEvent>> = _events

    var isLastPage = false
        private set

    private var isLoading = false

    /** Loads the next page of the applied (won = false) or won (won = true) events. */
    fun loadNext(won: Boolean) {
        if (isLoading || isLastPage) return
        isLoading = true
        val loaded = _events.value.orEmpty()
        api.getAppliedAdEvents(won, loaded.size, PAGE_SIZE)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                val page = response.data.orEmpty()
                isLastPage = page.size < PAGE_SIZE
                isLoading = false
                _events.value = loaded + page
            }, {
                isLoading = false
                handleFailure(BaseViewModel.SearchFailedEvent())
            })
            .addTo(compositeDisposable)
    }

    companion object {
        const val PAGE_SIZE = 20
    }
}
