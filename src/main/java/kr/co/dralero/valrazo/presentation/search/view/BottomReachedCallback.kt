package kr.co.dralero.valrazo.presentation.search.view

import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

// Runs the callback once the list has scrolled to its bottom.
internal class BottomReachedCallback(private val callback: () -> Unit, private val isBottomReachedState: State<Boolean>) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // The state is read on each run, so the callback fires on every invocation that finds it
        // true; the scope is unused.
        if (TextSearchResultReviewFragment.isBottomReached(isBottomReachedState)) {
            callback()
        }
    }
}
