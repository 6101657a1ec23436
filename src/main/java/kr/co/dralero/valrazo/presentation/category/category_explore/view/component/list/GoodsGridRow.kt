/*
 * Lays out one row of a goods grid. The row fills the available width and is only as tall as its
 * content. It is split into `columns` cells of equal weight, and each cell is filled by calling
 * columnContent with its zero-based column index.
 */
package kr.co.dralero.valrazo.presentation.category.category_explore.view.component.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
internal fun GoodsGridRow(
    columns: Int,
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    columnContent: @Composable (column: Int) -> Unit,
) {
    // If columns is 0 or negative, repeat runs no times and the row stays empty. With 3 columns,
    // each cell gets one third of the width.
    Row(
        horizontalArrangement = horizontalArrangement,
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
    ) {
        // Each column takes an equal share of the row width
        repeat(columns) { n ->
            Box(
                modifier = Modifier.weight(1f)
            ) {
                columnContent(n)
            }
        }
    }
}
