package accuseoptions

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kr.co.dralero.valrazo.data.review.ReviewRepository
import support.AccuseOption

/** The reasons a review's comment can be reported for. */
class GetAccuseReviewCommentOptionsUseCase(private val reviewRepository: ReviewRepository) {

    fun execute(): Flow<List<AccuseOption>> = flow { emit(reviewRepository.getReviewCommentAccuseOptions()) }
}
