/*
 * Reports a vote comment and maps HTTP failures to result cases by status; other exceptions reach
 * the caller.
 */
package kr.co.dralero.valrazo.domain.votes.usecase

import api.ValrazoApi
import ii.ReportVoteCommentResult
import retrofit2.HttpException

/** Reports a comment on a vote. */
class PostVoteCommentReportUseCase(private val api: ValrazoApi) {

    suspend operator fun invoke(voteId: Int, commentId: Int): ReportVoteCommentResult = try {
        api.reportUserVoteComment(voteId, commentId)
        ReportVoteCommentResult.Success
    } catch (e: HttpException) {
        // 409 gives Duplicated, 404 NotFound, and any other status Error with the exception.
        when (e.code()) {
            409 -> ReportVoteCommentResult.Duplicated
            404 -> ReportVoteCommentResult.NotFound
            else -> ReportVoteCommentResult.Error(e)
        }
    }
}
