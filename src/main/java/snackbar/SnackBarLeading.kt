package snackbar

import androidx.annotation.DrawableRes
import kr.co.dralero.valrazo.R

/** The stock icons a snack bar can lead with. */
enum class SnackBarIcon(@DrawableRes val iconRes: Int) {
    Check(R.drawable.ic_check_circle),
    Warning(R.drawable.ic_warning),

    /** No icon: the snack bar shows its message alone. */
    None(0),
}

/** What a snack bar shows before its message. */
sealed class SnackBarLeading {
    data class Icon(val icon: SnackBarIcon) : SnackBarLeading()
}
