/*
 * Starts the loading spinner on the given coroutine scope when isLoading holds true, and stops it
 * when the value is false or null.
 */
package kr.co.dralero.valrazo.presentation.event.view

import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kr.co.valrazo.designsystem.component.loadingspinner.LoadingSpinnerState

private suspend fun LoadingStateSuspend(loadingState: LoadingSpinnerState, coroutineScope: CoroutineScope, isLoading: State<Boolean?>) {
    if (isLoading.value == true) {
        loadingState.start(coroutineScope)
    } else {
        loadingState.stop()
    }
}
