package voteresult

/** The outcome of voting on a user vote. */
sealed class PostVoteResult {
    /** The vote was taken and the server sent no counts: the vote is shown again from the server. */
    data object Success : PostVoteResult()

    data class Failure(val error: Throwable) : PostVoteResult()

    /** The vote was taken; [optionCounts] are the options' counts after it. */
    data class Option(val optionCounts: List<Int>) : PostVoteResult()
}
