package kr.co.valrazo.designsystem.component.divider

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import dividerstyle.DividerOrientation
import dividerstyle.DividerThickness

/**
 * A line in the thickness's colour: 1dp across the width (HORIZONTAL) or down the height
 * (VERTICAL); the caller's modifier comes first, so it can set another size.
 */
@Composable
fun Divider(
    thickness: DividerThickness,
    orientation: DividerOrientation,
    modifier: Modifier = Modifier,
) {
    val line = when (orientation) {
        DividerOrientation.HORIZONTAL -> Modifier.fillMaxWidth().height(1.dp)
        DividerOrientation.VERTICAL -> Modifier.fillMaxHeight().width(1.dp)
    }
    Spacer(modifier = modifier.then(line).background(thickness.color))
}
