/*
 * Lays out a section title as a full-width row: the Title in the given size, then a forward arrow
 * when the trailing is an Arrow. The caller's onClick handles a tap anywhere in the row.
 */
package kr.co.valrazo.designsystem.component.title

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import kr.co.dralero.valrazo.R
import titlestyle.TitleSize
import titlestyle.TitleTrailing
import titlestyle.TitleType

/**
 * A section's title across the width with 20dp sides, in [size]; an [TitleTrailing.Arrow] follows
 * the text, and a tap anywhere on the row calls [onClick].
 */
@Composable
fun SectionTitle(
    text: String,
    size: TitleSize,
    type: TitleType,
    trailing: TitleTrailing?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // clickable comes before padding, so the 20dp sides are also part of the tap area.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 20.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Title draws the text in the size's text style and the primary colour.
        Title(text = text, style = size)
        // Only the Arrow variant draws an icon; a null trailing leaves the text alone.
        if (trailing is TitleTrailing.Arrow) {
            // The back-arrow drawable, turned 180 degrees, points forward; it has no content
            // description.
            Icon(
                painter = painterResource(R.drawable.ic_arrow_back),
                contentDescription = null,
                modifier = Modifier.size(16.dp).rotate(180f),
            )
        }
    }
}
