/*
 * Builds a 52dp title bar from ToolBarStyle values. Each value carries its icon, text or badge
 * together with its click handler. Hi3Title places whichever slots are given in a fixed order:
 * left button, centre, right icon, then the badge icon. The private IconButton draws every icon,
 * with the badge laid over it when there is one. The bar holds no state; the caller's lambdas
 * handle every tap.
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kr.co.valrazo.designsystem.foundation.icon.IconSet

/** The parts of a [Hi3Title] bar: its icon buttons, its centre, its icon buttons with a badge. */
sealed interface ToolBarStyle {
    /**
     * onClick is open so each subclass can take it as its own constructor property and pass the
     * same lambda up to Icon.
     */
    sealed class Icon(val icon: IconSet.Type, open val onClick: () -> Unit) : ToolBarStyle {
        /**
         * BackArrow and Search only fix which IconSet type the button shows.
         */
        class BackArrow(override val onClick: () -> Unit) : Icon(IconSet.Type.Back, onClick)
        class Search(override val onClick: () -> Unit) : Icon(IconSet.Type.Search, onClick)
    }

    /**
     * The when in Hi3Title has a branch for Title and for null; a new Center subclass would need a
     * branch of its own there.
     */
    sealed class Center : ToolBarStyle {
        data class Title(val text: String) : Center()
    }

    /**
     * A null badge draws the icon with no badge over it.
     */
    sealed class BadgeIcon(val icon: IconSet.Type, open val badge: String?, open val onClick: () -> Unit) : ToolBarStyle {
        /** The cart; [badge] is the count of goods in it (null: none). */
        class Cart(override val badge: String?, override val onClick: () -> Unit) : BadgeIcon(IconSet.Type.Cart, badge, onClick)
    }
}

/**
 * A 52dp title bar: the [left] button, the [center] title in the middle, then the [rightIcon] and
 * the [rightBadgeIcon] (its badge over the icon) at the end.
 */
@Composable
fun Hi3Title(
    left: ToolBarStyle.Icon? = null,
    center: ToolBarStyle.Center? = null,
    rightIcon: ToolBarStyle.Icon? = null,
    rightBadgeIcon: ToolBarStyle.BadgeIcon? = null,
    modifier: Modifier = Modifier,
) {
    // The 16dp side padding is inside the white background, so the buttons sit 16dp in from the
    // bar's edges.
    Row(
        modifier.fillMaxWidth().height(52.dp).background(Color.White).padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A missing left button leaves no gap, so the centre starts right at the padding.
        left?.let { IconButton(it.icon, null, it.onClick) }
        // The title takes weight 1 with centred text. Without a title, a weighted Spacer takes
        // that space, so the right-hand icons still sit at the end.
        when (center) {
            is ToolBarStyle.Center.Title -> Text(center.text, Modifier.weight(1f), fontSize = 18.sp, textAlign = TextAlign.Center)
            null -> Spacer(Modifier.weight(1f))
        }
        rightIcon?.let { IconButton(it.icon, null, it.onClick) }
        // The 12dp spacer is added only before the badge icon, so it is the only gap between the
        // two right-hand buttons.
        rightBadgeIcon?.let {
            Spacer(Modifier.size(12.dp))
            IconButton(it.icon, it.badge, it.onClick)
        }
    }
}

/**
 * This is shared by every slot; the left and right icons pass a null badge.
 */
@Composable
private fun IconButton(icon: IconSet.Type, badge: String?, onClick: () -> Unit) {
    // A Box lets the badge overlap the icon's top-end corner, and its clickable covers the icon
    // and the badge together.
    Box(Modifier.clickable(onClick = onClick)) {
        Image(painterResource(icon.iconRes), contentDescription = null, modifier = Modifier.size(24.dp))
        // Any non-null badge is drawn, an empty string included, as a small round pill over the
        // icon.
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
