/*
 * Builds the search entrance top bar: a back arrow, a pill-shaped segmented toggle and a trailing
 * spacer. SearchEntranceTopBar lays out the row and passes selection changes up through
 * onToggleChange. TopBarToggle first measures the labels with DependentSizeLayout, then draws a
 * TabRow of exactly that size. In that TabRow, an indicator slides under the selected label
 * through toggleIndicatorOffset. Toggle emits one clickable text per label and recolors the
 * selected one so it reads against the indicator. The indicator looks up tabPositions by
 * selectedToggleIndex, so the index has to fall within the positions the TabRow supplies.
 */
package kr.co.dralero.valrazo.presentation.search.view

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.debugInspectorInfo
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import ui.colors.ButtonColorTokens as ButtonColors
import ui.colors.ColorPaletteTokens as ColorPalette
import ui.colors.TextColorTokens as TextColors
import kr.co.dralero.valrazo.presentation.view.compose.DependentSizeLayout
import kr.co.dralero.valrazo.presentation.view.compose.MeasureOrientation
import kr.co.valrazo.designsystem.component.tab.TabPosition
import kr.co.valrazo.designsystem.component.tab.TabRow
import kr.co.valrazo.designsystem.component.topBar.TopNavigationHeight
import kr.co.valrazo.designsystem.foundation.icon.DesignIcons
import typography.AppTypography as TextStyles
import typography.invoke

@Composable
fun SearchEntranceTopBar(
    toggles: List<String>,
    selectedToggleIndex: Int,
    onToggleChange: (Int) -> Unit,
    onBackClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(TopNavigationHeight)
            .background(ColorPalette.surface)
            .padding(horizontal = 10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The trailing Spacer reuses this size, so both sides of the weighted toggle are equally
        // wide and the toggle stays centered in the bar.
        val backButtonSize = 44.dp
        // clickable comes before padding, so the whole 44 dp square is the touch target while the
        // icon draws in the inner 24 dp (44 minus 2 × 10).
        Image(
            painter = DesignIcons.Arrow.Left.painterResource(),
            contentDescription = null,
            modifier = Modifier
                .size(backButtonSize)
                .clickable { onBackClick() }
                .padding(10.dp)
        )
        // weight(1f) gives the toggle all the width left after the two 44 dp side slots and the
        // row's 10 dp horizontal padding.
        TopBarToggle(
            toggles = toggles,
            selectedToggleIndex = selectedToggleIndex,
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight()
                .padding(horizontal = 16.dp),
            onToggleChange = onToggleChange
        )
        Spacer(modifier = Modifier.size(backButtonSize))
    }
}

@Composable
private fun TopBarToggle(
    toggles: List<String>,
    selectedToggleIndex: Int,
    modifier: Modifier = Modifier,
    onToggleChange: (Int) -> Unit
) {
    // The toggles are measured first; the tab row is then sized to match them.
    DependentSizeLayout(
        modifier.wrapContentSize(),
        MeasureOrientation.Horizontal,
        {
            // This copy exists to be measured; its empty onClick means nothing here reaches
            // onToggleChange.
            Toggle(
                toggles = toggles,
                selectedToggleIndex = selectedToggleIndex,
                onClick = {}
            )
        }
    ) { size, _ ->
        val width = with(LocalDensity.current) { size.width.toDp() }
        // The measured pixel size is converted to dp so the TabRow below matches the labels'
        // combined width and height exactly.
        val height = with(LocalDensity.current) { size.height.toDp() }
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            // The pill track comes from the rounded background on this modifier, and the indicator
            // lambda draws the selected pill on top of it.
            TabRow(
                selectedToggleIndex,
                Modifier
                    .width(width)
                    .height(height)
                    .background(color = ColorPalette.surfaceVariant, shape = RoundedCornerShape(50)),
                Color.Transparent,
                Color.Transparent,
                0.dp,
                indicator = { tabPositions ->
                    Box(
                        modifier = Modifier
                            .toggleIndicatorOffset(tabPositions[selectedToggleIndex])
                            .fillMaxHeight()
                            .background(color = ButtonColors.default, shape = RoundedCornerShape(50))
                            .zIndex(1f)
                    )
                },
                divider = {}
            ) {
                Toggle(
                    toggles = toggles,
                    selectedToggleIndex = selectedToggleIndex,
                    onClick = { onToggleChange(it) }
                )
            }
        }
    }
}

/**
 * Positions the indicator by animating both its left offset and its width toward the target tab's
 * values over 200 ms. Moving from a wide label to a narrow one therefore slides and resizes the
 * pill at the same time rather than jumping.
 */
private fun Modifier.toggleIndicatorOffset(
    currentTabPosition: TabPosition
): Modifier = composed(
    inspectorInfo = debugInspectorInfo {
        // These entries only describe the modifier to inspection tools and do not affect layout.
        name = "toggleIndicatorOffset"
        value = currentTabPosition
    }
) {
    // Animate width
    val indicatorWidth = animateDpAsState(
        targetValue = currentTabPosition.width,
        animationSpec = tween(durationMillis = 200, easing = FastOutSlowInEasing)
    )

    // Animate offset
    val offset = animateDpAsState(
        targetValue = currentTabPosition.left,
        animationSpec = tween(durationMillis = 200, easing = FastOutSlowInEasing)
    )

    // fillMaxWidth followed by wrapContentSize(CenterStart) pins the indicator to the row's start
    // edge, so the animated offset is measured from the left; for example, a tab at left 80 dp and
    // 60 dp wide puts the pill from 80 dp to 140 dp.
    fillMaxWidth()
        .wrapContentSize(Alignment.CenterStart)
        .offset(x = offset.value)
        .width(indicatorWidth.value)
}

@Composable
private fun Toggle(
    toggles: List<String>,
    selectedToggleIndex: Int,
    onClick: (Int) -> Unit
) {
    // Each label reports its own position in toggles to onClick, and an empty list emits no
    // labels. The labels' zIndex of 2 keeps them above the indicator's 1.
    toggles.forEachIndexed { toggleIndex, toggle ->
        Text(
            modifier = Modifier
                .zIndex(2f)
                .wrapContentSize()
                .padding(horizontal = 12.dp, vertical = 6.dp)
                .clickable { onClick(toggleIndex) },
            text = toggle,
            style = TextStyles.p16m.invoke(
                color = if (selectedToggleIndex == toggleIndex) {
                    // The selected label takes the surface color so it stays legible on the
                    // ButtonColors.default pill beneath it, while the others use the primary text
                    // color.
                    ColorPalette.surface
                } else {
                    TextColors.primary
                }
            )
        )
    }
}
