package kr.co.dralero.valrazo.domain.votes.usecase

import api.ValrazoApi
import vote.UserVoteComment

/** Up to [limit] comments of the vote [voteId] after the first [skip], with the vote's comment count. */
class GetVoteCommentsUseCase(private val api: ValrazoApi) {

    data class VoteCommentPage(val totalCount: Int, val comments: List<UserVoteComment>)

    suspend operator fun invoke(voteId: Int, limit: Int = PAGE_SIZE, skip: Int = 0): VoteCommentPage {
        val response = api.getUserVoteComments(voteId, limit, skip)
        val comments = checkNotNull(response.data)
        return VoteCommentPage(response.meta.pagination?.totalCount ?: comments.size, comments)
    }

    companion object {
        const val PAGE_SIZE = 20
    }
}
