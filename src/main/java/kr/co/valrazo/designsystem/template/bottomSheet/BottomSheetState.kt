package kr.co.valrazo.designsystem.template.bottomSheet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

/**
 * Whether a design-system bottom sheet is shown. show and hide change it at once; composables
 * reading isVisible recompose with it.
 */
class BottomSheetState(initiallyVisible: Boolean = false) {
    var isVisible by mutableStateOf(initiallyVisible)
        private set

    /** Same as isVisible. */
    val isShown: Boolean
        @JvmName("getIsShown") get() = isVisible

    /** Same as isVisible, in the call form some callers use. */
    fun isShown(): Boolean = isVisible

    fun show() {
        isVisible = true
    }

    fun hide() {
        isVisible = false
    }
}

@Composable
fun rememberBottomSheetState(): BottomSheetState = remember { BottomSheetState() }
