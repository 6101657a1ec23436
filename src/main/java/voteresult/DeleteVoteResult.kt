package voteresult

/** The outcome of deleting one of the user's own votes. */
sealed class DeleteVoteResult {
    data object Success : DeleteVoteResult()

    data class Failure(val error: Throwable) : DeleteVoteResult()

    /** The vote was gone already (404). */
    data object Deleted : DeleteVoteResult()
}
