package color

import androidx.compose.ui.graphics.Color
import ui.colors.ColorPalette
import ui.colors.ColorPaletteTokens
import ui.colors.TextColorTokens

/*
 * Plain colour names that Compose screens import from package color, each pointing at the design
 * system's palette or role tokens (ui.colors).
 */

/** Pure white: screen backgrounds and white content on coloured buttons. */
val White: Color get() = Color(ColorPalette.getWhite().toULong())

/** The light grey surface of grouped content (cards, info boxes) on a white screen. */
val SurfaceColor: Color get() = ColorPaletteTokens.surfaceVariant

/** Primary text (titles, body of high emphasis). */
val PrimaryTextColor: Color get() = TextColorTokens.primary

/** Hairlines and small dividers between items. */
val DividerColor: Color get() = ColorPaletteTokens.divider()

/** Dark text on a light, coloured fill (the Kakao button's yellow). */
val DarkTextColor: Color get() = ColorPaletteTokens.onSurface

/** The text in a speech bubble on white. */
val BubbleTextColor: Color get() = TextColorTokens.body

/** The light fill of the ingredient simple search's panel and category row. */
val BackgroundSubtle: Color get() = ColorPaletteTokens.surfaceVariant

/** The fill of a text input on a light panel. */
val InputBackground: Color get() = ColorPaletteTokens.surface

/** The fill of the simple search's favourite-ingredients button. */
val BookmarkBackground: Color get() = ColorPaletteTokens.profileBackground

/** The tint of the favourite-ingredients button's mark. */
val BookmarkIcon: Color get() = TextColorTokens.primary

/** The tint of the simple search's category row. */
val CategoryContent: Color get() = TextColorTokens.body

/** The tint of a leading icon in a text input. */
val IconPrimary: Color get() = TextColorTokens.primary

/** Borders of inputs. */
object BorderColors {
    val normal: Color get() = ColorPaletteTokens.profileBackground
}
