package accuse

import io.reactivex.Single
import kr.co.dralero.valrazo.data.review.ReviewRepository

/** Reports a comment of a review for [reason] (an accuse option code); true when the server took it. */
class AccuseReviewCommentUseCase(private val reviewRepository: ReviewRepository) {

    fun execute(reviewId: Int, commentId: Int, reason: String): Single<Boolean> =
        reviewRepository.reportReviewComment(reviewId, commentId, reason)
}
