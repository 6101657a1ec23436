package kr.co.dralero.valrazo.presentation.webview.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bridge.ViewState
import bridge.WebViewAction
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import webstate.WebViewState

/**
 * The in-app web page's state: the page to load, whether it is loading, and the bridge requests
 * the page sent (as [ViewState]s the screen answers). Everything arrives through [send].
 */
class WebViewViewModel @Inject constructor() : ViewModel() {

    sealed class ViewModelEvent {
        /** Load [url] in the web view. */
        data class LoadUrlEvent(val url: String) : ViewModelEvent()
    }

    data class WebViewUiState(val isLoading: Boolean = false)

    private val mutableLoadingState = MutableStateFlow(WebViewUiState())
    val loadingState: StateFlow<WebViewUiState> = mutableLoadingState.asStateFlow()

    // The last page is replayed, so a view built again loads it.
    private val mutableWebViewState = MutableSharedFlow<WebViewState>(replay = 1)
    val webViewState: SharedFlow<WebViewState> = mutableWebViewState.asSharedFlow()

    private val mutableUiState = MutableSharedFlow<ViewState>(extraBufferCapacity = 16)

    fun uiState(): Flow<ViewState> = mutableUiState.asSharedFlow()

    /** A [ViewModelEvent] from the screen or a [WebViewAction] from the web view. */
    fun send(event: Any) {
        when (event) {
            is ViewModelEvent.LoadUrlEvent -> viewModelScope.launch { mutableWebViewState.emit(WebViewState(event.url)) }
            is WebViewAction.Loading -> mutableLoadingState.update { it.copy(isLoading = !event.isDone) }
            WebViewAction.Done -> mutableLoadingState.update { it.copy(isLoading = false) }
            is WebViewAction.Title -> emit(ViewState.TitleState(event.title))
            is WebViewAction.Result -> emit(ViewState.ResultState(event.result))
            is WebViewAction.RequestLocation -> emit(ViewState.LocationCallbackState(event.callbackId))
            is WebViewAction.RequestPush -> emit(ViewState.PushCallbackState(event.callbackId))
            is WebViewAction.OpenNotificationSettings -> emit(ViewState.OpenAppNotificationSettingsState(event.callbackId))
            is WebViewAction.Share -> emit(ViewState.ShareRequestState(event.request))
            is WebViewAction.Fail -> emit(ViewState.FailCallbackState(event.callbackId))
            WebViewAction.InvalidDeeplink -> emit(ViewState.InvalidDeeplinkState)
        }
    }

    private fun emit(state: ViewState) {
        viewModelScope.launch { mutableUiState.emit(state) }
    }
}
