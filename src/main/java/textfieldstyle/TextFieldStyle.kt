package textfieldstyle

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Basic: a filled field; Outlined: a bordered one. */
enum class TextFieldType { Basic, Outlined }

enum class TextFieldShape(val shape: Shape) {
    Default(RoundedCornerShape(12.dp)),
    Round(RoundedCornerShape(50)),
}

/** The inner padding of a field. */
enum class TextFieldSize(val horizontalPadding: Dp, val verticalPadding: Dp) {
    Default(12.dp, 10.dp),
    Small(10.dp, 6.dp),
}

/** Whether a field takes input; Error draws its border in the error colour. */
enum class TextFieldState { Enabled, Disabled, Error }
