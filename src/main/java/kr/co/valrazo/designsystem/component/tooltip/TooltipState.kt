package kr.co.valrazo.designsystem.component.tooltip

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/** Whether one anchored tooltip is shown; the screen shows it, a tap on it dismisses it. */
class TooltipState {
    var isVisible: Boolean by mutableStateOf(false)
        private set

    /** The window x of the element the tooltip anchors to (Modifier.hdsTooltip). */
    var anchorLeft: Float by mutableStateOf(0f)

    fun show() {
        isVisible = true
    }

    fun dismiss() {
        isVisible = false
    }
}
