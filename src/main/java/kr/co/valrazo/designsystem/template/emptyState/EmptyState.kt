/*
 * Lays out an empty or error message as a centred column, 8dp apart: an optional 40dp icon, a
 * title, a description and an optional text button. EmptyStateAlignment picks whether that group
 * sits at the top or in the middle of the space the column gets. The button is plain clickable
 * text, shown only when buttonText is non-null.
 */
package kr.co.valrazo.designsystem.template.emptyState

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import kr.co.valrazo.designsystem.foundation.icon.DesignIcon
import typography.AppTypography
import typography.textStyle

/** Where an empty state sits in its area. */
enum class EmptyStateAlignment(val vertical: Alignment.Vertical) {
    Top(Alignment.Top),
    Center(Alignment.CenterVertically),
}

/** An empty or failed screen: an icon, a title, a description and, when [buttonText] is set, a button. */
@Composable
fun EmptyState(
    title: String,
    description: String,
    modifier: Modifier = Modifier,
    alignment: EmptyStateAlignment = EmptyStateAlignment.Center,
    icon: DesignIcon? = null,
    iconColorFilter: ColorFilter? = null,
    buttonText: String? = null,
    onClickButton: () -> Unit = {},
) {
    // spacedBy with an alignment both spaces the children 8dp apart and places the whole group.
    // Center only centres vertically when the modifier gives the column more height than its
    // content, because the column fills width only.
    Column(
        modifier = modifier.fillMaxWidth().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp, alignment.vertical),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The colour filter, if set, tints only the icon. A null icon drops the image and its gap
        // before the title.
        icon?.let { Image(painter = it.painterResource(), contentDescription = null, modifier = Modifier.size(40.dp), colorFilter = iconColorFilter) }
        Text(text = title, style = textStyle(AppTypography.title, Color.Black), textAlign = TextAlign.Center)
        Text(text = description, style = textStyle(AppTypography.body, Color.Gray), textAlign = TextAlign.Center)
        if (buttonText != null) {
            Text(
                text = buttonText,
                style = textStyle(AppTypography.bodyBold, Color.Black),
                modifier = Modifier.clickable(onClick = onClickButton).padding(12.dp),
            )
        }
    }
}
