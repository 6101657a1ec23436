package kr.co.dralero.valrazo.presentation.treasure

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.domain.treasure.FindPointTreasureUseCase
import timber.log.Timber

/**
 * The point treasure of a page: loading a page looks for its treasure once per view model, and the
 * points of a treasure found are handed to the screen once, which shows the reward popup.
 */
class TreasureViewModel(private val findPointTreasureUseCase: FindPointTreasureUseCase) : ViewModel() {

    sealed class UiEvent {
        /** The page [type] opened: look for its treasure. */
        data class Load(val type: TreasureType) : UiEvent()
    }

    /** The page requests under the names the search result screen uses. */
    sealed class Action {
        data class Load(val page: TreasurePage) : Action()
    }

    sealed class Event {
        /** A treasure was found and gave [point] points. */
        data class Reward(val point: Int) : Event()
    }

    private val rewards = Channel<Int>(Channel.BUFFERED)

    /** The points of each treasure found, delivered once. */
    val rewardPoint: Flow<Int> = rewards.receiveAsFlow()

    /** The same rewards as events, for the search result screen. */
    val treasureEvent: Flow<Event> = rewardPoint.map { Event.Reward(it) }

    private val searched = mutableSetOf<TreasureType>()

    fun onEvent(event: UiEvent) {
        when (event) {
            is UiEvent.Load -> load(event.type)
        }
    }

    fun dispatch(action: Action) {
        when (action) {
            is Action.Load -> load(action.page)
        }
    }

    private fun load(type: TreasureType) {
        // A page is searched once per view model, so a configuration change does not claim again.
        if (!searched.add(type)) return
        viewModelScope.launch {
            try {
                findPointTreasureUseCase(type.getType())?.let { rewards.send(it) }
            } catch (e: Exception) {
                if (e is kotlinx.coroutines.CancellationException) throw e
                // Without a treasure (or without network) the page shows no popup.
                Timber.e(e)
            }
        }
    }
}
