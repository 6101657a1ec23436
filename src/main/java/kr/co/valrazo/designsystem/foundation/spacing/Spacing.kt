package kr.co.valrazo.designsystem.foundation.spacing

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The design system's spacing steps. */
enum class SpacingSize(val dp: Dp) {
    SPACING_2(2.dp),
    SPACING_8(8.dp),
    SPACING_12(12.dp),
    SPACING_16(16.dp),
    SPACING_20(20.dp),
    SPACING_24(24.dp),
    SPACING_32(32.dp),
    SPACING_46(46.dp),
    SPACING_48(48.dp),
}

/** A vertical gap of [spacing] between the items of a column. */
@Composable
fun Spacing(spacing: SpacingSize, modifier: Modifier = Modifier) {
    Spacer(modifier.height(spacing.dp))
}
