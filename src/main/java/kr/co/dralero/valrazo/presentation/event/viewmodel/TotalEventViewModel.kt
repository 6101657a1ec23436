/*
 * Turns a Load intent into a WebViewState that carries the URL given at construction. It is
 * emitted from viewModelScope on a shared flow that the screen collects.
 */
package kr.co.dralero.valrazo.presentation.event.viewmodel

import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import mvi.Intent2
import webview.WebViewState

class TotalEventViewModel(
    private val totalEventUrl: String
) : BaseViewModel() {

    /**
     * With replay = 1, a collector that subscribes after the emit still gets the latest state.
     * Each Load emits again.
     */
    private val eventChannel = MutableSharedFlow<WebViewState>(replay = 1)
    val eventFlow: SharedFlow<WebViewState> = eventChannel

    /**
     * Load intent를 받으면 전체 이벤트 URL로 WebViewState를 내보낸다.
     */
    override fun handleIntent(intent: Intent2) {
        when (intent) {
            is TotalEventIntent.Load -> {
                viewModelScope.launch {
                    eventChannel.emit(WebViewState(totalEventUrl))
                }
            }
        }
    }

    sealed class TotalEventIntent : Intent2 {
        data object Load : TotalEventIntent()
    }

}
