package kr.co.valrazo.designsystem.template.bottomSheet

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import ui.colors.ColorPaletteTokens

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
    LaunchedEffect(sheetState.isVisible) { onDismissRequest(sheetState.isVisible) }
    if (!sheetState.isVisible) return
    Dialog(onDismissRequest = { sheetState.hide() }, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        BoxWithConstraints(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Black.copy(alpha = 0.4f))
                .clickable(remember { MutableInteractionSource() }, indication = null) { sheetState.hide() },
            contentAlignment = Alignment.BottomCenter
        ) {
            val shape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp)
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(max = maxHeight * 0.85f)
                    .clip(shape)
                    .background(ColorPaletteTokens.surface, shape)
                    .clickable(remember { MutableInteractionSource() }, indication = null) {}
                    .padding(top = 16.dp),
                content = content
            )
        }
    }
}
