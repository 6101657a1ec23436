/*
 * Deletes a vote comment and turns HTTP failures into result cases by status code; other
 * exceptions reach the caller.
 */
package kr.co.dralero.valrazo.domain.votes.usecase

import api.ValrazoApi
import ii.DeleteVoteCommentResult
import retrofit2.HttpException

/** Deletes the user's comment on a vote. */
class DeleteVoteCommentUseCase(private val api: ValrazoApi) {

    suspend operator fun invoke(voteId: Int, commentId: Int): DeleteVoteCommentResult = try {
        api.deleteUserVoteComment(voteId, commentId)
        DeleteVoteCommentResult.Success
    } catch (e: HttpException) {
        // 409 gives Duplicated, 404 NotFound, and any other status Error carrying the exception.
        when (e.code()) {
            409 -> DeleteVoteCommentResult.Duplicated
            404 -> DeleteVoteCommentResult.NotFound
            else -> DeleteVoteCommentResult.Error(e)
        }
    }
}
