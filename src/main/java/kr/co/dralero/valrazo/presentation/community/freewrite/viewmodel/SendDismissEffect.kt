/*
 * Asks the screen to close by emitting DismissEffect on the shared effect channel.
 */
package kr.co.dralero.valrazo.presentation.community.freewrite.viewmodel

private class SendDismissEffect(private val viewModel: FreeWriteViewModel) {
    suspend operator fun invoke() {
        viewModel.effectChannel.emit(FreeWriteViewModel.Effect.DismissEffect)
    }
}
