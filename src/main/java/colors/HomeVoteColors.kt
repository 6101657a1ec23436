package colors

import androidx.compose.ui.graphics.Color
import ui.colors.ButtonColorTokens
import ui.colors.CardColorTokens
import ui.colors.ColorPaletteTokens

// The home tab's vote and free-post cards: the card, its icon's circle and its button's text.

val CardBackground: Color get() = CardColorTokens.surface

val IconBackground: Color get() = ColorPaletteTokens.surfaceVariant

val ButtonText: Color get() = ButtonColorTokens.default
