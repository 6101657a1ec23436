package colors

import androidx.compose.ui.graphics.Color
import ui.colors.ColorPaletteTokens
import ui.colors.TextColorTokens

/** The colour of ordinary text (comments, replies). */
val defaultTextColor: Color get() = TextColorTokens.body

/** The colour of a post's main text. */
fun mainTextColor(): Color = TextColorTokens.primary

/** The background of a whole screen (the ingredient search entrance). */
val screenBackground: Color get() = ColorPaletteTokens.background

/** Text colours by role, as the ingredient search's recent searches name them. */
object ColorTokens {
    val textPrimary: Color get() = TextColorTokens.primary
}
