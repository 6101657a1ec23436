package kr.co.dralero.valrazo.data.pigment

import api.ValrazoApi
import history.PigmentHistory
import io.reactivex.Single
import catalog.PigmentCategory
import pigment.PigmentImageReviewDetail
import pigment.PigmentUploadConfig
import pigmentreview.PigmentImageReviewStats

/**
 * The user's pigment reviews as the upload history and the review detail read them, and whether
 * they may send in another.
 */
class PigmentReviewRepository(private val valrazoApi: ValrazoApi) {

    /** One page of the user's pigment reviews, newest first. */
    fun getPigmentHistories(offset: Int, limit: Int): Single<List<PigmentHistory>> =
        valrazoApi.getPigmentHistories(offset, limit).map { it.data.orEmpty() }

    /** How many pigment reviews the user sent in, and how many were approved. */
    fun getPigmentImageReviewStats(): Single<PigmentImageReviewStats> =
        valrazoApi.getPigmentImageReviewStats().map { requireNotNull(it.data) }

    /** The user's upload limits for the pigment review event [eventId]. */
    fun getPigmentUploadConfig(eventId: Int, isMakeupGiveaway: Boolean): Single<PigmentUploadConfig> =
        valrazoApi.getPigmentUploadConfig(eventId, isMakeupGiveaway).map { requireNotNull(it.data) }

    /** One of the user's pigment reviews with its swatch photos. */
    fun getPigmentReviewDetail(reviewId: Int): Single<PigmentImageReviewDetail> =
        valrazoApi.getPigmentImageReviewRequest(reviewId).map { requireNotNull(it.data) }

    /** The pigment photo categories of the product [productId]. */
    fun getPigmentCategories(productId: Int): Single<List<PigmentCategory>> =
        valrazoApi.getPigmentCategories(productId).map { it.data.orEmpty() }
}
