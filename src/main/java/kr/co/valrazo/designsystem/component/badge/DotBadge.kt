package kr.co.valrazo.designsystem.component.badge

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import badge.BadgeColor
import badge.BadgeSize
import badge.BadgeType

/** A dot badge of [size] in [color] (the [type] has one form, the dot). */
@Composable
fun Badge(
    type: BadgeType,
    size: BadgeSize,
    color: BadgeColor,
    modifier: Modifier = Modifier,
) {
    when (type) {
        BadgeType.DOT -> Box(modifier = modifier.size(size.diameter).background(color.color, CircleShape))
    }
}
