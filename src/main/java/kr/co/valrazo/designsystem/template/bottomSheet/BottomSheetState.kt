package kr.co.valrazo.designsystem.template.bottomSheet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

/**
 * Whether a design-system bottom sheet is shown. A sheet starts hidden; show() opens it and
 * hide() closes it, and composables reading isVisible recompose on each change.
 */
@Stable
class BottomSheetState(initiallyVisible: Boolean = false) {

    var isVisible: Boolean by mutableStateOf(initiallyVisible)
        private set

    fun show() {
        isVisible = true
    }

    fun hide() {
        isVisible = false
    }
}

@Composable
fun rememberBottomSheetState(): BottomSheetState = remember { BottomSheetState() }
