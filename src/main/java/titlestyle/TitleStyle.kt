package titlestyle

import androidx.compose.ui.text.TextStyle
import typography.AppTypography

/** The sizes of a section title. */
enum class TitleStyle(val textStyle: TextStyle) {
    S(AppTypography.bodyBold),
    M(AppTypography.subtitle),
    L(AppTypography.title),
}
