package kr.co.dralero.valrazo.presentation.search.ingredient_search.view

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kr.co.valrazo.designsystem.template.bottomSheet.BottomSheetState

// Flow forwarding collection into the filter around the captured sheet state.
class TabChangeFlow(
    private val source: Flow<Int>,
    private val sheetState: BottomSheetState,
) : Flow<Int> {

    /**
     * Each collection wraps its collector in a new filter, so the sheet check runs per emitted
     * value.
     */
    override suspend fun collect(collector: FlowCollector<Int>) {
        source.collect(TabChangeFilter(collector, sheetState))
    }
}
