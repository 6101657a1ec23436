package usecase

import ff.CommentResult
import gf.CommunityRepository
import model.ReportResult

/** Reports a board post; a failure the server did not explain is thrown. */
class ReportCommunityBoardUseCase(private val repository: CommunityRepository) {

    suspend fun execute(boardId: Int): ReportResult = repository.reportBoard(boardId).toReportResult()
}

internal fun CommentResult.toReportResult(): ReportResult = when (this) {
    CommentResult.Success -> ReportResult.Success
    CommentResult.Rejected -> ReportResult.Duplicate
    CommentResult.NotFound -> ReportResult.Dismiss
    is CommentResult.Error -> throw throwable
}
