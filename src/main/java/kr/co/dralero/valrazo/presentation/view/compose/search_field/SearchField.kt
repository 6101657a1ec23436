/*
 * Draws a one-line search input on a rounded surface, with an optional cancel label beside it.
 * Each edit goes straight to onValueChange, so the caller owns the value and must pass the new
 * TextFieldValue back, or the field will not change. Focus is driven from outside through the
 * given focusRequester. Keyboard options and actions pass through unchanged. The cancel label
 * appears only while inputState is Typing and showCancelButton is true.
 */
package kr.co.dralero.valrazo.presentation.view.compose.search_field

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import kr.co.dralero.valrazo.presentation.inner_beauty.compare.view.simpleClickable
import searchinput.InputState
import typography.AppTypography
import typography.textStyle
import ui.colors.ColorPaletteTokens
import ui.colors.TextColorTokens

/**
 * A one-line search input: value with placeholder while empty, a tap calling onClick; with
 * showCancelButton and text, a "취소" that calls onCancel.
 */
@Composable
fun SearchField(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    onCancel: () -> Unit,
    inputState: InputState,
    modifier: Modifier = Modifier,
    placeholder: String = "",
    onClick: () -> Unit = {},
    showCancelButton: Boolean = true,
    interactionSource: MutableInteractionSource,
    focusRequester: FocusRequester,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        // The weight gives the field the row's width left after the cancel label, the focus
        // requester lets the caller focus it, and simpleClickable attaches onClick.
        BasicTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier.weight(1f).focusRequester(focusRequester).simpleClickable(onClick),
            singleLine = true,
            textStyle = textStyle(AppTypography.body, TextColorTokens.primary),
            interactionSource = interactionSource,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            decorationBox = { inner ->
                Box(
                    Modifier.fillMaxWidth().background(ColorPaletteTokens.surfaceVariant, RoundedCornerShape(8.dp)).padding(horizontal = 12.dp, vertical = 10.dp)
                ) {
                    // The placeholder sits in the same box under the inner field and shows only
                    // while the text is empty.
                    if (value.text.isEmpty()) Text(placeholder, style = textStyle(AppTypography.body, TextColorTokens.placeholder))
                    inner()
                }
            }
        )
        // Whether the label shows depends on inputState, not on the text, so an empty field still
        // shows it while Typing.
        if (showCancelButton && inputState == InputState.Typing) {
            Text("취소", modifier = Modifier.padding(start = 8.dp).simpleClickable(onCancel), style = textStyle(AppTypography.body, TextColorTokens.body))
        }
    }
}
