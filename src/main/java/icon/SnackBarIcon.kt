package icon

/** The icon a screen's snack bar leads with. */
sealed class SnackBarIcon {
    /** A status mark: a check for a success, a warning sign for a refusal. */
    data class Status(val status: StatusIcon) : SnackBarIcon()
}

/** The status marks a snack bar shows. */
enum class StatusIcon { Success, Warning }
