package kr.co.valrazo.designsystem.component.title

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import titlestyle.TitleStyle
import typography.textStyle
import ui.colors.TextColorTokens

/** A section title in the style's text style and the primary text colour. */
@Composable
fun Title(text: String, style: TitleStyle, modifier: Modifier = Modifier) {
    Text(text = text, modifier = modifier, style = textStyle(style.textStyle, TextColorTokens.primary))
}

/** A section title of the given size, in bold, starting at the screen's side padding. */
@Composable
fun Title(title: androidx.compose.ui.text.AnnotatedString, size: ui.title.TitleSize, style: ui.title.TitleStyle, modifier: Modifier = Modifier) {
    Text(
        text = title,
        modifier = modifier.padding(horizontal = 20.dp),
        style = androidx.compose.ui.text.TextStyle(fontSize = size.fontSize, fontWeight = androidx.compose.ui.text.font.FontWeight.Bold, color = TextColorTokens.primary),
    )
}
