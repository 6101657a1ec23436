/*
 * Declares the review operations that ReviewRepositoryImpl carries out: paging a product's
 * reviews, fetching single, user and scrapped reviews, deleting, scrapping, liking, commenting and
 * reporting. Reads are mostly suspend functions, while button actions answer as Rx Single or
 * Completable. selectedReviewCount reads state left by getProductReviews, so it means something
 * only after a page has loaded.
 */
package kr.co.dralero.valrazo.data.review

import comment.Comment
import io.reactivex.Completable
import io.reactivex.Single
import product.dto.ReviewUiModel
import support.AccuseOption

/** Reviews, their likes, scraps, comments and reports. */
interface ReviewRepository {

    /** A page of a product's reviews, from [offset]. */
    fun getProductReviews(productId: Int, offset: Int): Single<List<ReviewUiModel>>

    /** How many reviews the last page asked for held. */
    fun selectedReviewCount(): Int

    suspend fun getReview(reviewId: Int): ReviewUiModel

    suspend fun getUserReviews(userId: Int, offset: Int?, limit: Int?): List<ReviewUiModel>

    fun getOtherUserProfile(userId: String): io.reactivex.Single<social.UserProfileV1>

    suspend fun getScrapReviews(offset: Int?, limit: Int?): List<ReviewUiModel>

    /**
     * In ReviewRepositoryImpl this is true when the reply carries no error, and a success also
     * flags review lists for refetching.
     */
    suspend fun deleteReview(reviewId: Int): Boolean

    fun scrapReview(reviewId: Int): Single<Boolean>

    fun unscrapReview(reviewId: Int): Single<Boolean>

    fun likeReview(reviewId: Int): Single<Boolean>

    fun unlikeReview(reviewId: Int): Single<Boolean>

    fun createComment(reviewId: Int, parentCommentId: Int?, comment: String): Single<Comment>

    fun updateComment(reviewId: Int, body: String): Completable

    fun reportReview(reviewId: Int, reason: String): Single<Boolean>

    fun reportReviewComment(reviewId: Int, commentId: Int, reason: String): Single<Boolean>

    suspend fun getReviewAccuseOptions(): List<AccuseOption>

    suspend fun getReviewCommentAccuseOptions(): List<AccuseOption>
}
