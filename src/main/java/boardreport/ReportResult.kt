package boardreport

/** The outcome of reporting a board post. */
sealed class ReportResult {
    /** Reported already by this user. */
    data object Duplicate : ReportResult()

    /** The post is gone; the list entry is refreshed. */
    data object Accepted : ReportResult()

    data class Failed(val error: Throwable) : ReportResult()

    data object Reported : ReportResult()
}
