package kr.co.dralero.valrazo.presentation.productdetail.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import base.BaseViewModel2
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.data.review.ReviewImpressionMerger
import kr.co.dralero.valrazo.domain.review.GetReviewSummaryUseCase
import kr.co.dralero.valrazo.domain.review.usecase.GetWritableProductsUseCase
import kr.co.dralero.valrazo.presentation.thirdparty.FeatureFlags
import result.ResultWrapper
import review.ProductReview
import review.ProductReviews
import review.Review
import androidx.core.os.bundleOf
import kr.co.dralero.valrazo.application.ValraZo
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.LogEvent

class ProductReviewViewModel3(
    private val getReviewSummaryUseCase: GetReviewSummaryUseCase,
    private val getWritableProductsUseCase: GetWritableProductsUseCase,
) : BaseViewModel2() {

    private val pendingImpressions = mutableListOf<ProductReview>()
    private val reviewsState = MutableStateFlow<List<ProductReview>>(emptyList())

    val reviews: StateFlow<List<ProductReview>> = reviewsState

    /**
     * Read once on first access, so later flag changes are not seen by this view model.
     */
    private val thirdPartyAgreed = lazy { FeatureFlags.isThirdPartyAgreed }

    private val productId = MutableStateFlow<Int?>(null)
    val reviewProductIdFlow: StateFlow<Int?> = productId

    fun fetchReviews(
        encryptedProductId: String,
        reviewOffset: Int = 0,
        reviewLimit: Int = 2,
        order: String = "useful",
        type: String? = null,
        reviewImageLimit: Int = 8,
        disableReviewLock: Boolean
    ): LiveData<ResultWrapper<ProductReviews>> {
        val liveData = MutableLiveData<ResultWrapper<ProductReviews>>()
        // Each call launches its own collection and returns a new LiveData. An upstream error is
        // posted as an error result and ends that collection.
        viewModelScope.launch {
            getReviewSummaryUseCase(encryptedProductId, reviewOffset, reviewLimit, type, order, reviewImageLimit, disableReviewLock)
                .catch { throwable -> liveData.value = ResultWrapper.error(throwable) }
                .collect { response ->
                    liveData.value = ResultWrapper.success(response)
                }
        }
        return liveData
    }

    fun updateReviewsForTarget(target: ProductReview) {
        reviewsState.update { currentReviews ->
            currentReviews.map { review ->
                if (review.id == target.id) {
                    // Only reviews whose id matches the target change, and they are locked exactly
                    // when the target is not writable.
                    review.copy(isLocked = !target.isWritable)
                } else {
                    review
                }
            }
        }
    }

    fun loadProductId(productId: Int) {
        viewModelScope.launch {
            // Any failure from the use case is swallowed and leaves the current id unchanged. An
            // empty result sets it to null.
            runCatching {
                this@ProductReviewViewModel3.productId.value = getWritableProductsUseCase(
                    productId
                ).firstOrNull()?.productId
            }
        }
    }

    fun syncImpressions() {
        // The current list is ignored. The state becomes the merge of the pending impressions
        // alone.
        reviewsState.update { current ->
            ReviewImpressionMerger.merge(pendingImpressions)
        }
    }

    private var requests: CompositeDisposable? = null

    var impression: ReviewImpression? = null

    companion object {}

    init {
        resetRequests()
    }

    // Disposes the previous request group and registers a fresh one with the view model's disposables.
    fun resetRequests() {
        requests?.dispose()
        requests = CompositeDisposable().also {
            disposables.add(it)
        }
    }

    val isThirdPartyAgreed: Boolean
        get() = thirdPartyAgreed.value

    /**
     * Returns the backing list itself, so callers' additions feed the next syncImpressions.
     */
    val productReviewsPending
        get() = pendingImpressions

    // The product page's reviews tab (ReviewListFragment): the reviews of the product it last
    // fetched, in the current sort, their summary, and the impression the tab tracks.

    /** The order the tab fetches reviews in. */
    var currentSort: String = "useful"

    private var fetchedProductId: String? = null
    private var fetchedReviews: List<Review> = emptyList()
    private val reviewItemsState = MutableStateFlow<List<Review>>(emptyList())
    private val reviewSummaryState = MutableStateFlow<ReviewSummary?>(null)
    private var loggedSummary: ReviewSummary? = null
    private val fetchJobs = mutableListOf<Job>()

    /** The reviews the tab lists: the fetched ones, only those of the selected rating when one is selected. */
    val reviewItems: StateFlow<List<Review>> = reviewItemsState

    /** The fetched reviews' summary (count, average rating, the ratings to pick from); null before a fetch. */
    val reviewSummary: StateFlow<ReviewSummary?> = reviewSummaryState

    /**
     * Fetches the reviews of the product [productId] (encrypted) in the order [sort] and publishes
     * them and their summary; the answer (or its error) also goes to the returned LiveData.
     */
    fun fetchReviews(productId: String, sort: String): LiveData<ResultWrapper<ProductReviews>> {
        val liveData = MutableLiveData<ResultWrapper<ProductReviews>>()
        // Only another product or sort makes earlier fetches stale; a refresh of the same product
        // (load() on resume) keeps the fetch whose answer the tab observes.
        if (productId != fetchedProductId || sort != currentSort) cancelFetches()
        fetchedProductId = productId
        currentSort = sort
        fetchJobs.removeAll { !it.isActive }
        fetchJobs += viewModelScope.launch {
            getReviewSummaryUseCase(productId, 0, PREVIEW_LIMIT, null, sort, IMAGE_LIMIT, false)
                .catch { throwable -> liveData.value = ResultWrapper.error(throwable) }
                .collect { response ->
                    fetchedReviews = response.items
                    reviewSummaryState.value = ReviewSummary(response.reviewCount, response.averageRating, response.items.map { it.rating }.distinct().sortedDescending(), null, false)
                    reviewItemsState.value = response.items
                    liveData.value = ResultWrapper.success(response)
                }
        }
        return liveData
    }

    /** Fetches the last fetched product's reviews again (a review was scrapped, liked, deleted...). */
    fun load() {
        val productId = fetchedProductId ?: return
        fetchReviews(productId, currentSort)
    }

    private fun cancelFetches() {
        fetchJobs.forEach { it.cancel() }
        fetchJobs.clear()
    }

    /** Forgets the listed reviews, their summary and the impression (another product comes). */
    fun reset() {
        cancelFetches()
        fetchedReviews = emptyList()
        reviewItemsState.value = emptyList()
        reviewSummaryState.value = null
        impression = null
    }

    /** The product whose writable state locks its reviews (see [loadProductId]). */
    fun setProductId(productId: Int) = loadProductId(productId)

    @JvmName("setReviewImpression")
    fun setImpression(impression: ReviewImpression?) {
        this.impression = impression
    }

    @JvmName("getReviewImpression")
    fun getImpression(): ReviewImpression? = impression

    /** Lists only the reviews of the rating [keyword]; the selected rating again lists them all. */
    fun selectKeyword(summary: ReviewSummary?, keyword: Int) {
        val current = summary ?: return
        val selected = if (current.selectedKeyword == keyword) null else keyword
        reviewSummaryState.value = current.copy(selectedKeyword = selected)
        reviewItemsState.value = if (selected == null) fetchedReviews else fetchedReviews.filter { it.rating == selected }
    }

    fun expandReviewSummary() {
        reviewSummaryState.update { it?.copy(isExpanded = true) }
    }

    fun collapseReviewSummary() {
        reviewSummaryState.update { it?.copy(isExpanded = false) }
    }

    /** A new summary (another fetch) is seen anew: its impression is logged again. */
    fun onReviewSummaryChanged(summary: ReviewSummary?) {
        if (summary?.reviewCount != loggedSummary?.reviewCount || summary?.averageRating != loggedSummary?.averageRating) loggedSummary = null
    }

    /** Logs the summary's impression once per summary. */
    fun logReviewSummaryImpression(summary: ReviewSummary?) {
        if (summary == null || loggedSummary != null) return
        loggedSummary = summary
        EventLogger.log(ValraZo.instance, LogEvent.EventType.UI_IMPRESSION, bundleOf("ui_name" to "review_summary", "item_id" to fetchedProductId, "review_count" to summary.reviewCount))
    }

    /** The summary of a product's reviews; the ratings ([keywords]) pick the reviews listed. */
    data class ReviewSummary(
        val reviewCount: Int,
        val averageRating: Float,
        val keywords: List<Int>,
        val selectedKeyword: Int?,
        val isExpanded: Boolean,
    )

    data class ReviewImpression(
        val productId: Int,
        val goodsSeq: Int?,
        val brandId: Int,
        val categoryCode: String
    )
}

/** How many reviews and review photos the product page's reviews tab shows. */
private const val PREVIEW_LIMIT = 5
private const val IMAGE_LIMIT = 8
