/*
 * Turns an intent carrying a beautyon id into a matching action, then runs the read use case for
 * that id on the injected dispatcher. Intents become actions through toAction and actions run
 * through processAction. The use case result is discarded, so nothing flows back to the UI.
 */
package kr.co.dralero.valrazo.presentation.hwahaeplus.viewmodel

import androidx.lifecycle.viewModelScope
import base.MviViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kk.UiAction
import usecases.BeautyOnReadUsecase

class BeautyOnReadViewModel(
    private val beautyOnReadUsecase : BeautyOnReadUsecase,
    private val ioDispatcher: CoroutineDispatcher
) : MviViewModel() {

    sealed class Intent : mvi.Intent {
        data class BeautyOnRead(val beautyonId: Int):Intent()
    }

    sealed class Action : UiAction {
        data class BeautyOnRead(val beautyonId: Int):Action()
    }

    /**
     * The cast throws ClassCastException for any UiAction other than this class's Action, and
     * mapIntent's cast does the same for intents.
     */
    override fun handleAction(action: UiAction) {
        processAction(action as Action)
    }

    override fun mapIntent(intent: mvi.Intent): UiAction {
        return toAction(intent as Intent)
    }

    fun processAction(action:Action){
        when(action){
            is Action.BeautyOnRead -> {
                // The coroutine lives in viewModelScope, so it is cancelled when the view model is
                // cleared.
                viewModelScope.launch(ioDispatcher){
                    beautyOnReadUsecase(action.beautyonId)
                }
            }
        }
    }

    fun toAction(intent:Intent):Action {
        return when(intent){
            is Intent.BeautyOnRead -> Action.BeautyOnRead(intent.beautyonId)
        }
    }
}
