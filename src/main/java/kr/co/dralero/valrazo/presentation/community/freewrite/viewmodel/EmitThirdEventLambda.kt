/*
 * Emits the not-found-board effect when run, suspending until emit returns.
 */
package kr.co.dralero.valrazo.presentation.community.freewrite.viewmodel

internal class EmitThirdEventLambda(
    private val viewModel: FreeWriteViewModel,
) {

    suspend fun run() {
        viewModel.effectChannel.emit(FreeWriteViewModel.Effect.NotFoundBoardError)
    }
}
