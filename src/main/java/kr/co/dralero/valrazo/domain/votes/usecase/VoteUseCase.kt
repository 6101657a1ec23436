package kr.co.dralero.valrazo.domain.votes.usecase

import api.ValrazoApi
import retrofit2.HttpException
import votereport.ReportOutcome

/** Reports a user vote: 409 means reported already, 404 that the vote is gone. */
class VoteUseCase(private val api: ValrazoApi) {

    suspend fun report(voteId: Int): ReportOutcome = try {
        api.reportUserVote(voteId)
        ReportOutcome.Reported
    } catch (e: HttpException) {
        when (e.code()) {
            409 -> ReportOutcome.Duplicate
            404 -> ReportOutcome.Accepted
            else -> ReportOutcome.Failed(e)
        }
    } catch (e: Exception) {
        ReportOutcome.Failed(e)
    }
}
