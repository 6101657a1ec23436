/*
 * Draws a square icon button whose side is the size's height. The button type decides whether the
 * colour's container colour fills the square or only outlines it. The icon takes the content
 * colour when filled and the container colour when outlined, so it stands out against whatever is
 * behind it.
 */
package kr.co.valrazo.designsystem.component.button

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import buttonstyle.ButtonColor
import buttonstyle.ButtonIcon
import buttonstyle.ButtonSize
import buttonstyle.ButtonState
import buttonstyle.ButtonType

/**
 * An icon button of the design system: a square of the size's height, filled (SolidButton) or
 * outlined in the colour's container colour. A disabled button is dimmed and takes no clicks.
 */
@Composable
fun DesignButton(
    type: ButtonType,
    color: ButtonColor,
    size: ButtonSize,
    icon: ButtonIcon,
    modifier: Modifier = Modifier,
    state: ButtonState = ButtonState.Enabled,
    onClick: () -> Unit = {},
) {
    val shape = RoundedCornerShape(12.dp)
    // Any state other than Enabled counts as disabled. The button then drops to 40% alpha and
    // clickable ignores taps.
    val enabled = state == ButtonState.Enabled
    val container = color.container()
    // clip comes before the fill or border and before clickable, so both the drawing and the click
    // ripple stay inside the 12dp rounded corners.
    Box(
        modifier = modifier
            .size(size.height)
            .clip(shape)
            .then(
                if (type == ButtonType.SolidButton) Modifier.background(container, shape)
                else Modifier.border(1.dp, container, shape)
            )
            .alpha(if (enabled) 1f else 0.4f)
            .clickable(enabled = enabled, onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        // With a null contentDescription, accessibility services do not announce the icon itself.
        Icon(
            painter = icon.icon.painterResource(),
            contentDescription = null,
            modifier = Modifier.size(size.iconSize),
            tint = if (type == ButtonType.SolidButton) color.content() else container,
        )
    }
}
