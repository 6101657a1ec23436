package dividerstyle

import androidx.compose.ui.graphics.Color

/** THIN: the light grey of list separators; THICK: the darker grey between sections. */
enum class DividerThickness(val color: Color) {
    THIN(Color(0xFFF4F4F4)),
    THICK(Color(0xFFE0E0E0)),
}

enum class DividerOrientation { HORIZONTAL, VERTICAL }
