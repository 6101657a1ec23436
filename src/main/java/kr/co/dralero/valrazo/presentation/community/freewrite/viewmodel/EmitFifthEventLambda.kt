/*
 * Pushes a network-error effect into the view model's effect channel.
 */
package kr.co.dralero.valrazo.presentation.community.freewrite.viewmodel

internal class EmitFifthEventLambda(
    private val viewModel: FreeWriteViewModel,
) {
    suspend fun run() {
        viewModel.effectChannel.emit(FreeWriteViewModel.Effect.NetworkError)
    }
}
