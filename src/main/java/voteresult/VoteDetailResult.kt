package voteresult

import source.VoteSource

/** The outcome of loading one user vote. */
sealed class VoteDetailResult {
    /** The server answered without the vote. */
    data object Success : VoteDetailResult()

    data class Failure(val error: Throwable) : VoteDetailResult()

    data class Found(val post: VoteSource) : VoteDetailResult()
}
