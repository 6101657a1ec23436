/*
 * Builds a comment from three sources: the id in the successful write result, the text in the
 * write intent and the current user's profile. It folds that comment into the UI state before
 * signalling the screen. Both constructor inputs are cast to their WriteCommentSuccess and
 * WriteCommentIntent subtypes, so any other result or intent throws ClassCastException.
 */
package kr.co.dralero.valrazo.presentation.community.freewrite.viewmodel

import app.community.CommunityComment
import entity.CommentEntity
import entity.WriteCommentResult
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.update
import user.UserProfile

// Prepends the newly written comment to the list, resets the input and scrolls to the top.
private class WriteCommentAction(
    private val writeCommentResultEntity: WriteCommentResult,
    private val intent: FreeWriteViewModel.Intent,
    private val viewModel: FreeWriteViewModel,
) {
    suspend operator fun invoke() {
        val data = (writeCommentResultEntity as WriteCommentResult.WriteCommentSuccess)
        val writeCommentId = data.commentId
        val commentText = (intent as FreeWriteViewModel.Intent.WriteCommentIntent).comment
        val userId = viewModel.userIdUseCase.userId.toInt()
        val user: UserProfile? = viewModel.currentUser
        // With no current user, the author gets an empty nickname, the fixed default gender string
        // and a null profile image.
        val userName = user?.nickname ?: ""
        val gender = user?.gender ?: "여성"
        val profileImage = user?.profileImageUrl
        val comment = CommunityComment.Comment(
            writeCommentId, commentText,
            CommentEntity.Comment.Author(userId, userName, gender, profileImage),
            viewModel.screenName,
            viewModel.screenName,
            true,
        )
        // For example, a count of 4 with comments [a, b] becomes a count of 5 with [new, a, b],
        // and the input state is replaced by a fresh CommentWrite.
        viewModel.mutableUiState.update {
            it.copy(
                commentWrite = FreeWriteViewModel.ViewState.CommentWrite(),
                comment = it.comment.copy(
                    commentCount = it.comment.commentCount + 1,
                    comments = it.comment.comments.toPersistentList().add(0, comment)
                )
            )
        }
        viewModel.effectChannel.emit(FreeWriteViewModel.Effect.ScrollToTopEffect(1))
    }

}
