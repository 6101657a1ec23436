package radio

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ui.colors.ButtonColorTokens

/** The colour of a selected radio button's mark. */
enum class RadioButtonColor(val color: () -> Color) { PRIMARY({ ButtonColorTokens.default }) }

/** A radio button's mark size. */
enum class RadioButtonSize(val size: Dp) { L(20.dp) }

enum class RadioButtonState { SELECTED, UNSELECTED }
