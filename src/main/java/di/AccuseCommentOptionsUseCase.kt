package di

import api.ValrazoApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import support.AccuseOption

/** The reasons a comment can be reported for (support/accuse-review-comment/options). */
class AccuseCommentOptionsUseCase(private val api: ValrazoApi) {
    fun execute(): Flow<List<AccuseOption>> = flow {
        emit(api.getReviewCommentAccuseOptions().data.orEmpty())
    }
}
