package elevation

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The design's shadows: the blur radius, the offset down and the shadow colour. */
enum class ShadowStyle(val blur: Dp, val offsetY: Dp, val color: Color) {
    CARD(8.dp, 2.dp, Color(0x1F000000)),
    FLOATING(16.dp, 4.dp, Color(0x29000000)),
}
