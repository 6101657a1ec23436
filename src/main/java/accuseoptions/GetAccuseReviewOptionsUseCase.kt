package accuseoptions

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kr.co.dralero.valrazo.data.review.ReviewRepository
import support.AccuseOption

/** The reasons a review can be reported for. */
class GetAccuseReviewOptionsUseCase(private val reviewRepository: ReviewRepository) {

    fun execute(): Flow<List<AccuseOption>> = flow { emit(reviewRepository.getReviewAccuseOptions()) }
}
