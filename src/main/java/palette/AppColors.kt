package palette

import androidx.compose.ui.graphics.Color

/** The app's plain colours as the product detail sections paint their backgrounds. */
object AppColors {
    val white: Color = color.White
}
