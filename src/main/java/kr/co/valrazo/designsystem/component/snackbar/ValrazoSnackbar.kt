package kr.co.valrazo.designsystem.component.snackbar

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import snackbar.SnackBarLeading
import snackbarcontent.SnackbarAction
import snackbarcontent.SnackbarLeading

/**
 * The design system's snack bar with an optional leading icon and an optional action at its end
 * (a text button; a tap runs it and hides the bar); it is drawn while [state] is visible.
 */
@Composable
fun ValrazoSnackbar(
    message: String,
    state: SnackBarState,
    modifier: Modifier = Modifier,
    leading: SnackbarLeading? = null,
    action: SnackbarAction? = null,
    bottomPadding: Dp = 0.dp,
) {
    val icon = (leading as? SnackbarLeading.Icon)?.icon?.icon
    SnackBar(message, state, modifier, icon?.let { SnackBarLeading.Icon(it) }, bottomPadding, action)
}
