/*
 * Draws a full-width strip, 6dp tall unless told otherwise, filled with a vertical gradient
 * between 8% black and transparent. ShadowPosition.TOP puts the dark end at the top of the strip,
 * and any other position puts it at the bottom.
 */
package kr.co.valrazo.designsystem.foundation.shadow

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import shadow.ShadowPosition

/**
 * A full-width strip of shadow under a bar: dark at [position]'s edge, fading to clear.
 */
@Composable
fun ShadowLayer(
    position: ShadowPosition,
    modifier: Modifier = Modifier,
    height: Dp = 6.dp
) {
    val shade = Color.Black.copy(alpha = 0.08f)
    // verticalGradient spreads the list from the top of the box to its bottom, so the first colour
    // lands on the top edge.
    val colors = if (position == ShadowPosition.TOP) listOf(shade, Color.Transparent) else listOf(Color.Transparent, shade)
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(height)
            .background(Brush.verticalGradient(colors))
    )
}
