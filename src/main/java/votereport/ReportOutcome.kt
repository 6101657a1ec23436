package votereport

/** The outcome of reporting a user vote. */
sealed class ReportOutcome {
    /** Reported already by this user. */
    data object Duplicate : ReportOutcome()

    /** The vote is gone; the list entry is refreshed. */
    data object Accepted : ReportOutcome()

    data class Failed(val error: Throwable) : ReportOutcome()

    data object Reported : ReportOutcome()
}
