/*
 * Emits a DismissEffect on the view model's effect channel and changes no UI or snack-bar state.
 */
package kr.co.dralero.valrazo.presentation.community.freewrite.viewmodel

private class SendDismissAfterDelete(private val viewModel: FreeWriteViewModel) {
    suspend operator fun invoke() {
        viewModel.effectChannel.emit(FreeWriteViewModel.Effect.DismissEffect)
    }
}
