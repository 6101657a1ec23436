/*
 * Sends DismissEffect to whatever collects the view model's effect channel and leaves all state
 * unchanged.
 */
package kr.co.dralero.valrazo.presentation.community.freewrite.viewmodel

private class SendDismissEffectAfterRemove(private val viewModel: FreeWriteViewModel) {
    suspend operator fun invoke() {
        viewModel.effectChannel.emit(FreeWriteViewModel.Effect.DismissEffect)
    }
}
