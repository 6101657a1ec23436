package usecase

import entity.CommentPage
import ff.PostRequest
import ff.WriteCommentResult as CommentWriteOutcome
import gf.CommunityRepository
import kotlinx.datetime.Clock
import kr.co.dralero.valrazo.domain.user.usecase.GetUserIdUseCase
import kr.co.dralero.valrazo.domain.user.usecase.GetUserUseCase
import model.WriteCommentRequest
import model.WriteCommentResult

/**
 * Writes a comment on a board post. The new comment is returned as the list shows it: the user's
 * own (under the signed-in user's nickname), written now; a failure the server did not explain is
 * thrown.
 */
class PostCommunityCommentWriteUseCase(
    private val repository: CommunityRepository,
    private val getUserIdUseCase: GetUserIdUseCase,
    private val getUserUseCase: GetUserUseCase,
) {

    suspend fun execute(boardId: Int, request: WriteCommentRequest): WriteCommentResult =
        when (val result = repository.writeComment(boardId, PostRequest(request.comment))) {
            is CommentWriteOutcome.WriteCommentSuccess -> {
                val now = Clock.System.now().toString()
                WriteCommentResult.WriteCommentSuccess(
                    CommentPage.CommentItem(
                        id = result.commentId,
                        comment = request.comment,
                        user = CommentPage.CommentItem.CommentAuthor(getUserIdUseCase.getUserId(), getUserUseCase.getUser()?.nickName, null, null),
                        createdAt = now,
                        modifiedAt = now,
                    )
                )
            }
            CommentWriteOutcome.NotFound -> WriteCommentResult.Dismiss
            is CommentWriteOutcome.Error -> throw result.throwable
        }
}
