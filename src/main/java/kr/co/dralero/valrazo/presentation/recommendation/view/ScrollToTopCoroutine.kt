/*
 * Jumps the list straight to its first item without animation; scrollToItem suspends, so this runs
 * inside a coroutine.
 */
package kr.co.dralero.valrazo.presentation.recommendation.view

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

class ScrollToTopCoroutine(
    private val listState: LazyListState
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        listState.scrollToItem(0)
    }
}
