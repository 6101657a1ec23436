/*
 * Drops every comment whose id matches the delete intent's comment id from the UI state's comment
 * list and leaves the rest of the state as it was. The intent must be a DeleteCommentIntent, or
 * the cast throws.
 */
package kr.co.dralero.valrazo.presentation.community.freewrite.viewmodel

import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.update

private class RemoveCommentFromList(
    private val viewModel: FreeWriteViewModel,
    private val intent: FreeWriteViewModel.Intent
) {
    suspend operator fun invoke() {
        viewModel.mutableUiState.update {
            it.copy(
                comment = it.comment.copy(
                    comments = it.comment.comments.filter { item ->
                        item.id != (intent as FreeWriteViewModel.Intent.DeleteCommentIntent).commentId
                    }.toImmutableList()
                )
            )
        }
    }
}
