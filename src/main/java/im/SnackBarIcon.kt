package im

/** The icon a snack bar leads with. */
sealed class SnackBarIcon {
    /** One of the design's stock icons. */
    data class Preset(val type: SnackBarIconType) : SnackBarIcon()
}

enum class SnackBarIconType { Success, Warning }
