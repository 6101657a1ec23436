/*
 * Draws the sort picker as a dimmed full-screen overlay with a white sheet at its bottom edge, and
 * nothing at all while bottomSheetState is hidden. The caller owns both the list and the
 * selection: a row is marked by its list index, not by Sort.position. A row tap only calls
 * onTextClick, and closing after a pick is left to that callback. Only a tap on the dimmed area
 * calls bottomSheetState.hide() here.
 */
package kr.co.dralero.valrazo.presentation.productexplore

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kr.co.dralero.valrazo.presentation.productexplore.model.Sort
import kr.co.valrazo.designsystem.template.bottomSheet.BottomSheetState

/**
 * The sort picker sheet: one row per sort, the selected one in bold, a sort's tooltip under its
 * name. Tapping a row hands that sort to onTextClick; tapping outside the sheet hides it. Nothing
 * is drawn while the state is hidden.
 */
@Composable
fun ProductSortBottomSheetContent(
    sorts: List<Sort>,
    selectedIndex: Int,
    bottomSheetState: BottomSheetState,
    onTextClick: (Sort) -> Unit,
) {
    // Returning before any layout means a hidden sheet leaves no scrim behind that could catch
    // taps meant for the screen below.
    if (!bottomSheetState.isVisible) {
        return
    }
    // The scrim covers the whole screen at 50% black, and any tap that reaches it hides the sheet.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.5f))
            .clickable { bottomSheetState.hide() },
        contentAlignment = Alignment.BottomCenter,
    ) {
        // Only the top corners are rounded, because the sheet is full width and sits flush with
        // the bottom of the scrim.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White, RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
                .clickable(enabled = false) {}
                .padding(vertical = 12.dp),
        ) {
            // The selection is compared with the list index, so an index outside 0 until
            // sorts.size (for example -1) leaves every row in normal weight.
            sorts.forEachIndexed { index, sort ->
                val isSelected = index == selectedIndex
                // Each row is one clickable column, so the tooltip line is part of the same tap
                // target as the name.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onTextClick(sort) }
                        .padding(horizontal = 20.dp, vertical = 14.dp),
                ) {
                    // Only the selected row is bold, and every name keeps the same size and
                    // colour.
                    Text(
                        text = sort.name,
                        fontSize = 16.sp,
                        fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal,
                        color = Color.Black,
                    )
                    // The second line is drawn only when toolTip is non-null; a title "A" with a
                    // description "B" shows as "A · B".
                    sort.toolTip?.let { toolTip ->
                        Text(
                            text = toolTip.title + " · " + toolTip.description,
                            fontSize = 12.sp,
                            color = Color.Gray,
                            modifier = Modifier.padding(top = 4.dp),
                        )
                    }
                }
            }
        }
    }
}
