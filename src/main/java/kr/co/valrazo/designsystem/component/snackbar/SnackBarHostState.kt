package kr.co.valrazo.designsystem.component.snackbar

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Where a snack bar sits: at the screen's bottom edge, or above the bottom bar. */
enum class SnackBarPosition { BOTTOM, ABOVE_BOTTOM_BAR }

@Composable
fun rememberSnackBarHostState(): SnackBarState = rememberSnackBarState()

/** The snack bar at [position]: [bottomPadding] (the bottom bar's height) is kept free above the bottom edge. */
@Composable
fun SnackBar(
    message: String,
    state: SnackBarState,
    position: SnackBarPosition,
    bottomPadding: Dp = 0.dp,
    modifier: Modifier = Modifier,
) {
    SnackBar(
        message = message,
        state = state,
        modifier = modifier,
        bottomPadding = if (position == SnackBarPosition.ABOVE_BOTTOM_BAR) bottomPadding else 0.dp,
    )
}
