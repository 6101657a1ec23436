package kr.co.valrazo.designsystem.component.topBar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kr.co.dralero.valrazo.presentation.inner_beauty.compare.view.simpleClickable
import kr.co.valrazo.designsystem.foundation.icon.DesignIcon
import kr.co.valrazo.designsystem.foundation.icon.IconSet
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.res.painterResource
import typography.AppTypography
import typography.textStyle
import ui.colors.ColorPaletteTokens
import ui.colors.TextColorTokens

/** The parts of a top bar: what sits at its start (navigation) and what fills its middle (content). */
sealed interface TopBarItem {
    sealed class Navigation(val icon: DesignIcon, val onClick: () -> Unit) : TopBarItem {
        class Back(onClick: () -> Unit) : Navigation(DesignIcon.Direction.Back, onClick)
    }

    sealed class Content : TopBarItem {
        data class Title(val text: String) : Content()
    }

    /** The title of a bar laid out with start and end actions. */
    sealed class Title : TopBarItem {
        data class Text(val text: String) : Title()
    }

    /** An icon action of a bar: its icon and what a tap does. */
    open class Action(val icon: IconSet.Type, val onClick: () -> Unit) : TopBarItem {
        class Back(onClick: () -> Unit) : Action(IconSet.Type.Back, onClick)
        class Share(onClick: () -> Unit) : Action(IconSet.Type.Share, onClick)
    }
}

/** A 52dp bar: the navigation icon at the start, then the content (a title). */
@Composable
fun TopBar(
    modifier: Modifier = Modifier,
    topBarType: TopBarItem.Navigation? = null,
    contentType: TopBarItem.Content? = null,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(52.dp)
            .background(ColorPaletteTokens.surface)
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (topBarType != null) {
            Box(modifier = Modifier.size(24.dp).simpleClickable(topBarType.onClick), contentAlignment = Alignment.Center) {
                Icon(painter = topBarType.icon.painterResource(), contentDescription = null, tint = TextColorTokens.primary)
            }
        }
        when (contentType) {
            is TopBarItem.Content.Title -> Text(
                text = contentType.text,
                modifier = Modifier.padding(start = 12.dp),
                style = textStyle(AppTypography.subtitle, TextColorTokens.primary),
            )
            null -> Unit
        }
    }
}

/** A 52dp bar: [leftItem] at the start, the title, then up to two actions at the end. */
@Composable
fun TopBar(
    modifier: Modifier = Modifier,
    title: TopBarItem.Title,
    leftItem: TopBarItem.Action? = null,
    firstRightItem: TopBarItem.Action? = null,
    secondRightItem: TopBarItem.Action? = null,
) {
    Row(
        modifier = modifier
            .height(52.dp)
            .background(ColorPaletteTokens.surface)
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        leftItem?.let { TopBarAction(it) }
        when (title) {
            is TopBarItem.Title.Text -> Text(
                text = title.text,
                modifier = Modifier.padding(start = if (leftItem != null) 12.dp else 0.dp).weight(1f),
                style = textStyle(AppTypography.subtitle, TextColorTokens.primary),
            )
        }
        firstRightItem?.let { TopBarAction(it) }
        secondRightItem?.let {
            Spacer(Modifier.size(12.dp))
            TopBarAction(it)
        }
    }
}

@Composable
private fun TopBarAction(action: TopBarItem.Action) {
    Box(modifier = Modifier.size(24.dp).simpleClickable(action.onClick), contentAlignment = Alignment.Center) {
        Icon(painter = painterResource(action.icon.iconRes), contentDescription = null, tint = TextColorTokens.primary)
    }
}
