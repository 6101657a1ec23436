/*
 * Gathers the TopBar overloads. The first draws a 56dp bar with a navigation button and a title in
 * a Style's colours, and the second forwards to it under other parameter names. The third draws a
 * 52dp bar of TopBarItem.Action buttons around a text title; the fourth forwards to it with the
 * parameters in another order. The last draws an icon-button page bar with a cart at the end. The
 * 52dp forms share the private TopBarAction, which draws every button as a 24dp tinted icon. No
 * overload holds state; every tap goes to the item's onClick.
 */
package kr.co.valrazo.designsystem.component.topBar

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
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
import kr.co.dralero.valrazo.presentation.inner_beauty.compare.view.simpleClickable
import typography.AppTypography
import typography.textStyle
import ui.colors.ColorPaletteTokens
import ui.colors.TextColorTokens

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
    // This Row has no side padding; the 48dp navigation box gives the button its touch area, right
    // at the bar's start.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(56.dp)
            .background(style.backgroundColor),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Without navigation, the title starts at the bar's edge, inset only by its own 8dp
        // padding.
        if (navigation != null) {
            Box(
                modifier = Modifier
                    .size(48.dp)
                    .clickable(onClick = navigation.onClick),
                contentAlignment = Alignment.Center,
            ) {
                // Each Navigation variant picks its appcompat drawable, tinted with the style's
                // content colour, so the icon follows the style.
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
        // A long title is cut to one line with an ellipsis instead of growing the 56dp bar.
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
            // With no content, the bar shows only its navigation button, or nothing at all.
            null -> Unit
        }
    }
}

/** The same bar, with its navigation and content under the names other screens give them. */
@Composable
fun TopBar(
    modifier: Modifier = Modifier,
    topBarType: TopBarItem.Navigation? = null,
    contentType: TopBarItem.Content? = null,
) {
    // No style is passed, so this form always uses TopBarItem.Style.Default().
    TopBar(modifier = modifier, navigation = topBarType, content = contentType)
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
    // The side padding is applied after the background, so the buttons sit 16dp in from the
    // coloured edges.
    Row(
        modifier = modifier
            .height(52.dp)
            .background(ColorPaletteTokens.surface)
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Each action is drawn by TopBarAction, so every button here is 24dp and tinted in the
        // primary text colour.
        leftItem?.let { TopBarAction(it) }
        // weight(1f) makes the title take the space between the left and right actions. Its 12dp
        // start gap is added only when a left action exists.
        when (title) {
            is TopBarItem.Title.Text -> androidx.compose.material3.Text(
                text = title.text,
                modifier = Modifier.padding(start = if (leftItem != null) 12.dp else 0.dp).weight(1f),
                style = textStyle(AppTypography.subtitle, TextColorTokens.primary),
            )
        }
        // The first right action follows the title directly, with no spacer.
        firstRightItem?.let { TopBarAction(it) }
        // The 12dp spacer goes only before the second action. With both actions the end reads:
        // title, first, 12dp, second.
        secondRightItem?.let {
            Spacer(Modifier.size(12.dp))
            TopBarAction(it)
        }
    }
}

/** The same bar with its items in the order back action, right action, title. */
@Composable
fun TopBar(
    modifier: Modifier,
    leftItem: TopBarItem.Action?,
    firstRightItem: TopBarItem.Action?,
    title: TopBarItem.Title,
) {
    // This form has no defaults, so all four arguments must be given; it never shows a second
    // right action.
    TopBar(modifier = modifier, title = title, leftItem = leftItem, firstRightItem = firstRightItem, secondRightItem = null)
}

/**
 * Every action button is a 24dp box. A tap goes through simpleClickable to the action's onClick.
 */
@Composable
private fun TopBarAction(action: TopBarItem.Action) {
    Box(modifier = Modifier.size(24.dp).simpleClickable(action.onClick), contentAlignment = Alignment.Center) {
        // The tint is always the primary text colour, whatever the icon's own colours are.
        androidx.compose.material3.Icon(painter = painterResource(action.icon.iconRes), contentDescription = null, tint = TextColorTokens.primary)
    }
}

/**
 * A page bar of icon buttons: [navigationIcon] at the start, then at the end home, search, share and
 * the cart ([cartIcon] is a [TopBarItem.Icon] or a [TopBarItem.Badge] with the cart count).
 */
@Composable
fun TopBar(
    navigationIcon: TopBarItem.Icon,
    homeIcon: TopBarItem.Icon? = null,
    searchIcon: TopBarItem.Icon? = null,
    shareIcon: TopBarItem.Icon? = null,
    cartIcon: TopBarItem? = null,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(52.dp)
            .background(ColorPaletteTokens.surface)
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The navigation icon is wrapped in an Action so it is drawn by the same TopBarAction as
        // the other buttons.
        TopBarAction(TopBarItem.Action(navigationIcon.icon, navigationIcon.onClick))
        // The weighted Spacer pushes all the remaining buttons to the end of the bar.
        Spacer(Modifier.weight(1f))
        // listOfNotNull keeps the order home, search, share and skips the missing ones. Each
        // button is followed by 12dp. For example, with search and share, the end reads: search,
        // 12dp, share, 12dp, cart.
        listOfNotNull(homeIcon, searchIcon, shareIcon).forEach {
            TopBarAction(TopBarItem.Action(it.icon, it.onClick))
            Spacer(Modifier.size(12.dp))
        }
        // An Icon draws a plain button. A Badge draws the button with its count as text beside it,
        // not over it. Null or any other TopBarItem draws nothing.
        when (cartIcon) {
            is TopBarItem.Icon -> TopBarAction(TopBarItem.Action(cartIcon.icon, cartIcon.onClick))
            is TopBarItem.Badge -> Row(verticalAlignment = Alignment.CenterVertically) {
                TopBarAction(TopBarItem.Action(cartIcon.icon, cartIcon.onClick))
                Text(cartIcon.count, fontSize = 11.sp, fontWeight = FontWeight.Bold)
            }
            else -> {}
        }
    }
}
