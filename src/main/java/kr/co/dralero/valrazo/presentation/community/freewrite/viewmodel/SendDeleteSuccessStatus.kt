/*
 * Marks a deletion as successful by putting a DELETE_SUCCESS status in the snack-bar state, then
 * emits ShowStatusEffect, so a collector handling that effect already sees the new status.
 */
package kr.co.dralero.valrazo.presentation.community.freewrite.viewmodel

import kotlinx.coroutines.flow.update

private class SendDeleteSuccessStatus(private val viewModel: FreeWriteViewModel) {
    suspend operator fun invoke() {
        viewModel.mutableSnackBarState.update {
            FreeWriteViewModel.DeleteStatus(
                FreeWriteViewModel.DeleteStatus.DeleteStatusType.DELETE_SUCCESS
            )
        }
        viewModel.effectChannel.emit(FreeWriteViewModel.Effect.ShowStatusEffect)
    }
}
