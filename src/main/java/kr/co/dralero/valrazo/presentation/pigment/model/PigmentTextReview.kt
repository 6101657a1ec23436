package kr.co.dralero.valrazo.presentation.pigment.model

import java.io.Serializable
import review.PigmentReviewTextEntity

/** The text of a pigment review shown with its photos: what was written, when, and its review status. */
data class PigmentTextReview(
    val reviewId: Int,
    val content: String?,
    val createdAt: String?,
    val status: String?,
) : Serializable {
    companion object {
        fun from(entity: PigmentReviewTextEntity) = PigmentTextReview(entity.reviewId, entity.content, entity.createdAt, entity.status)
    }
}
