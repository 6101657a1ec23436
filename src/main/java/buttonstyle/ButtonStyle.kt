package buttonstyle

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kr.co.valrazo.designsystem.foundation.icon.DesignIcon
import ui.colors.ButtonColorTokens
import ui.colors.ColorPaletteTokens

/** How a design-system button is drawn: filled, or outlined on the surface. */
enum class ButtonType { SolidButton, OutlineButton }

/** A button's colour role: its fill (or outline) and its content colour. */
enum class ButtonColor(val container: () -> Color, val content: () -> Color) {
    Primary({ ButtonColorTokens.default }, { ButtonColorTokens.content }),
    Secondary({ ColorPaletteTokens.surfaceVariant }, { ColorPaletteTokens.onSurface }),
}

/** A button's height and its icon's size. */
enum class ButtonSize(val height: Dp, val iconSize: Dp) {
    S(32.dp, 16.dp),
    M(44.dp, 20.dp),
    L(52.dp, 24.dp),
    XL(56.dp, 24.dp),
}

/** Whether a button takes clicks. */
enum class ButtonState { Enabled, Disabled }

/** The icon a button shows. */
data class ButtonIcon(val icon: DesignIcon)
