package kr.co.dralero.valrazo.presentation.search.view

import androidx.compose.runtime.MutableState
import kr.co.valrazo.designsystem.template.bottomSheet.BottomSheetState

internal class SheetOpenStateEffect(
    private val state: BottomSheetState,
    private val showSheet: MutableState<Boolean>
) {
    /**
     * Only ever clears the flag; a shown sheet never sets it back to true.
     */
    fun run() {
        // Keeps the request flag in sync after the sheet has been closed
        if (!state.isShown) {
            showSheet.value = false
        }
    }
}
