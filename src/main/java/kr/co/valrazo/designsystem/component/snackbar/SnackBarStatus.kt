package kr.co.valrazo.designsystem.component.snackbar

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import icon.StatusIcon
import snackbar.SnackBarIcon
import snackbar.SnackBarLeading

/** A snack bar led by a status [icon] (a check or a warning sign), [padding] above the bottom. */
@Composable
fun SnackBar(
    message: String,
    state: SnackBarState,
    icon: icon.SnackBarIcon,
    modifier: Modifier = Modifier,
    padding: Dp = 0.dp,
) {
    val leading = when (icon) {
        is icon.SnackBarIcon.Status -> when (icon.status) {
            StatusIcon.Success -> SnackBarIcon.Check
            StatusIcon.Warning -> SnackBarIcon.Warning
        }
    }
    SnackBar(message, state, modifier, SnackBarLeading.Icon(leading), padding)
}
