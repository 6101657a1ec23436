package kr.co.valrazo.designsystem.component.title

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import titlestyle.TitleStyle
import typography.textStyle
import ui.colors.TextColorTokens

/** A section title in the style's text style and the primary text colour. */
@Composable
fun Title(text: String, style: TitleStyle, modifier: Modifier = Modifier) {
    Text(text = text, modifier = modifier, style = textStyle(style.textStyle, TextColorTokens.primary))
}
