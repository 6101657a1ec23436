/*
 * Checks the bottom-reached state once each time it is invoked and runs the callback only if the
 * current value is true, so it loads more only at the bottom.
 */
package kr.co.dralero.valrazo.presentation.recommendation.view

import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

class BottomReachedCoroutine(
    private val callback: () -> Unit,
    private val isBottomReached: State<Boolean>
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // 바닥 도달했는지 확인
        val loadMoreReached = isBottomReached.value
        if (loadMoreReached) {
            callback()
        }
    }
}
