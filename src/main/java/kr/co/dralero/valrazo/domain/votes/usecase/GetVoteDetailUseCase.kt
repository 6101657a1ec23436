/*
 * Loads one user vote and wraps the reply, or any exception, in a result.
 */
package kr.co.dralero.valrazo.domain.votes.usecase

import api.ValrazoApi
import voteresult.VoteDetailResult

/** Loads one user vote. */
class GetVoteDetailUseCase(private val api: ValrazoApi) {

    suspend fun execute(voteId: Int): VoteDetailResult = try {
        val vote = api.getUserVote(voteId).data
        // A reply without data gives Success; with data, Found carrying the vote.
        if (vote == null) VoteDetailResult.Success else VoteDetailResult.Found(vote)
    } catch (e: Exception) {
        VoteDetailResult.Failure(e)
    }
}
