package usecase

import gf.CommunityRepository
import model.ReportResult

/** Reports a comment on a board post; a failure the server did not explain is thrown. */
class ReportCommunityCommentUseCase(private val repository: CommunityRepository) {

    suspend fun execute(boardId: Int, commentId: Int): ReportResult =
        repository.reportComment(boardId, commentId).toReportResult()
}
