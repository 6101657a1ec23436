package kr.co.dralero.valrazo.presentation.search.ingredient_search.view

import kotlinx.coroutines.flow.FlowCollector

// Invokes the callback that belongs to the emitted tab index.
class TabFlowCollector(
    private val onFirst: () -> Unit,
    private val onSecond: () -> Unit,
) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        // Only indices 0 and 1 trigger a callback; any other value is ignored silently.
        when (value) {
            0 -> onFirst()
            1 -> onSecond()
        }
        return Unit
    }
}
