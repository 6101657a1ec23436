package kr.co.valrazo.designsystem.component.button

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp
import buttonstyle.ButtonColor
import buttonstyle.ButtonSize
import buttonstyle.ButtonState
import typography.AppTypography
import typography.textStyle

/** A filled text button in the colour's container colour; a disabled one is dimmed and takes no clicks. */
@Composable
fun SolidButton(
    type: ButtonColor,
    size: ButtonSize,
    state: ButtonState,
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit,
) {
    val enabled = state == ButtonState.Enabled
    Box(
        modifier = modifier
            .height(size.height)
            .alpha(if (enabled) 1f else 0.4f)
            .background(type.container(), RoundedCornerShape(8.dp))
            .clickable(enabled = enabled, onClick = onClick)
            .padding(horizontal = 12.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(text, style = textStyle(AppTypography.bodyBold, type.content()))
    }
}

/** A small text button (a section's action, e.g. "전체 삭제"): SolidButton with the text first. */
@Composable
fun ActionButton(
    text: String,
    type: ButtonColor,
    size: ButtonSize,
    state: ButtonState,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) = SolidButton(type, size, state, modifier, text, onClick)
