package accusecomment

import api.ValrazoApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import report.ReportRequest
import reportresult.ReportResult
import retrofit2.HttpException

/**
 * Reports comment [commentId] of ValraZo Plus content [id] for [reason] (an accuse option's code):
 * Success once the server takes it, Undone when the user reported it already (409); any other
 * failure is thrown.
 */
class AccuseValraZoPlusCommentUseCase(private val api: ValrazoApi) {

    fun execute(id: Int, commentId: Int, reason: String): Flow<ReportResult> = flow {
        val result = try {
            api.reportBeautyOnComment(id, commentId, ReportRequest(reason, null))
            ReportResult.Success
        } catch (e: HttpException) {
            if (e.code() != 409) throw e
            ReportResult.Undone
        }
        emit(result)
    }
}
