package reportresult

/** The outcome of reporting a ValraZo Plus comment. */
sealed class ReportResult {
    /** The server took the report. */
    data object Success : ReportResult()

    /** The report was not taken: the user reported this comment already (409). */
    data object Undone : ReportResult()
}
