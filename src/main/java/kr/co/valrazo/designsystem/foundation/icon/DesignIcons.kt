/*
 * Holds the design system's icons in two forms. Icon wraps an ImageVector built in code on a 24 by
 * 24 viewport, while Glyph re-exports a drawable-backed DesignIcon. Each vector is built when its
 * holder object is first used. Every path is filled or stroked in a fixed near-black or white, so
 * the colour comes from the path unless a caller tints the painter.
 */
package kr.co.valrazo.designsystem.foundation.icon

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.unit.dp

/** The design system's icons, drawn as 24 dp vectors. */
object DesignIcons {

    /** One icon: its vector, and a painter for Image/Icon. */
    class Icon(val imageVector: ImageVector) {
        /**
         * rememberVectorPainter keeps the painter across recompositions of the calling composable,
         * so this must be called during composition, not from a click handler.
         */
        @Composable
        fun painterResource(): Painter = rememberVectorPainter(imageVector)
    }

    /** Drawable glyphs, by the names the ingredient search entrance gives them. */
    object Glyph {
        val ArrowRight: DesignIcon = DesignIcon.Glyph.ArrowRight
    }

    object Arrow {
        /** A chevron pointing left (back). */
        val Left = Icon(
            ImageVector.Builder("ArrowLeft", 24.dp, 24.dp, 24f, 24f).apply {
                // The stroke is 2 wide with round caps and joins. The three points form a
                // left-pointing chevron: from (15,5) in to (8,12) at the vertical centre, then
                // back out to (15,19).
                path(
                    stroke = SolidColor(Color(0xFF1A1A1A)),
                    strokeLineWidth = 2f,
                    strokeLineCap = StrokeCap.Round,
                    strokeLineJoin = StrokeJoin.Round
                ) {
                    moveTo(15f, 5f)
                    lineTo(8f, 12f)
                    lineTo(15f, 19f)
                }
            }.build()
        )
    }

    object Filled {
        /** A filled coin with a P (points). */
        val PointFill = Icon(
            ImageVector.Builder("PointFill", 24.dp, 24.dp, 24f, 24f).apply {
                path(fill = SolidColor(Color(0xFF1A1A1A))) {
                    moveTo(12f, 2f)
                    // The arc runs from (12,2) round to the nearby point (11.99,2), and the
                    // large-arc flag makes it a full circle of radius 10 about (12,12). Ending
                    // exactly at (12,2) would give a zero-length arc, which draws nothing.
                    arcTo(10f, 10f, 0f, true, true, 11.99f, 2f)
                    close()
                }
                // The white P is painted after the disc, so it sits on top. It has a stem from x 9
                // to 11 reaching down to y 17, and a bowl that is a half circle of radius 3 from
                // (13,7) to (13,13).
                path(fill = SolidColor(Color.White)) {
                    moveTo(9f, 7f)
                    lineTo(13f, 7f)
                    arcTo(3f, 3f, 0f, false, true, 13f, 13f)
                    lineTo(11f, 13f)
                    lineTo(11f, 17f)
                    lineTo(9f, 17f)
                    close()
                }
            }.build()
        )

        /** A filled coupon (a ticket with notches on its sides). */
        val CouponFill = Icon(
            ImageVector.Builder("CouponFill", 24.dp, 24.dp, 24f, 24f).apply {
                path(fill = SolidColor(Color(0xFF1A1A1A))) {
                    moveTo(3f, 6f)
                    lineTo(21f, 6f)
                    lineTo(21f, 10f)
                    // Each side's notch is a half circle of radius 2 cut inward: from (21,10) to
                    // (21,14) on the right, and from (3,14) to (3,10) on the left. With sweep
                    // false, both arcs bow toward the centre of the ticket.
                    arcTo(2f, 2f, 0f, false, false, 21f, 14f)
                    lineTo(21f, 18f)
                    lineTo(3f, 18f)
                    lineTo(3f, 14f)
                    arcTo(2f, 2f, 0f, false, false, 3f, 10f)
                    close()
                }
            }.build()
        )
    }

    object Line {
        /** An "i" in a circle (information). */
        val InfoLine = Icon(
            ImageVector.Builder("InfoLine", 24.dp, 24.dp, 24f, 24f).apply {
                path(stroke = SolidColor(Color(0xFF1A1A1A)), strokeLineWidth = 1.5f) {
                    moveTo(12f, 3f)
                    // This uses the same near-closed arc as PointFill, here with radius 9 about
                    // (12,12), stroked 1.5 wide instead of filled.
                    arcTo(9f, 9f, 0f, true, true, 11.99f, 3f)
                    close()
                }
                path(
                    stroke = SolidColor(Color(0xFF1A1A1A)),
                    strokeLineWidth = 1.5f,
                    strokeLineCap = StrokeCap.Round
                ) {
                    // One path holds two subpaths: the stem from y 11 to y 16.5, then a 0.5-long
                    // segment at y 7.5 whose round caps draw the dot.
                    moveTo(12f, 11f)
                    lineTo(12f, 16.5f)
                    moveTo(12f, 7.5f)
                    lineTo(12f, 8f)
                }
            }.build()
        )
    }
}
