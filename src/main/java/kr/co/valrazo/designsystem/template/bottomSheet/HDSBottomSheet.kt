package kr.co.valrazo.designsystem.template.bottomSheet

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

/**
 * A bottom sheet without an action button: while [sheetState] is shown, a window with a dimmed
 * scrim and the sheet with [content]; the scrim or back closes it. Each change of visibility is reported through
 * [onDismissRequest] (true: shown, false: closed).
 */
@Composable
fun HDSBottomSheet(
    sheetState: BottomSheetState,
    onDismissRequest: (Boolean) -> Unit = {},
    content: @Composable ColumnScope.() -> Unit,
) {
    var shown by remember { mutableStateOf(false) }
    LaunchedEffect(sheetState.isVisible) {
        if (sheetState.isVisible || shown) onDismissRequest(sheetState.isVisible)
        if (sheetState.isVisible) shown = true
    }
    if (!sheetState.isVisible) return
    Dialog(onDismissRequest = { sheetState.hide() }, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        SheetFrame(sheetState, PaddingValues(top = 16.dp), content = content)
    }
}
