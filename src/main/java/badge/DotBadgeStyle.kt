package badge

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** A badge without text: a dot beside an icon (news to see). */
enum class BadgeType { DOT }

/** The dot's diameter. */
enum class BadgeSize(val diameter: Dp) { XS(4.dp) }

enum class BadgeColor(val color: Color) { DEEP_RED(Color(0xFFE0202F)) }
