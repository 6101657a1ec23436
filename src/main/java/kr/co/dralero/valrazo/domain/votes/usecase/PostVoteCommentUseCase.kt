package kr.co.dralero.valrazo.domain.votes.usecase

import api.ValrazoApi
import ii.PostVoteCommentResult
import retrofit2.HttpException
import vote.UserVoteCommentRequest

/** Writes a comment on the vote [voteId], as a reply to [rootId] mentioning [mentionUserId] when given. */
class PostVoteCommentUseCase(private val api: ValrazoApi) {

    suspend operator fun invoke(voteId: Int, rootId: Int?, mentionUserId: Int?, content: String): PostVoteCommentResult = try {
        PostVoteCommentResult.Success(
            checkNotNull(api.postUserVoteComment(voteId, UserVoteCommentRequest(content, rootId, mentionUserId)).data)
        )
    } catch (e: HttpException) {
        when (e.code()) {
            404 -> PostVoteCommentResult.NotFound
            400 -> PostVoteCommentResult.ContainsForbiddenWord
            else -> PostVoteCommentResult.Error(e)
        }
    }
}
