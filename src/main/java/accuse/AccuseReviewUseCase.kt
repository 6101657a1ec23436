package accuse

import io.reactivex.Single
import kr.co.dralero.valrazo.data.review.ReviewRepository

/** Reports a review for [reason] (an accuse option code); true when the server took it. */
class AccuseReviewUseCase(private val reviewRepository: ReviewRepository) {

    fun execute(reviewId: Int, reason: String): Single<Boolean> = reviewRepository.reportReview(reviewId, reason)
}
