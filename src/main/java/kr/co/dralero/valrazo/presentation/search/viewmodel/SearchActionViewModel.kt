/*
 * Turns UI actions into one-shot search events on a shared flow. The flow has no replay or buffer,
 * so an event emitted while nothing collects actions is dropped.
 */
package kr.co.dralero.valrazo.presentation.search.viewmodel

import androidx.lifecycle.viewModelScope
import mvi.Intent2
import kk.UiAction
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import base.MviViewModel

class SearchActionViewModel : MviViewModel() {

    private val _actions = MutableSharedFlow<SearchEvent>()
    val actions: SharedFlow<SearchEvent> = _actions

    override fun handleAction(action: UiAction) {
        when(action) {
            is SearchKeyedViewModelBase -> {
                viewModelScope.launch {
                    _actions.emit(SearchEvent.Search(action.key))
                }
            }
        }
    }

    override fun mapIntent(intent: Intent2): UiAction {
        // Every intent throws, so no intent maps to an action here.
        throw IllegalArgumentException("Unknown intent")
    }

    sealed interface SearchEvent {
        data class Search(val query: String) : SearchEvent
    }

    companion object
}
