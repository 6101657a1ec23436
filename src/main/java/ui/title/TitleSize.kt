package ui.title

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** The size of a design-system title. */
enum class TitleSize(val fontSize: TextUnit) {
    M(18.sp),
}

/** The look of a design-system title. */
enum class TitleStyle {
    Basic,
}
