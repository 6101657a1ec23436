package colors

import androidx.compose.ui.graphics.Color
import ui.colors.TextColorTokens

/** The colour of ordinary text (comments, replies). */
val defaultTextColor: Color get() = TextColorTokens.body

/** The colour of a post's main text. */
fun mainTextColor(): Color = TextColorTokens.primary
