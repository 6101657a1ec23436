/*
 * Sealed result of a review write, so a when over it must cover Success, DuplicationError and
 * Error; Success's product may be null.
 */
package app.review

import product.ReviewProduct
import review.ReviewGuide

sealed class WriteReviewResult {
    data class Success(val reviewGuide: ReviewGuide, val reviewDraft: ReviewDraft, val product: ReviewProduct?) : WriteReviewResult()
    data class DuplicationError(val message: String) : WriteReviewResult()
    data class Error(val throwable: Throwable) : WriteReviewResult()
}
