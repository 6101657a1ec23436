/*
 * Reads the bottom-reached state once per invocation and calls the callback only when that value
 * is true at that moment; otherwise it does nothing.
 */
package kr.co.dralero.valrazo.presentation.recommendation.view

import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

class BottomReachedCallbackCoroutine(
    private val callback: () -> Unit,
    private val isBottomReached: State<Boolean>
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // 바닥 도달했는지 확인
        val bottomReached = isBottomReached.value
        if (bottomReached) {
            callback()
        }
    }
}
