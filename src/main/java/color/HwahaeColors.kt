package color

import androidx.compose.ui.graphics.Color
import ui.colors.ColorPaletteTokens

/** The colours the my page names directly, from the design system's palette. */
object HwahaeColors {
    /** The light grey behind a page's banner band. */
    val backgroundGray: Color get() = ColorPaletteTokens.surfaceVariant

    /** An icon that cannot be used (a disabled action, an empty state's picture). */
    val iconDisabled: Color get() = Color(0xFFBDBDBD)
}
