/*
 * Builds a modal bottom sheet inside the current layout, driven by a BottomSheetState. BottomSheet
 * returns early while the state is hidden. Otherwise it registers back handling and wraps its
 * content and one action button in SheetFrame, which HDSBottomSheet also uses. SheetFrame draws
 * the scrim and the sheet. A scrim tap and back both call hide on the shared state, which removes
 * the sheet on the next recomposition. SheetActionButton draws the button with the button colour
 * tokens and the height of the given ButtonSize.
 */
package kr.co.valrazo.designsystem.template.bottomSheet

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import kr.co.valrazo.designsystem.component.buttons.BottomSheetActionButtonLayoutType
import kr.co.valrazo.designsystem.component.buttons.ButtonSize
import typography.AppTypography
import typography.toTextStyle
import ui.colors.ButtonColorTokens
import ui.colors.ColorPaletteTokens

/**
 * The design system's bottom sheet: while [sheetState] is shown, a dimmed scrim covers the screen
 * and the sheet rises from the bottom with [content] above its action button. Tapping the scrim or
 * pressing back closes it; the button runs [primaryAction]'s handler under its label.
 */
@Composable
fun BottomSheet(
    sheetState: BottomSheetState,
    actionButtonLayout: BottomSheetActionButtonLayoutType,
    buttonSize: ButtonSize,
    primaryAction: Pair<String, () -> Unit>,
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit,
) {
    // Returning before BackHandler means back is intercepted only while the sheet is open. Once it
    // is hidden, back goes to any other handler.
    if (!sheetState.isVisible) return
    BackHandler { sheetState.hide() }
    SheetFrame(sheetState, PaddingValues(top = 24.dp, bottom = 16.dp), modifier) {
        // weight(1f, fill = false) lets tall content shrink to leave room for the button within
        // the sheet's 85% cap, while short content keeps its own height.
        Column(modifier = Modifier.weight(1f, fill = false), content = content)
        // The one button is built once and given the width modifier its layout needs: weight(1f)
        // inside the Row, or fillMaxWidth inside the Column.
        val button: @Composable (Modifier) -> Unit = { buttonModifier ->
            SheetActionButton(primaryAction.first, buttonSize, buttonModifier, primaryAction.second)
        }
        when (actionButtonLayout) {
            BottomSheetActionButtonLayoutType.HORIZONTAL -> Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) { button(Modifier.weight(1f)) }
            BottomSheetActionButtonLayoutType.VERTICAL -> Column(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) { button(Modifier.fillMaxWidth()) }
        }
    }
}

/**
 * The sheet's frame: a dimmed scrim over the screen (a tap on it hides [sheetState]) with the
 * sheet at the bottom, at most 85% of the height, swallowing taps so they don't reach the scrim.
 */
@Composable
internal fun SheetFrame(
    sheetState: BottomSheetState,
    padding: PaddingValues,
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit,
) {
    // BoxWithConstraints exposes maxHeight, the space the frame is given, and the sheet's cap is
    // taken from it. For example, an 800dp area lets the sheet grow to at most 680dp.
    BoxWithConstraints(
        modifier = modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.4f))
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = { sheetState.hide() }
            ),
        contentAlignment = Alignment.BottomCenter
    ) {
        val sheetShape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp)
        // The order of modifiers matters. clip before background rounds the top corners. The empty
        // clickable comes before the padding, so the whole sheet, padding included, swallows taps
        // that would otherwise reach the scrim's hide. indication = null keeps both clickables
        // from showing a ripple.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(max = maxHeight * 0.85f)
                .clip(sheetShape)
                .background(ColorPaletteTokens.surface, sheetShape)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = {}
                )
                .padding(padding),
            content = content
        )
    }
}

@Composable
private fun SheetActionButton(text: String, size: ButtonSize, modifier: Modifier, onClick: () -> Unit) {
    // Clipping to the same shape also keeps the click ripple inside the rounded corners.
    val shape = RoundedCornerShape(12.dp)
    Box(
        modifier = modifier
            .height(size.height)
            .clip(shape)
            .background(ButtonColorTokens.default, shape)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = text,
            textAlign = TextAlign.Center,
            style = AppTypography.Button.toTextStyle(ButtonColorTokens.content)
        )
    }
}
