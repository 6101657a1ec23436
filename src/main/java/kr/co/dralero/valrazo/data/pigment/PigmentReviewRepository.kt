package kr.co.dralero.valrazo.data.pigment

import api.ValrazoApi
import history.PigmentHistory
import io.reactivex.Single
import catalog.PigmentCategory
import pigment.PigmentImageReviewDetail
import pigment.PigmentUploadConfig
import pigmentreview.PigmentImageReviewStats
import okhttp3.MultipartBody
import pigment.FeaturedProduct
import pigment.PigmentImageUpload
import pigment.PigmentSkinTone
import pigment.PigmentWriteGuide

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

    /** The make-up products whose name or brand holds [query], a page at [offset]. */
    fun searchProducts(query: String, offset: Int, limit: Int): Single<List<FeaturedProduct>> =
        valrazoApi.getFeaturedProducts(query, offset, limit).map { it.data.orEmpty() }

    /** Completes when a pigment review may be written for [productId]; else fails with the refusal. */
    fun validateProduct(productId: Int): Single<Int> =
        valrazoApi.validatePigmentImage(productId).map { productId }

    /** The skin tones a pigment photo is tagged with. */
    fun getSkinTones(): Single<List<PigmentSkinTone>> =
        valrazoApi.getPigmentSkinTones().map { it.data.orEmpty() }

    /** How to take the pigment photos of [productId]. */
    fun getWriteGuide(productId: Int): Single<PigmentWriteGuide> =
        valrazoApi.getPigmentWriteGuide(productId).map { requireNotNull(it.data) }

    /** Sends in a pigment review: the form and its photos in one multipart body. */
    fun uploadPigmentReview(body: MultipartBody): Single<PigmentImageUpload> =
        valrazoApi.uploadPigmentImage(body).map { requireNotNull(it.data) }
}
