/*
 * Reports one vote and turns the outcome into view-model updates. Board votes go to the
 * community-board report use case and all other votes go to the vote report use case. Each outcome
 * either sets a report snack bar, passes the vote to onVoteSelected, or sends an error to
 * reportError. Any exception thrown on the way, other than cancellation, is also passed to
 * reportError, so every failure reaches the same handler.
 */
package kr.co.dralero.valrazo.presentation.community.freewrite.viewmodel

import boardreport.ReportResult
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.updateAndGet
import vote.VoteState
import votereport.ReportOutcome

internal class VoteReportSuspendLambda(
    private val voteState: VoteState,
    private val viewModel: FreeWriteViewModel2,
) {

    suspend fun run() {
        // runCatching catches any Throwable from the use cases or the handlers below, and
        // onFailure rethrows cancellation and routes anything else to reportError instead of
        // letting it escape run.
        runCatching<Unit> {
            // isBoardVote picks the use case and the result type; both branches handle their four
            // outcomes the same way.
            if (voteState.isBoardVote) {
                when (val result = viewModel.reportCommunityBoardUseCase.report(voteState.id)) {
                    ReportResult.Duplicate ->
                        viewModel.mutableSnackBarState.updateAndGet {
                            FreeWriteViewModel2.SnackBarState(
                                type = FreeWriteViewModel2.SnackBarState.SnackBarType.REPORT_DUPLICATE
                            )
                        }
                    // Accepted shows no snack bar; the same vote state is handed to
                    // onVoteSelected.
                    ReportResult.Accepted -> viewModel.onVoteSelected(voteState)
                    is ReportResult.Failed -> viewModel.reportError(result.error)
                    ReportResult.Reported -> viewModel.mutableSnackBarState.updateAndGet {
                        FreeWriteViewModel2.SnackBarState(
                            type = FreeWriteViewModel2.SnackBarState.SnackBarType.REPORT_SUCCESS
                        )
                    }
                }
            } else {
                // Only the vote id is sent, as a named argument.
                when (val outcome = viewModel.postVoteReportUseCase.report(voteId = voteState.id)) {
                    is ReportOutcome.Duplicate ->
                        viewModel.mutableSnackBarState.updateAndGet {
                            FreeWriteViewModel2.SnackBarState(
                                type = FreeWriteViewModel2.SnackBarState.SnackBarType.REPORT_DUPLICATE
                            )
                        }
                    // As in the board branch, an accepted report passes the vote to onVoteSelected
                    // instead of showing a message.
                    ReportOutcome.Accepted -> viewModel.onVoteSelected(voteState)
                    is ReportOutcome.Failed -> viewModel.reportError(outcome.error)
                    // The snack bar state is replaced outright by a new state holding only the
                    // report-success type.
                    ReportOutcome.Reported -> viewModel.mutableSnackBarState.updateAndGet {
                        FreeWriteViewModel2.SnackBarState(
                            type = FreeWriteViewModel2.SnackBarState.SnackBarType.REPORT_SUCCESS
                        )
                    }
                }
            }
        }.onFailure {
            if (it is CancellationException) throw it
            viewModel.reportError(it)
        }
    }
}
