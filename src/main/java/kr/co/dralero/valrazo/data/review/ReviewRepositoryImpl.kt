/*
 * Implements ReviewRepository on ValrazoApi, turning replies into ReviewUiModel lists and success
 * flags. Suspend API calls are bridged into Rx with rxSingle and rxCompletable, which run only
 * when subscribed. Besides calling the server, it writes shared state: the size of the last
 * product page for selectedReviewCount, the user-review total into ReviewStore, and the changed
 * flag in ReviewSession after a delete.
 */
package kr.co.dralero.valrazo.data.review

import api.ValrazoApi
import comment.Comment
import io.reactivex.Completable
import io.reactivex.Single
import kotlinx.coroutines.rx2.rxCompletable
import kotlinx.coroutines.rx2.rxSingle
import product.dto.ReviewUiModel
import product.dto.toUiModel
import product.dto.toUiModels
import report.ReportRequest
import social.UserProfileV1
import social.CommentRequest
import support.AccuseOption

/** [ReviewRepository] over the app's API. */
class ReviewRepositoryImpl(private val api: ValrazoApi) : ReviewRepository {

    /**
     * Volatile because rxSingle runs its block on a coroutine dispatcher, not necessarily on the
     * thread that later calls selectedReviewCount; it is 0 before any page loads.
     */
    @Volatile
    private var lastPageSize = 0

    override fun getProductReviews(productId: Int, offset: Int): Single<List<ReviewUiModel>> = rxSingle {
        // The product id is sent as a string with PAGE_SIZE reviews per page, and every other
        // argument is null; missing data gives an empty list.
        val reviews = api.getProductReviews(productId.toString(), offset, PAGE_SIZE, null, null, null, null, null, null, null)
            .data.orEmpty().toUiModels()
        // Set only on success: after full pages of 8, a last page of 5 leaves 5 here, fewer than
        // PAGE_SIZE.
        lastPageSize = reviews.size
        reviews
    }

    override fun selectedReviewCount(): Int = lastPageSize

    override suspend fun getReview(reviewId: Int): ReviewUiModel =
        api.getReview(reviewId).data?.toUiModel() ?: throw NoSuchElementException("review $reviewId")

    /**
     * Stores the reply's total in ReviewStore before mapping, so ReviewStore.listCount reflects
     * this page; a reply without pagination sets it to null.
     */
    override suspend fun getUserReviews(userId: Int, offset: Int?, limit: Int?): List<ReviewUiModel> =
        api.getUserReviews(userId, offset, limit).also { ReviewStore.setTotalCount(it.meta.pagination?.totalCount) }.data.orEmpty().toUiModels()

    // The user [userId]'s profile (the other user's reviews screen: nickname).
    override fun getOtherUserProfile(userId: String): Single<UserProfileV1> =
        api.getUserProfile(userId).map { it.data ?: throw NoSuchElementException("user $userId") }

    override suspend fun getScrapReviews(offset: Int?, limit: Int?): List<ReviewUiModel> =
        api.getScrappedReviews(offset, limit).data.orEmpty().toUiModels()

    // A deleted review leaves the review lists stale: they fetch again when they come back (ReviewSession).
    override suspend fun deleteReview(reviewId: Int): Boolean =
        (api.deleteReview(reviewId).error == null).also { deleted -> if (deleted) ReviewSession.markChanged() }

    /**
     * Emits true once the call returns; a failing call errors the Single instead of emitting
     * false.
     */
    override fun scrapReview(reviewId: Int): Single<Boolean> = rxSingle { api.scrapReview(reviewId); true }

    override fun unscrapReview(reviewId: Int): Single<Boolean> = rxSingle { api.unscrapReview(reviewId); true }

    /**
     * Any reply maps to true, so a failure arrives only as an error.
     */
    override fun likeReview(reviewId: Int): Single<Boolean> = api.likeReview(reviewId).map { true }

    override fun unlikeReview(reviewId: Int): Single<Boolean> = api.unlikeReview(reviewId).map { true }

    /** A reply to [parentCommentId] is posted on the same review, under that comment. */
    override fun createComment(reviewId: Int, parentCommentId: Int?, comment: String): Single<Comment> =
        api.postReviewComment(reviewId, CommentRequest(comment, parentCommentId)).map { response ->
            val created = response.data ?: throw IllegalStateException(response.error?.toString() ?: "no comment")
            // Only id, reviewId, content and createdAt are copied from the reply; a reply without
            // data fails the Single with its error text.
            Comment(created.id, created.reviewId, created.content, created.createdAt)
        }

    override fun updateComment(reviewId: Int, body: String): Completable = rxCompletable {
        api.updateReviewComment(reviewId, CommentRequest(body))
    }

    /**
     * True when the reply has no error; the reason is sent with a null second field.
     */
    override fun reportReview(reviewId: Int, reason: String): Single<Boolean> =
        api.reportReview(reviewId, ReportRequest(reason, null)).map { it.error == null }

    override fun reportReviewComment(reviewId: Int, commentId: Int, reason: String): Single<Boolean> =
        api.reportReviewComment(reviewId, commentId, ReportRequest(reason, null)).map { it.error == null }

    override suspend fun getReviewAccuseOptions(): List<AccuseOption> = api.getReviewAccuseOptions().data.orEmpty()

    override suspend fun getReviewCommentAccuseOptions(): List<AccuseOption> =
        api.getReviewCommentAccuseOptions().data.orEmpty()

    companion object {
        const val PAGE_SIZE = 8
    }
}
