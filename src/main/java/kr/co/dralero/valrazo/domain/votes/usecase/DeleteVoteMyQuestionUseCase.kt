package kr.co.dralero.valrazo.domain.votes.usecase

import api.ValrazoApi
import retrofit2.HttpException
import voteresult.DeleteVoteResult

/** Deletes one of the user's own votes; a vote that is gone already (404) counts as deleted. */
class DeleteVoteMyQuestionUseCase(private val api: ValrazoApi) {

    suspend fun execute(voteId: Int): DeleteVoteResult = try {
        api.deleteUserVote(voteId)
        DeleteVoteResult.Success
    } catch (e: HttpException) {
        if (e.code() == 404) DeleteVoteResult.Deleted else DeleteVoteResult.Failure(e)
    } catch (e: Exception) {
        DeleteVoteResult.Failure(e)
    }
}
