/*
 * Review screens go through this ViewModel to load, delete, report, scrap and like reviews, to
 * follow or unfollow authors, and to post or edit comments. One-off actions each return a new
 * LiveData that receives a single success or failure. They run either as coroutines in
 * viewModelScope that collect use-case flows, or as RxJava Singles passed to the subscribe
 * helpers. Product-review and comment requests share a counter that drives busyStateLiveData.
 * Paged product reviews go to productReviewsLiveData, and comment results go to their own LiveData
 * fields, which hold their latest value across calls.
 */
package kr.co.dralero.valrazo.presentation.review.viewmodel

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

import accuse.AccuseReviewCommentUseCase
import accuse.AccuseReviewUseCase
import accuseoptions.GetAccuseReviewCommentOptionsUseCase
import accuseoptions.GetAccuseReviewOptionsUseCase
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import base.BaseViewModel2
import comment.Comment
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.data.review.ReviewRepository
import kr.co.dralero.valrazo.domain.review.GetProductReviewsByProductTopicUseCase
import kr.co.dralero.valrazo.domain.review.GetProductReviewsUseCase
import kr.co.dralero.valrazo.domain.review.GetReviewUseCase
import kr.co.dralero.valrazo.domain.review.GetScrapReviewsUseCase
import kr.co.dralero.valrazo.domain.review.GetUserReviewUseCase
import kr.co.dralero.valrazo.domain.review.usecase.DeleteReviewScrapUseCase
import kr.co.dralero.valrazo.domain.review.usecase.DeleteReviewUseCase
import kr.co.dralero.valrazo.domain.review.usecase.UpdateReviewScrapUseCase
import kr.co.dralero.valrazo.domain.user.usecase.DeleteFollowUsersUseCase
import kr.co.dralero.valrazo.domain.user.usecase.GetUserIdUseCase
import kr.co.dralero.valrazo.domain.user.usecase.GetUserUseCase
import kr.co.dralero.valrazo.domain.user.usecase.PostFollowUsersUseCase
import kr.co.dralero.valrazo.presentation.retrofit.subscribe
import kr.co.dralero.valrazo.presentation.retrofit.subscribeCompletable
import kr.co.dralero.valrazo.presentation.util.FollowManager
import product.dto.ReviewCount
import product.dto.ReviewUiModel
import resource.ResourceUtil
import user.User
import lc.AccuseOptionMapper
import lc.AccuseOptionMapper.ReportReason
import support.AccuseOption

class ReviewViewModel(
    private val reviewRepository: ReviewRepository,
    private val userIdUseCase: GetUserIdUseCase,
    private val getUserUseCase: GetUserUseCase,
    private val deleteReviewUseCase: DeleteReviewUseCase,
    private val updateReviewScrapUseCase: UpdateReviewScrapUseCase,
    private val deleteReviewScrapUseCase: DeleteReviewScrapUseCase,
    private val getAccuseReviewOptionsUseCase: GetAccuseReviewOptionsUseCase,
    private val getAccuseReviewCommentOptionsUseCase: GetAccuseReviewCommentOptionsUseCase,
    private val accuseReviewUseCase: AccuseReviewUseCase,
    private val accuseReviewCommentUseCase: AccuseReviewCommentUseCase,
    private val postFollowUsersUseCase: PostFollowUsersUseCase,
    private val deleteFollowUsersUseCase: DeleteFollowUsersUseCase,
    private val getProductReviewsUseCase: GetProductReviewsUseCase,
    private val getUserReviewUseCase: GetUserReviewUseCase,
    private val getScrapReviewsUseCase: GetScrapReviewsUseCase,
    private val getProductReviewsByProductTopicUseCase: GetProductReviewsByProductTopicUseCase,
    private val getReviewUseCase: GetReviewUseCase
) : BaseViewModel2() {

    /**
     * This is a getter over productReviews, so it can sit above that field's declaration without
     * reading it before initialisation.
     */
    val productReviewsLiveData: LiveData<List<ReviewUiModel>>
        get() = this.productReviews

    companion object {
        private const val PAGE_SIZE = 8
    }

    /**
     * This counts the requests currently in flight. It is read and changed only inside
     * synchronized(this) in incrementLoading and decrementLoading.
     */
    private var loadingCount = 0

    /**
     * Each call gets its own LiveData. The use case's result is wrapped as success, and any error
     * as failure. The reviewId, commentId and reason are passed to accuseReviewCommentUseCase
     * unchanged.
     */
    fun accuseReview(
        reviewId: Int,
        commentId: Int,
        reason: String
    ): LiveData<ResourceUtil<Boolean>> {
        val liveData = MutableLiveData<ResourceUtil<Boolean>>()
        subscribe(
            accuseReviewCommentUseCase.execute(reviewId, commentId, reason),
            { liveData.value = ResourceUtil.ResultFactory.success(it) },
            { liveData.value = ResourceUtil.ResultFactory.failure(it) }
        )

        return liveData
    }

    /**
     * This works like accuseReview, but it goes through accuseReviewUseCase with only the review
     * id and reason.
     */
    fun accuseComment(reviewId: Int, reason: String): LiveData<ResourceUtil<Boolean>> {
        val liveData = MutableLiveData<ResourceUtil<Boolean>>()
        subscribe(
            accuseReviewUseCase.execute(reviewId, reason),
            { liveData.value = ResourceUtil.ResultFactory.success(it) },
            { liveData.value = ResourceUtil.ResultFactory.failure(it) }
        )

        return liveData
    }

    fun getCreatedComment(): LiveData<Comment> {
        return createdCommentLiveData
    }

    /**
     * The model is returned unchanged when count is null or when it has no reviewCount. Otherwise
     * a copy is returned whose reviewCount.count is replaced. For example, count 0 on
     * reviewCount(count = 3) gives count 0.
     */
    private fun applyCommentCount(reviewUiModel: ReviewUiModel, count: Int?): ReviewUiModel = reviewUiModel.run {
        count?.let {
            val reviewCount: ReviewCount? = this.reviewCount?.copy(count = count)
            reviewCount?.let { copy(reviewCount = it) }
        } ?: this
    }

    /**
     * Because the initializer is the constant false, isFeatureEnabled always returns false.
     */
    private val featureEnabledLazy: Lazy<Boolean> = lazy { false }

    /**
     * Every emission of the options flow is posted, so a flow that emits twice gives observers two
     * successes. catch only sees errors from upstream, and after a failure nothing more is posted.
     */
    fun observeAccuseCommentOptions(): LiveData<ResourceUtil<List<Any>>> {
        val liveData = MutableLiveData<ResourceUtil<List<Any>>>()
        viewModelScope.launch {
            getAccuseReviewCommentOptionsUseCase.execute()
                .catch {
                    liveData.postValue(ResourceUtil.ResultFactory.failure(it))
                }
                .collect { options ->
                    liveData.postValue(ResourceUtil.ResultFactory.success(options))
                }
        }

        return liveData
    }

    /**
     * This is the same collection pattern as observeAccuseCommentOptions, but it uses the review
     * options use case and posts the raw option list.
     */
    fun observeAccuseReviewOptions(): LiveData<ResourceUtil<List<Any>>> {
        val liveData =
            MutableLiveData<ResourceUtil<List<Any>>>()

        viewModelScope.launch {
            getAccuseReviewOptionsUseCase.execute()
                .catch {
                    liveData.postValue(ResourceUtil.ResultFactory.failure(it))
                }
                .collect { options ->
                    liveData.postValue(ResourceUtil.ResultFactory.success(options))
                }
        }

        return liveData
    }

    /**
     * first() takes only the first emitted value and then cancels the flow. An empty flow throws
     * NoSuchElementException, so the callback gets a failure. The callback runs in
     * viewModelScope's coroutine, not on the caller's stack.
     */
    fun deleteReview(reviewId: Int, onDelete: (ResourceUtil<Boolean>) -> Unit) {
        viewModelScope.launch {
            try {
                val result = deleteReviewUseCase.execute(reviewId)
                    .first()
                onDelete(ResourceUtil.ResultFactory.success(result))
            } catch (e: Throwable) {
                onDelete(ResourceUtil.ResultFactory.failure(e))
            }
        }
    }

    /**
     * This returns null when the model has no reviewCount, and applyCommentCount then leaves it
     * alone. When reset is true it returns 0, and otherwise the review's totalCount. For example,
     * totalCount 5 with reset false gives 5.
     */
    private fun resolveReviewCount(reviewUiModel: ReviewUiModel, reset: Boolean) = reviewUiModel.reviewCount?.let {
        when (reset) {
            true -> 0
            else -> it.totalCount
        }
    }

    fun getSelectedReviewCount() = reviewRepository.selectedReviewCount()

    /**
     * scrap is the current state. False sends updateReviewScrapUseCase and true sends
     * deleteReviewScrapUseCase, so the request toggles it.
     */
    fun observeReviewScrap(reviewId: Int, scrap: Boolean): LiveData<ResourceUtil<Boolean>> {
        val liveData = MutableLiveData<ResourceUtil<Boolean>>()
        viewModelScope.launch {
            val scrapWrite =
                if (scrap.not()) updateReviewScrapUseCase.execute(reviewId) else deleteReviewScrapUseCase.execute(reviewId)

            scrapWrite
                .catch {
                    liveData.postValue(ResourceUtil.ResultFactory.failure(it))
                }
                .collect {
                    liveData.postValue(ResourceUtil.ResultFactory.success(it))
                }
        }
        return liveData
    }

    fun observeReview(reviewId: Int): LiveData<ResourceUtil<ReviewUiModel>> {
        val liveData = MutableLiveData<ResourceUtil<ReviewUiModel>>()
        viewModelScope.launch {
            getReviewUseCase.execute(reviewId)
                .catch {
                    liveData.postValue(ResourceUtil.ResultFactory.failure(it))
                }
                .collect { review ->
                    liveData.postValue(ResourceUtil.ResultFactory.success(review))
                }
        }

        return liveData
    }

    /**
     * disableReviewLock chooses the comment count written into each review. True zeroes it, and
     * false copies totalCount into count. For example, reviewCount(totalCount = 7, count = 2)
     * becomes count 0 or count 7.
     */
    fun observeUserReviews(
        userId: Int,
        offset: Int?,
        limit: Int?,
        disableReviewLock: Boolean
    ): LiveData<ResourceUtil<List<ReviewUiModel>>> {
        val liveData = MutableLiveData<ResourceUtil<List<ReviewUiModel>>>()
        viewModelScope.launch {
            getUserReviewUseCase.execute(userId, offset, limit)
                .catch {
                    liveData.postValue(ResourceUtil.ResultFactory.failure(it))
                }
                .collect { reviews ->
                    liveData.postValue(
                        ResourceUtil.ResultFactory.success(
                            reviews.map { applyCommentCount(it, resolveReviewCount(it, disableReviewLock)) }
                        )
                    )
                }
        }

        return liveData
    }

    /**
     * The scrap list is posted as the use case emits it, with no count adjustment.
     */
    fun observeScrapReviews(offset: Int?, limit: Int?): LiveData<ResourceUtil<List<ReviewUiModel>>> {
        val liveData = MutableLiveData<ResourceUtil<List<ReviewUiModel>>>()
        viewModelScope.launch {
            getScrapReviewsUseCase.execute(offset, limit)
                .catch {
                    liveData.postValue(ResourceUtil.ResultFactory.failure(it))
                }
                .collect {
                    liveData.postValue(
                        ResourceUtil.ResultFactory.success(it)
                    )
                }
        }

        return liveData
    }

    /**
     * This holds only the latest page set by loadProductReviews. Each load replaces the previous
     * list.
     */
    private val productReviews: MutableLiveData<List<ReviewUiModel>> = MutableLiveData()


    fun isFeatureEnabled(): Boolean = featureEnabledLazy.value

    /**
     * Here scrap is the current state. False calls scrapReview and true calls unscrapReview.
     * updateScrap reaches this with the inverted wanted state.
     */
    fun loadScrapState(id: Int, scrap: Boolean): LiveData<ResourceUtil<Boolean>> {
        val liveData = MutableLiveData<ResourceUtil<Boolean>>()
        val scrapWrite: Single<Boolean> =
            if (scrap.not()) reviewRepository.scrapReview(id) else reviewRepository.unscrapReview(id)

        subscribe(
            scrapWrite,
            { liveData.value = ResourceUtil.ResultFactory.success(it) },
            { liveData.value = ResourceUtil.ResultFactory.failure(it) }
        )

        return liveData
    }

    /**
     * The like button's twin of loadScrapState: false (not liked yet) calls likeReview and true
     * calls unlikeReview.
     */
    fun loadLikeState(id: Int, liked: Boolean): LiveData<ResourceUtil<Boolean>> {
        val liveData = MutableLiveData<ResourceUtil<Boolean>>()
        val likeWrite: Single<Boolean> =
            if (liked.not()) reviewRepository.likeReview(id) else reviewRepository.unlikeReview(id)

        subscribe(
            likeWrite,
            { liveData.value = ResourceUtil.ResultFactory.success(it) },
            { liveData.value = ResourceUtil.ResultFactory.failure(it) }
        )

        return liveData
    }

    /**
     * A null user from the use case becomes a NullPointerException thrown to the caller, so call
     * this only when a user is present.
     */
    fun getCurrentUser(): User = getUserUseCase.execute() ?: throw NullPointerException("user is null")

    fun getUserId(): String = userIdUseCase.execute()

    /**
     * otherUserId must parse as an Int. It is parsed inside the coroutine, outside the flow, so
     * the catch operator does not see that failure. A true result publishes the unfollow and posts
     * false, meaning not following. A false result or an upstream error posts true.
     */
    fun observeUserFollowing(
        followManager: FollowManager,
        otherUserId: String
    ): LiveData<Boolean> =
        MutableLiveData<Boolean>().also { data ->
            viewModelScope.launch {
                deleteFollowUsersUseCase.execute(otherUserId.toInt())
                    .catch {
                        data.postValue(true)
                    }
                    .collect {
                        if (it) {
                            followManager.publishUnfollowed(otherUserId)
                            data.postValue(false)
                        } else {
                            data.postValue(true)
                        }
                    }
            }
        }

    /**
     * This follows the same result handling as observeUserFollowing, but it starts from
     * postFollowUsersUseCase. otherUserId must also parse as an Int.
     */
    fun observeFollowingState(followManager: FollowManager, otherUserId: String): LiveData<Boolean> =
        MutableLiveData<Boolean>().also { data ->
            viewModelScope.launch {
                postFollowUsersUseCase.execute(otherUserId.toInt())
                    .catch {
                        data.postValue(true)
                    }
                    .collect {
                        if (it) {
                            followManager.publishUnfollowed(otherUserId)
                            data.postValue(false)
                        } else {
                            data.postValue(true)
                        }
                    }
            }
        }

    /**
     * The counter goes up before the request and comes down in doFinally after observeOn(main).
     * Because of that, busyState is changed on the main thread when the request ends, whether it
     * succeeds or fails. Errors are dropped by the empty handler, so productReviews keeps its last
     * list.
     */
    fun loadProductReviews(productId: Int, offset: Int) {
        incrementLoading()
        val observable: Single<List<ReviewUiModel>> =
            reviewRepository.getProductReviews(productId, offset)

        subscribe(
            observable.observeOn(AndroidSchedulers.mainThread()).doFinally { decrementLoading() },
            { productReviews.value = it },
            { }
        )
    }

    // The busy state stays on while at least one request is running.
    private fun incrementLoading() {
        synchronized(this) {
            if (loadingCount == 0) {
                busyState.value = true
            }
            loadingCount++
        }
    }

    /**
     * Every call must follow exactly one incrementLoading. An extra call would take the count
     * below zero and keep busyState from returning to false.
     */
    private fun decrementLoading() {
        synchronized(this) {
            loadingCount--
            if (loadingCount == 0) {
                busyState.value = false
            }
        }
    }

    /**
     * These pairs expose each MutableLiveData read-only. Each alias is declared after its backing
     * field, because property initializers run top to bottom and an earlier alias would capture
     * null.
     */
    private val createdComment = MutableLiveData<Comment>()

    private val createdCommentLiveData: LiveData<Comment> = createdComment

    private val commentPosting = MutableLiveData<Boolean>()

    private val commentPostingLiveData: LiveData<Boolean> = commentPosting

    private val commentEntity = MutableLiveData<Comment>()

    private val commentEntityLiveData: LiveData<Comment> = commentEntity

    private val commentLoading = MutableLiveData<Boolean>()

    private val commentLoadingLiveData: LiveData<Boolean> = commentLoading

    /**
     * parentCommentId may be null. On success, commentPosting becomes true before createdComment
     * is set, so a posting observer fires before the new comment arrives. A failure sets only
     * commentPosting to false.
     */
    fun postComment(reviewId: Int, parentCommentId: Int?, comment: String) {
        incrementLoading()
        subscribe(
            reviewRepository.createComment(reviewId, parentCommentId, comment)
                .observeOn(AndroidSchedulers.mainThread()).doFinally { decrementLoading() },
            {
                commentPosting.value = true
                createdComment.value = it
            },
            { commentPosting.value = false })
    }

    /**
     * Only commentEntity.body is sent, with the review id. On completion, the same Comment object
     * passed in is published, not a value returned by the server. A failure sets commentLoading to
     * false and leaves commentEntity unchanged.
     */
    fun updateComment(reviewId: Int, commentEntity: Comment) {
        incrementLoading()
        val single = reviewRepository.updateComment(reviewId, commentEntity.body)
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                decrementLoading()
            }

        subscribeCompletable(
            single,
            {
                commentLoading.value = true
                this.commentEntity.value = commentEntity
            },
            {
                commentLoading.value = false
            }
        )
    }

    fun getCommentEntityLiveData(): LiveData<Comment> = commentEntityLiveData

    val commentLoadingLiveData2: LiveData<Boolean>
        get() = commentLoadingLiveData

    /**
     * busyState is declared after incrementLoading, which is fine because those methods run only
     * after construction. busyStateLiveData must stay below this line to capture it.
     */
    private val busyState = MutableLiveData<Boolean>()

    val busyStateLiveData: LiveData<Boolean> = busyState

    val commentPostingLIveData: LiveData<Boolean>
        get() = commentPostingLiveData

    /**
     * Nothing in this class writes updateCommentState, so its alias never receives a value here.
     */
    private val updateCommentState = MutableLiveData<ResourceUtil<Boolean>>()

    private val updateCommentStateLiveData: LiveData<ResourceUtil<Boolean>> = updateCommentState

    // The review lists' actions in the forms they call them (ReviewListFragment).

    /** The reasons a review can be reported for, fetched anew on each read. */
    val reportReasons: LiveData<ResourceUtil<List<ReportReason>>>
        get() {
            // Each read launches a new request and returns a new LiveData. Callers should keep the
            // returned instance instead of reading the property again. Each option is converted
            // with AccuseOptionMapper::map before posting.
            val liveData = MutableLiveData<ResourceUtil<List<ReportReason>>>()
            viewModelScope.launch {
                getAccuseReviewOptionsUseCase.execute()
                    .catch { liveData.postValue(ResourceUtil.ResultFactory.failure(it)) }
                    .collect { options -> liveData.postValue(ResourceUtil.ResultFactory.success(options.map(AccuseOptionMapper::map))) }
            }
            return liveData
        }

    /** Reports the review [reviewId] for [reason]. */
    fun reportReview(reviewId: Int, reason: ReportReason): LiveData<ResourceUtil<Boolean>> {
        // Only reason.code reaches accuseReviewUseCase, the same use case accuseComment calls with
        // a raw reason string.
        val liveData = MutableLiveData<ResourceUtil<Boolean>>()
        subscribe(
            accuseReviewUseCase.execute(reviewId, reason.code),
            { liveData.value = ResourceUtil.ResultFactory.success(it) },
            { liveData.value = ResourceUtil.ResultFactory.failure(it) }
        )
        return liveData
    }

    /** Scraps the review [id] when [scrapped] (the state wanted), else removes the scrap. */
    fun updateScrap(id: Int, scrapped: Boolean): LiveData<ResourceUtil<Boolean>> = loadScrapState(id, !scrapped)

    /** Likes the review [id] when [liked] (its current state) is false, else removes the like. */
    fun updateLike(id: Int, liked: Boolean): LiveData<ResourceUtil<Boolean>> = loadLikeState(id, liked)
}
