package kr.co.valrazo.designsystem.foundation.shadow

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp
import elevation.ShadowStyle

/** Draws [style]'s shadow under the content, with corners of [cornerRadius] (0 for a rectangle). */
fun Modifier.dropShadow(style: ShadowStyle, cornerRadius: Dp): Modifier = shadow(
    elevation = style.blur,
    shape = if (cornerRadius.value <= 0f) RectangleShape else RoundedCornerShape(cornerRadius),
    clip = false,
    ambientColor = style.color,
    spotColor = style.color,
)
