package base

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * ViewModel base for the Rx screens: holds the subscriptions (cleared with the ViewModel), a
 * loading flag the screen shows a spinner for, and one-off events (failures and the like) that
 * the screen reads once through uiEvent.
 */
open class BaseViewModel2 : ViewModel() {

    /** A one-off signal for the screen. */
    open class BaseEvent

    /**
     * A request failed; the screen shows its network/search failure message (the screens that wait
     * for BaseViewModel.NetworkErrorAction take it as that).
     */
    open class SearchFailedEvent : BaseViewModel.NetworkErrorAction()

    open class CommonError : BaseEvent()

    val disposables: CompositeDisposable = CompositeDisposable()

    fun getCompositeDisposable(): CompositeDisposable = disposables

    /** The subscriptions under the name the Rx view models use. */
    @get:JvmName("compositeDisposable")
    val compositeDisposable: CompositeDisposable
        get() = disposables

    fun disposables(): CompositeDisposable = disposables

    /** Starts [block] in the view model's scope; it is cancelled when the view model is cleared. */
    fun launch(block: suspend CoroutineScope.() -> Unit): Job = viewModelScope.launch(block = block)

    /** [launch], with a failure in [block] logged rather than thrown. */
    fun safeLaunch(block: suspend CoroutineScope.() -> Unit): Job =
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable -> timber.log.Timber.e(throwable) }, block = block)

    private val loadingData = MutableLiveData<Boolean>()

    /** True while a request started with showLoading() is running. */
    open val loading: LiveData<Boolean> = loadingData

    private val uiEventData = MutableLiveData<TabSelectedEvent<BaseEvent>>()

    val uiEvent: LiveData<TabSelectedEvent<BaseEvent>> = uiEventData

    fun showLoading() {
        publish(loadingData, true)
    }

    fun hideLoading() {
        publish(loadingData, false)
    }

    fun showProgress() = showLoading()

    fun hideProgress() = hideLoading()

    fun showProgressBar() = showLoading()

    fun dismissProgressBar() = hideLoading()

    fun refreshState() = showLoading()

    fun onRequestFinished() = hideLoading()

    fun pending() = showLoading()

    fun composite() = hideLoading()

    fun sendEvent(event: BaseEvent) {
        publish(uiEventData, TabSelectedEvent(event))
    }

    fun postEvent(event: BaseEvent) = sendEvent(event)

    fun dispatchEvent(event: BaseEvent) = sendEvent(event)

    fun dispatchState(event: BaseEvent) = sendEvent(event)

    fun handleEvent(event: BaseEvent) = sendEvent(event)

    fun handleFailure(event: BaseEvent) = sendEvent(event)

    fun sendError(event: BaseEvent) = sendEvent(event)

    fun setError(event: BaseEvent) = sendEvent(event)

    fun dispatch(event: BaseEvent) = sendEvent(event)

    /** A failure without further detail: the screen shows its failure message. */
    fun showError() = sendEvent(SearchFailedEvent())

    /** A failed call: logged, then shown as a failure. */
    fun reportError(throwable: Throwable) {
        timber.log.Timber.e(throwable)
        showError()
    }

    /**
     * Rx callbacks may run off the main thread (doFinally after subscribeOn(io)), where setValue
     * throws; there the value is posted instead.
     */
    private fun <T> publish(data: MutableLiveData<T>, value: T) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            data.value = value
        } else {
            data.postValue(value)
        }
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
