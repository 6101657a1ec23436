package uimodel

/** The beauty-editor countdown: shown or not, the sale end time, and the seconds left. */
data class TrySampleInfo(
    val isVisible: Boolean = false,
    val saleEndTime: String = "",
    val remainingSeconds: Long = 0L,
    val isFinished: Boolean = false,
)
