/*
 * Lays out a tab's title bar from TopBarItem values. ValrazoTopBar places the title text, which
 * takes all the width left over, and then up to two actions. BadgedAction draws each action and
 * pulls a badge string out of the two action subclasses that carry one. It shows that badge in a
 * small circle over the icon's top-end corner, and every other action shows only its icon.
 */
package kr.co.valrazo.designsystem.component.topBar

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * A tab's 52dp title bar: the title, then its two actions at the end; an action with a badge (the
 * notice's "N", the cart's count) shows it over its icon.
 */
@Composable
fun ValrazoTopBar(
    title: TopBarItem.Title,
    modifier: Modifier = Modifier,
    primaryAction: TopBarItem.Action? = null,
    secondaryAction: TopBarItem.Action? = null,
) {
    // The background comes before the 16dp padding, so the white runs edge to edge while the title
    // and icons keep clear of the sides.
    Row(
        modifier.fillMaxWidth().height(52.dp).background(Color.White).padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The title's weight(1f) pushes the actions to the end. Title has one subclass, so adding
        // another needs a branch here.
        when (title) {
            is TopBarItem.Title.Text -> Text(title.text, Modifier.weight(1f), fontSize = 18.sp)
        }
        // The primary action sits flush at the end when it has no secondary action beside it.
        primaryAction?.let { BadgedAction(it) }
        // The 12dp spacer is drawn only together with the secondary action, so a secondary given
        // without a primary still gets the gap before it.
        secondaryAction?.let {
            Spacer(Modifier.size(12.dp))
            BadgedAction(it)
        }
    }
}

@Composable
private fun BadgedAction(action: TopBarItem.Action) {
    // Only NoticeButton and CartButton carry a badge. A null badge or count, or any other action,
    // gives a bare icon.
    val badge = when (action) {
        is TopBarItem.Action.NoticeButton -> action.badge
        is TopBarItem.Action.CartButton -> action.count
        else -> null
    }
    // The clickable is on the Box, so a tap on the badge counts as a tap on the action.
    Box(Modifier.clickable(onClick = action.onClick)) {
        Image(painterResource(action.icon.iconRes), contentDescription = null, modifier = Modifier.size(24.dp))
        if (badge != null) {
            Text(
                badge,
                Modifier.align(Alignment.TopEnd).background(Color(0xFFFF5A3C), CircleShape).padding(horizontal = 4.dp),
                color = Color.White,
                fontSize = 9.sp,
            )
        }
    }
}
