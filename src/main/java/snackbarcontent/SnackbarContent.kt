package snackbarcontent

import snackbar.SnackBarIcon

/** The stock snack bar icons, under the names the my page uses. */
enum class SnackbarIcon(val icon: SnackBarIcon) {
    Success(SnackBarIcon.Check),
    Warning(SnackBarIcon.Warning),
}

/** What a snack bar leads with: one of the stock icons. */
sealed class SnackbarLeading {
    data class Icon(val icon: SnackbarIcon) : SnackbarLeading()
}

/** What a snack bar ends with: a text button ([label]) that runs [onClick]. */
sealed class SnackbarAction {
    data class Text(val label: String, val onClick: () -> Unit) : SnackbarAction()
}
