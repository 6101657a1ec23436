package ce

import api.ValrazoApi
import io.reactivex.Single
import report.ReportRequest
import response.ApiResponse

/** Reports a comment of an event for [reason] (a report option's code). */
class AccuseEventCommentUseCase(private val api: ValrazoApi) {
    fun execute(eventIndex: Int, commentId: Int, reason: String): Single<ApiResponse<Unit>> =
        api.reportEventComment(eventIndex, commentId, ReportRequest(reason, null))
}
