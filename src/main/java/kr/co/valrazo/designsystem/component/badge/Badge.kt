/*
 * Draws a text label at medium weight. It takes its text and background colours from the
 * BadgeColor, its font size and paddings from the BadgeSize, and its corner shape from the
 * BadgeShape.
 */
package kr.co.valrazo.designsystem.component.badge

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import badgestyle.BadgeColor
import badgestyle.BadgeShape
import badgestyle.BadgeSize

/** A small label (a category, a state) on a coloured background. */
@Composable
fun Badge(
    shape: BadgeShape,
    size: BadgeSize,
    color: BadgeColor,
    modifier: Modifier = Modifier,
    text: String,
) {
    // The background goes on before the padding, so the coloured shape covers the padding as well
    // as the text, and the caller's modifier wraps both.
    Text(
        text = text,
        color = color.text,
        fontSize = size.textSize,
        fontWeight = FontWeight.Medium,
        modifier = modifier
            .background(color.background, shape.shape)
            .padding(horizontal = size.horizontalPadding, vertical = size.verticalPadding),
    )
}
