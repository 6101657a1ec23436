package snackbaricon

import snackbar.SnackBarIcon
import snackbar.SnackBarLeading

/** The stock snack bar icons under the names the vote list gives them. */
enum class SnackbarIconType(val icon: SnackBarIcon) {
    Success(SnackBarIcon.Check),
    Warning(SnackBarIcon.Warning),
}

/** What a snack bar leads with, as the vote list names it; [leading] is the design system's form. */
sealed class SnackbarLeading {
    abstract val leading: SnackBarLeading

    data class Icon(val type: SnackbarIconType) : SnackbarLeading() {
        override val leading: SnackBarLeading get() = SnackBarLeading.Icon(type.icon)
    }
}
