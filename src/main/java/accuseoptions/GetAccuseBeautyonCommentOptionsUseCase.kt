package accuseoptions

import api.ValrazoApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import support.AccuseOption

/** The reasons a ValraZo Plus (beautyon) comment can be reported for (support/accuse-beautyon-comment/options). */
class GetAccuseBeautyonCommentOptionsUseCase(private val api: ValrazoApi) {

    fun execute(): Flow<List<AccuseOption>> = flow { emit(api.getBeautyOnCommentAccuseOptions().data.orEmpty()) }
}
