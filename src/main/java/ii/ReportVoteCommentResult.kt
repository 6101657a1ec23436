package ii

/** The outcome of reporting a comment on a user vote. */
sealed class ReportVoteCommentResult {
    data object Success : ReportVoteCommentResult()

    /** Reported already by this user (409). */
    data object Duplicated : ReportVoteCommentResult()

    /** The comment is gone (404). */
    data object NotFound : ReportVoteCommentResult()

    data class Error(val error: Throwable) : ReportVoteCommentResult()
}
