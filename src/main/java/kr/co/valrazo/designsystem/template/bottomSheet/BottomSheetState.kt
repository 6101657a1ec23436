package kr.co.valrazo.designsystem.template.bottomSheet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

/** Whether a design-system bottom sheet is open; the sheet reads it and show/hide switch it. */
class BottomSheetState(initiallyVisible: Boolean = false) {
    var isVisible: Boolean by mutableStateOf(initiallyVisible)
        private set

    /** Whether the sheet is open (isVisible); callers read it as a property or call it. */
    @get:JvmName("getIsShown")
    val isShown: Boolean
        get() = isVisible

    fun isShown(): Boolean = isVisible

    fun show() {
        isVisible = true
    }

    fun hide() {
        isVisible = false
    }

    /** Opens the sheet fully (the sheet has no half-open state, so this is [show]). */
    fun expand() = show()
}

/** A BottomSheetState kept across recompositions, closed at first. */
@Composable
fun rememberBottomSheetState(initiallyVisible: Boolean = false): BottomSheetState =
    remember { BottomSheetState(initiallyVisible) }
