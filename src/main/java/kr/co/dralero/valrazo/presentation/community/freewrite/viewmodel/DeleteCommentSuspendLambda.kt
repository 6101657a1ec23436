/*
 * Applies a DeleteComment intent: every comment whose id equals the intent's id is dropped, the
 * comment count falls by one, and the snack bar is then set to a delete-success state.
 */
package kr.co.dralero.valrazo.presentation.community.freewrite.viewmodel

import kotlinx.coroutines.flow.updateAndGet
import listutil.toCommentList

internal class DeleteCommentSuspendLambda(
    private val viewModel: FreeWriteViewModel,
    private val intent: FreeWriteViewModel.FreeWriteIntent.DeleteComment,
) {

    suspend fun run() {
        // updateAndGet may rerun this lambda if the state changes at the same time, so it builds
        // the new state only from prev.
        viewModel.mutableUiState.updateAndGet { prev ->
            val newCommentList =
                prev.comment.comments.filter { it.id != intent.commentId }.toCommentList()
            prev.copy(
                comment = prev.comment.copy(
                    commentCount = prev.comment.commentCount - 1,
                    comments = newCommentList
                )
            )
        }
        // The snack bar state is replaced, not merged, and only after the comment list has been
        // updated.
        viewModel.mutableSnackBarState.updateAndGet {
            FreeWriteViewModel.SnackBarState(
                type = FreeWriteViewModel.SnackBarState.Type.DELETE_SUCCESS
            )
        }
    }
}
