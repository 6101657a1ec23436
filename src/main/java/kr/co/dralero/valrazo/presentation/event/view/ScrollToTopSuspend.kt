/*
 * Jumps the list to its first item without animation.
 */
package kr.co.dralero.valrazo.presentation.event.view

import androidx.compose.foundation.lazy.LazyListState

private suspend fun ScrollToTopSuspend(lazyListScrollState: LazyListState) {
    lazyListScrollState.scrollToItem(0)
}
