/*
 * Sends the not-found-board effect through the view model's effect channel.
 */
package kr.co.dralero.valrazo.presentation.community.freewrite.viewmodel

internal class EmitFirstEventLambda(
    private val viewModel: FreeWriteViewModel,
) {

    suspend fun run(
    ) {
        viewModel.effectChannel.emit(FreeWriteViewModel.Effect.NotFoundBoardError)
    }
}
