/*
 * Emits DismissEffect on the effect channel without touching the UI or snack-bar state.
 */
package kr.co.dralero.valrazo.presentation.community.freewrite.viewmodel

private class SendDismissEffectOnError(private val viewModel: FreeWriteViewModel) {
    suspend operator fun invoke() {
        viewModel.effectChannel.emit(FreeWriteViewModel.Effect.DismissEffect)
    }
}
