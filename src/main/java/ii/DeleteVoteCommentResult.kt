package ii

/** The outcome of deleting the user's comment on a user vote. */
sealed class DeleteVoteCommentResult {
    data object Success : DeleteVoteCommentResult()

    /** Deleted already (409). */
    data object Duplicated : DeleteVoteCommentResult()

    /** The vote or comment is gone (404). */
    data object NotFound : DeleteVoteCommentResult()

    data class Error(val error: Throwable) : DeleteVoteCommentResult()
}
