/*
 * Compose look of text badges: a shape, a padding and text size, and a background and text colour,
 * each picked from a small enum.
 */
package badgestyle

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

enum class BadgeShape(val shape: Shape) {
    RECTANGLE(RoundedCornerShape(4.dp)),
    /**
     * The Int is a percent, so 50 makes the ends fully round: a pill, or a circle when the badge
     * is square.
     */
    ROUND(RoundedCornerShape(50)),
}

/** A badge's padding and text size. */
enum class BadgeSize(val horizontalPadding: Dp, val verticalPadding: Dp, val textSize: TextUnit) {
    S(4.dp, 2.dp, 10.sp),
    M(6.dp, 3.dp, 12.sp),
}

/** A badge's background and text colour. */
enum class BadgeColor(val background: Color, val text: Color) {
    LIGHT_GRAY(Color(0xFFF4F4F4), Color(0xFF616161)),
    PRIMARY(Color(0xFFFFEEF1), Color(0xFFFF5A78)),
}
