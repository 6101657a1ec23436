/*
 * Drives a screen that shows a point list in a web view. toAction translates intents into
 * PointAction values, and handleAction turns each action into either a state change or a one-off
 * effect. The screen's title and web view target are held in a StateFlow. Back navigation is sent
 * separately as a PointEffect on a SharedFlow.
 */
package kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel

import androidx.lifecycle.viewModelScope
import mvi.Intent2
import kk.UiAction
import mvi.UiEvent
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import base.MviViewModel
import webview.WebViewState

class PointViewModel(private val pointListUrl: String) : MviViewModel() {

    /**
     * Built with no replay or buffer, so a Back effect emitted while nothing is collecting is
     * dropped rather than kept for a later collector.
     */
    private val mutableEffect = MutableSharedFlow<PointEffect>()
    val effect = mutableEffect.asSharedFlow()

    private val mutableState = MutableStateFlow(PointState())
    val state = mutableState.asStateFlow()

    /**
     * Back is emitted inside viewModelScope because emit is a suspending call. SetTitle and Load
     * replace the state with update, and Load points the web view at the pointListUrl given to the
     * constructor.
     */
    override fun handleAction(action: UiAction) {
        when (action) {
            is PointAction.None -> Unit
            is PointAction.Back -> viewModelScope.launch { mutableEffect.emit(PointEffect.Back) }
            is PointAction.SetTitle ->
                mutableState.update { state ->
                    state.copy(title = action.title)
                }
            is PointAction.Load ->
                mutableState.update { state ->
                    state.copy(webViewState = WebViewState(pointListUrl))
                }
        }
    }

    /**
     * Any intent that is not one of the three PointIntent cases maps to PointAction.None, which
     * handleAction ignores.
     */
    override fun toAction(intent: Intent2): UiAction =
        when (intent) {
            is PointIntent.Back -> PointAction.Back
            is PointIntent.SetTitle -> PointAction.SetTitle(intent.title)
            is PointIntent.Load -> PointAction.Load
            else -> PointAction.None
        }

    data class PointState(
        val title: String = "",
        val webViewState: WebViewState = WebViewState()
    )

    sealed class PointAction : UiAction {
        data object Back : PointAction()
        data class SetTitle(val title: String) : PointAction()
        data object Load : PointAction()
        data object None : PointAction()
    }

    sealed class PointIntent : Intent2 {
        data object Back : PointIntent()
        data class SetTitle(val title: String) : PointIntent()
        data object Load : PointIntent()
    }

    sealed class PointEffect : UiEvent {
        data object Back : PointEffect()
    }
}
