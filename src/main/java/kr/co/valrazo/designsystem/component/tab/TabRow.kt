package kr.co.valrazo.designsystem.component.tab

import androidx.compose.foundation.background
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Immutable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp

/** Where a tab stands in its row: its left edge and width. */
@Immutable
data class TabPosition(val left: Dp, val width: Dp) {
    val right: Dp get() = left + width
}

/**
 * A row of tabs, each as wide as its own content (so the indicator can slide and resize between
 * labels of different widths). The indicator is drawn over the row's full size with the tabs'
 * positions; the divider along the bottom.
 */
@Composable
fun TabRow(
    selectedTabIndex: Int,
    modifier: Modifier = Modifier,
    backgroundColor: Color,
    contentColor: Color,
    elevation: Dp,
    indicator: @Composable (List<TabPosition>) -> Unit,
    divider: @Composable () -> Unit,
    tabs: @Composable () -> Unit
) {
    CompositionLocalProvider(LocalContentColor provides contentColor) {
        SubcomposeLayout(
            modifier
                .shadow(elevation)
                .background(backgroundColor)
        ) { constraints ->
            val tabPlaceables = subcompose("tabs", tabs)
                .map { it.measure(constraints.copy(minWidth = 0)) }
            val rowWidth = tabPlaceables.sumOf { it.width }.coerceIn(constraints.minWidth, constraints.maxWidth)
            val rowHeight = (tabPlaceables.maxOfOrNull { it.height } ?: 0).coerceIn(constraints.minHeight, constraints.maxHeight)
            var left = 0
            val positions = tabPlaceables.map { placeable ->
                TabPosition(left.toDp(), placeable.width.toDp()).also { left += placeable.width }
            }
            layout(rowWidth, rowHeight) {
                var x = 0
                tabPlaceables.forEach {
                    it.placeRelative(x, (rowHeight - it.height) / 2)
                    x += it.width
                }
                subcompose("divider", divider).forEach {
                    val placeable = it.measure(Constraints.fixedWidth(rowWidth))
                    placeable.placeRelative(0, rowHeight - placeable.height)
                }
                subcompose("indicator") { indicator(positions) }.forEach {
                    it.measure(Constraints.fixed(rowWidth, rowHeight)).placeRelative(0, 0)
                }
            }
        }
    }
}
