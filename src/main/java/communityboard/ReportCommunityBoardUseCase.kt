/*
 * Turns the repository's reply to reporting a post into a ReportResult.
 */
package communityboard

import boardreport.ReportResult
import ff.CommentResult
import gf.CommunityRepository

/** Reports a board post. */
class ReportCommunityBoardUseCase(private val repository: CommunityRepository) {

    /**
     * Each CommentResult case maps to exactly one ReportResult. Rejected becomes Duplicate,
     * NotFound becomes Accepted, and an error passes its throwable on in Failed.
     */
    suspend fun report(boardId: Int): ReportResult = when (val result = repository.reportBoard(boardId)) {
        CommentResult.Success -> ReportResult.Reported
        CommentResult.Rejected -> ReportResult.Duplicate
        CommentResult.NotFound -> ReportResult.Accepted
        is CommentResult.Error -> ReportResult.Failed(result.throwable)
    }
}
