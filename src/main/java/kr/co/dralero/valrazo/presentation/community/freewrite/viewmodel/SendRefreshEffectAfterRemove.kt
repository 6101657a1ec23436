/*
 * Sends RefreshEffect through the shared effect channel and leaves the UI and snack-bar state
 * unchanged.
 */
package kr.co.dralero.valrazo.presentation.community.freewrite.viewmodel

private class SendRefreshEffectAfterRemove(private val viewModel: FreeWriteViewModel) {
    suspend operator fun invoke() {
        viewModel.effectChannel.emit(FreeWriteViewModel.Effect.RefreshEffect)
    }
}
