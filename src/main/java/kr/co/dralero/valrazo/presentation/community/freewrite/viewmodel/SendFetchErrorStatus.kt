/*
 * Reports a fetch failure by putting a FETCH_ERROR status in the snack-bar state and then emitting
 * ShowStatusEffect, so a collector that reads the snack-bar state on that effect sees the error.
 */
package kr.co.dralero.valrazo.presentation.community.freewrite.viewmodel

import kotlinx.coroutines.flow.update

private class SendFetchErrorStatus(private val viewModel: FreeWriteViewModel) {
    suspend operator fun invoke() {
        viewModel.mutableSnackBarState.update {
            FreeWriteViewModel.DeleteStatus(
                FreeWriteViewModel.DeleteStatus.DeleteStatusType.FETCH_ERROR
            )
        }
        viewModel.effectChannel.emit(FreeWriteViewModel.Effect.ShowStatusEffect)
    }
}
