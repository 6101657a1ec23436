package kr.co.valrazo.designsystem.component.topBar

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The design system's top bar, 56dp high: the [navigation] button at the start (a tap runs its
 * onClick), then the [content] (a title), in the colours of [style].
 */
@Composable
fun TopBar(
    modifier: Modifier = Modifier,
    navigation: TopBarItem.Navigation? = null,
    content: TopBarItem.Content? = null,
    style: TopBarItem.Style = TopBarItem.Style.Default(),
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(56.dp)
            .background(style.backgroundColor),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (navigation != null) {
            Box(
                modifier = Modifier
                    .size(48.dp)
                    .clickable(onClick = navigation.onClick),
                contentAlignment = Alignment.Center,
            ) {
                Image(
                    painter = painterResource(
                        when (navigation) {
                            is TopBarItem.Navigation.Back -> androidx.appcompat.R.drawable.abc_ic_ab_back_material
                            is TopBarItem.Navigation.Close -> androidx.appcompat.R.drawable.abc_ic_clear_material
                        }
                    ),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(style.contentColor),
                )
            }
        }
        when (content) {
            is TopBarItem.Content.Title -> Text(
                text = content.text,
                modifier = Modifier.padding(horizontal = 8.dp),
                color = style.contentColor,
                fontSize = 17.sp,
                fontWeight = FontWeight.Bold,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            null -> Unit
        }
    }
}
