/*
 * Wraps BasicTextField in the design system's look: the state and type choose the border and
 * background, the size chooses the padding, and a placeholder sits behind the empty text. The
 * caller holds the value and updates it through onValueChange, so the field only shows what it is
 * given back.
 */
package kr.co.valrazo.designsystem.component.textfield

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import textfieldstyle.TextFieldShape
import textfieldstyle.TextFieldSize
import textfieldstyle.TextFieldState
import textfieldstyle.TextFieldType
import typography.AppTypography
import typography.textStyle
import ui.colors.ColorPaletteTokens
import ui.colors.TextColorTokens

/**
 * A text field of the design system. It shows [placeholder] while the text is empty; a disabled
 * field takes no input; an Error field gets a red border.
 */
@Composable
fun InputTextField(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    type: TextFieldType = TextFieldType.Basic,
    singleLine: Boolean = false,
    shape: TextFieldShape = TextFieldShape.Default,
    size: TextFieldSize = TextFieldSize.Default,
    state: TextFieldState = TextFieldState.Enabled,
    modifier: Modifier = Modifier,
    placeholder: String? = null,
) {
    // Error is checked first, so an Outlined field in Error gets the red border instead of the
    // outline colour. A Basic field outside Error gets a transparent border.
    val borderColor = when {
        // The Error border colour is fixed here and does not come from the palette tokens.
        state == TextFieldState.Error -> Color(0xFFE53935)
        type == TextFieldType.Outlined -> ColorPaletteTokens.profileBackground
        else -> Color.Transparent
    }
    // The background and the border share shape.shape, so both follow the same corners. Only
    // Disabled turns input off; an Error field can still be edited.
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        enabled = state != TextFieldState.Disabled,
        singleLine = singleLine,
        textStyle = textStyle(AppTypography.body, TextColorTokens.primary),
        cursorBrush = SolidColor(TextColorTokens.cursor),
        modifier = modifier
            .background(if (type == TextFieldType.Basic) ColorPaletteTokens.surfaceVariant else ColorPaletteTokens.surface, shape.shape)
            .border(1.dp, borderColor, shape.shape),
        decorationBox = { inner ->
            Box(
                modifier = Modifier.padding(horizontal = size.horizontalPadding, vertical = size.verticalPadding),
                contentAlignment = Alignment.CenterStart,
            ) {
                // The placeholder is drawn in the same Box, behind the inner field, and only while
                // the text is empty and a placeholder is given. It disappears with the first
                // character typed.
                if (value.text.isEmpty() && placeholder != null) {
                    // The placeholder uses the body style, like the input text, so it lines up
                    // with the text that replaces it.
                    Text(text = placeholder, style = textStyle(AppTypography.body, TextColorTokens.placeholder))
                }
                // BasicTextField's decorationBox must call the inner field; without this call the
                // field would show no text and take no input.
                inner()
            }
        },
    )
}
