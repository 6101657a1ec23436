/*
 * Casts the user's choice in a vote and returns the option counts the server sends back, or a
 * failure.
 */
package kr.co.dralero.valrazo.domain.votes.usecase

import api.ValrazoApi
import vote.UserVoteChoiceRequest
import voteresult.PostVoteResult

/** Votes for option [optionIndex] of the user vote [voteId]. */
class PostVoteUseCase(private val api: ValrazoApi) {

    suspend fun execute(voteId: Int, optionIndex: Int): PostVoteResult = try {
        val counts = api.vote(voteId, UserVoteChoiceRequest(optionIndex)).data?.optionCounts
        // No counts in the reply gives Success; counts give Option.
        if (counts == null) PostVoteResult.Success else PostVoteResult.Option(counts)
    } catch (e: Exception) {
        PostVoteResult.Failure(e)
    }
}
