package kr.co.dralero.valrazo.presentation.search.view

import androidx.compose.runtime.MutableState
import kr.co.valrazo.designsystem.template.bottomSheet.BottomSheetState

internal class SheetDismissEffect(
    private val state: BottomSheetState,
    private val showSheet: MutableState<Boolean>
) {
    /**
     * Only ever shows the sheet; a false flag leaves it as it is.
     */
    fun run() {
        // Opens the bottom sheet once it is requested to be shown
        if (showSheet.value) {
            state.show()
        }
    }
}
