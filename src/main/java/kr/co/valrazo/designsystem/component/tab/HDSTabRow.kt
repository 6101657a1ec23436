/*
 * Draws a horizontally scrolling row of text tabs. The caller owns the selection: selectedIndex
 * comes in, a tap reports its index through onTabClick, and the row changes nothing by itself.
 * size sets the row's height.
 */
package kr.co.valrazo.designsystem.component.tab

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import typography.AppTypography
import typography.textStyle
import ui.colors.TextColorTokens

/** A tab's label. */
data class HDSTabItem(val text: String)

/** A tab row's height. */
enum class HDSTabSize(val height: Dp) { SECONDARY_M(44.dp) }

/** How the tabs share the row: SCROLLABLE, each as wide as its label. */
enum class HDSTabType { SCROLLABLE }

/** A row of text tabs, the selected one bold and underlined; a tap calls onTabClick with its index. */
@Composable
fun HDSTabRow(
    items: List<HDSTabItem>,
    selectedIndex: Int,
    size: HDSTabSize,
    type: HDSTabType,
    modifier: Modifier = Modifier,
    onTabClick: (Int) -> Unit,
) {
    // horizontalScroll comes before padding, so the 12dp sides scroll with the tabs instead of
    // staying fixed at the edges.
    Row(modifier = modifier.height(size.height).horizontalScroll(rememberScrollState()).padding(horizontal = 12.dp)) {
        // Indices follow list order; an empty list draws an empty, scrollable row.
        items.forEachIndexed { index, item ->
            val selected = index == selectedIndex
            // IntrinsicSize.Max makes each column as wide as its label, so the underline's
            // fillMaxWidth matches the label's width. clickable comes before padding, so the 8dp
            // sides are part of the tap area.
            Column(Modifier.clickable { onTabClick(index) }.padding(horizontal = 8.dp).width(IntrinsicSize.Max)) {
                Text(
                    item.text,
                    modifier = Modifier.padding(vertical = 10.dp),
                    style = textStyle(if (selected) AppTypography.bodyBold else AppTypography.body, if (selected) TextColorTokens.primary else TextColorTokens.secondary)
                )
                // Only the selected tab gets the 2dp line. A selectedIndex outside the list
                // underlines nothing and leaves every label in the body style.
                if (selected) Box(Modifier.fillMaxWidth().height(2.dp).background(TextColorTokens.primary))
            }
        }
    }
}
