/*
 * Turns my-page intents into state and one-off navigation events. Tab selections go into a
 * StateFlow that holds the selected position. Back and delivery-address-edit requests are emitted
 * on a SharedFlow for the screen to collect. handleIntent returns at once, because each intent
 * runs in its own viewModelScope coroutine.
 */
package kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel

import androidx.lifecycle.viewModelScope
import base.IntentEventViewModel as BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import mvi.UiEvent

class MyPageIntentViewModel :
    BaseViewModel<MyPageIntentViewModel.Intent, MyPageIntentViewModel.NavigationEvent>() {

    private val selectedTab = MutableStateFlow(0)
    val selectedTabState = selectedTab.asStateFlow()

    /**
     * With no replay and no buffer, an event emitted while nothing collects is lost. Otherwise,
     * emit waits until the current collectors have taken the event.
     */
    private val events = MutableSharedFlow<NavigationEvent>()
    val eventsFlow = events.asSharedFlow()

    sealed class Intent : mvi.Intent {
        data class SelectTab(val position: Int) : Intent()
        data object Back : Intent()
        data object MoveToDeliveryAddressEdit : Intent()
    }

    sealed class NavigationEvent : UiEvent {
        data object Back : NavigationEvent()
        data object MoveToDeliveryAddressEdit : NavigationEvent()
    }

    /**
     * For example, a position of -2 is stored as 0. Selecting the tab that is already stored emits
     * nothing new, because StateFlow skips equal values.
     */
    override fun handleIntent(intent: Intent) {
        when (intent) {
            is Intent.SelectTab -> viewModelScope.launch {
                // Negative positions are clamped to the first tab.
                selectedTab.update { intent.position.coerceAtLeast(0) }
            }
            Intent.Back -> viewModelScope.launch {
                events.emit(NavigationEvent.Back)
            }
            Intent.MoveToDeliveryAddressEdit -> viewModelScope.launch {
                events.emit(NavigationEvent.MoveToDeliveryAddressEdit)
            }
        }
    }

}
