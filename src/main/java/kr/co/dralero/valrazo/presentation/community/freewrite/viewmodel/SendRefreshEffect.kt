/*
 * Requests a refresh from the screen by emitting RefreshEffect on the shared effect channel.
 */
package kr.co.dralero.valrazo.presentation.community.freewrite.viewmodel

private class SendRefreshEffect(private val viewModel: FreeWriteViewModel) {
    suspend operator fun invoke() {
        viewModel.effectChannel.emit(FreeWriteViewModel.Effect.RefreshEffect)
    }
}
