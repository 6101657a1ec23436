package kr.co.dralero.valrazo.presentation.view.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize

/** Which side of the measured content sizes the dependent content. */
enum class MeasureOrientation { Horizontal, Vertical }

/**
 * Measures mainContent without placing it, then lays out dependentContent with the measured size
 * (and the constraints it was measured under). Along orientation, dependentContent is held to
 * that size; across it, it takes at most the incoming bound.
 */
@Composable
fun DependentSizeLayout(
    modifier: Modifier = Modifier,
    orientation: MeasureOrientation,
    mainContent: @Composable () -> Unit,
    dependentContent: @Composable (IntSize, Constraints) -> Unit
) {
    SubcomposeLayout(modifier) { constraints ->
        val looseConstraints = constraints.copy(minWidth = 0, minHeight = 0)
        val mainPlaceables = subcompose("main", mainContent).map { it.measure(looseConstraints) }
        val measured = when (orientation) {
            MeasureOrientation.Horizontal -> IntSize(
                mainPlaceables.sumOf { it.width },
                mainPlaceables.maxOfOrNull { it.height } ?: 0
            )
            MeasureOrientation.Vertical -> IntSize(
                mainPlaceables.maxOfOrNull { it.width } ?: 0,
                mainPlaceables.sumOf { it.height }
            )
        }
        val dependentConstraints = when (orientation) {
            MeasureOrientation.Horizontal -> looseConstraints.copy(maxWidth = measured.width.coerceAtMost(constraints.maxWidth))
            MeasureOrientation.Vertical -> looseConstraints.copy(maxHeight = measured.height.coerceAtMost(constraints.maxHeight))
        }
        val placeables = subcompose("dependent") { dependentContent(measured, constraints) }
            .map { it.measure(dependentConstraints) }
        val width = (placeables.maxOfOrNull { it.width } ?: 0).coerceIn(constraints.minWidth, constraints.maxWidth)
        val height = (placeables.maxOfOrNull { it.height } ?: 0).coerceIn(constraints.minHeight, constraints.maxHeight)
        layout(width, height) {
            placeables.forEach { it.place(0, 0) }
        }
    }
}
