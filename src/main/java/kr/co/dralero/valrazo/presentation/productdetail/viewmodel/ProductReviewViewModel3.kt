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
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.data.review.ReviewImpressionMerger
import kr.co.dralero.valrazo.domain.review.GetReviewSummaryUseCase
import kr.co.dralero.valrazo.domain.review.usecase.GetWritableProductsUseCase
import kr.co.dralero.valrazo.presentation.thirdparty.FeatureFlags
import result.ResultWrapper
import review.ProductReview
import review.ProductReviews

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

    data class ReviewImpression(
        val productId: Int,
        val goodsSeq: Int?,
        val brandId: Int,
        val categoryCode: String
    )
}
