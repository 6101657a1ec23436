/*
 * Sends the network-error effect through the view model's effect channel.
 */
package kr.co.dralero.valrazo.presentation.community.freewrite.viewmodel

internal class EmitSecondEventLambda(
    private val viewModel: FreeWriteViewModel,
) {

    suspend fun run() {
        viewModel.effectChannel.emit(FreeWriteViewModel.Effect.NetworkError)
    }
}
