package kr.co.dralero.valrazo.domain.votes.usecase

import api.ValrazoApi
import vote.UserVote

/** The user's own votes, a page of [pageSize] from [pageCursor] (null for the first). */
class FetchVotesUseCase(private val api: ValrazoApi) {

    suspend fun execute(pageCursor: String?, pageSize: Int): List<UserVote> =
        api.getMyVotes(pageCursor, pageSize).data.orEmpty()

    /** The same page with the cursor of the next one (null on the last page). */
    suspend fun page(pageCursor: String?, pageSize: Int): Pair<List<UserVote>, String?> {
        val reply = api.getMyVotes(pageCursor, pageSize)
        return reply.data.orEmpty() to reply.meta.pagination?.cursor
    }
}
