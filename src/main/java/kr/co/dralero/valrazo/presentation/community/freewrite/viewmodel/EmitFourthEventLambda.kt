/*
 * Emits the network-error effect when run, suspending until emit returns.
 */
package kr.co.dralero.valrazo.presentation.community.freewrite.viewmodel

internal class EmitFourthEventLambda(
    private val viewModel: FreeWriteViewModel,
) {

    suspend fun run() {
        viewModel.effectChannel.emit(FreeWriteViewModel.Effect.NetworkError)
    }
}
