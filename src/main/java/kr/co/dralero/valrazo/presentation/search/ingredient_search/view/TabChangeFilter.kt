package kr.co.dralero.valrazo.presentation.search.ingredient_search.view

import kotlinx.coroutines.flow.FlowCollector
import kr.co.valrazo.designsystem.template.bottomSheet.BottomSheetState

// Passes tab changes on only while the bottom sheet is shown.
class TabChangeFilter(
    private val downstream: FlowCollector<Int>,
    private val sheetState: BottomSheetState,
) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        // Visibility is checked at emission time; values arriving while the sheet is hidden are
        // dropped, not buffered.
        return if (sheetState.isShown()) {
            downstream.emit(value)
        } else {
            Unit
        }
    }
}
