package model

/** The outcome of reporting a board post or comment, as the detail screen reacts to it. */
sealed class ReportResult {
    data object Success : ReportResult()

    /** The report could not be taken now: the screen shows the retry message. */
    data object Refresh : ReportResult()

    /** Reported already by this user. */
    data object Duplicate : ReportResult()

    /** The post or comment is gone (404). */
    data object Dismiss : ReportResult()
}
