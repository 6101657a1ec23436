/*
 * Loads a product's review summary and a short list of photo reviews in parallel when a
 * FetchReviews intent arrives, and publishes the outcome as one Compose state value. handleIntent
 * routes the action to loadReviews, which launches one coroutine in viewModelScope, takes the
 * first emission of both use case flows, and derives a ratio plus up to three ReviewPreview items.
 * Any non-Success result or thrown exception sets the state to null, so null stands for both
 * not-yet-loaded and failed.
 */
package kr.co.dralero.valrazo.presentation.productdetail.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import dateformat.ReviewDateFormatter
import mvi.Intent2
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.domain.review.usecase.GetReviewStatsUseCase
import kr.co.dralero.valrazo.domain.review.usecase.GetReviewUseCase
import reviewdata.ReviewListResult
import reviewdata.ReviewStatsResult
import reviewmodel.ReviewItem
import reviewsort.ReviewSortOrder
import reviewui.ReviewPreview

class ProductReviewViewModel4(
    private val getReviewStatsUseCase: GetReviewStatsUseCase,
    private val getReviewUseCase: GetReviewUseCase,
) : BaseViewModel<Intent2, ReviewState>() {

    /**
     * Starts as null and is only replaced through setState, so Compose readers recompose each time
     * loadReviews publishes.
     */
    private val reviewState = mutableStateOf<ReviewState?>(null)
    fun getState(): ReviewState? = reviewState.value
    fun setState(state: ReviewState?) {
        reviewState.value = state
    }

    override fun handleIntent(intent: Intent2) {
        // Every other Intent2 is ignored.
        if (intent is ReviewAction.FetchReviews) {
            loadReviews(intent.encryptedProductId)
        }
    }

    private var loadJob: Job? = null

    private fun loadReviews(encryptedProductId: String) {
        // An exception from either async child, such as first() throwing on a flow that completes
        // without emitting, reaches this handler and clears the state.
        val exceptionHandler = CoroutineExceptionHandler { _, _ -> setState(null) }
        loadJob?.cancel()
        loadJob = viewModelScope.launch(exceptionHandler) {
            // Stats and reviews are loaded in parallel
            val statsResult = async {
                getReviewStatsUseCase(
                    encryptedProductItemId = encryptedProductId,
                )
                    .first()
            }
            val reviewsResult = async {
                getReviewUseCase(
                    encryptedProductItemId = encryptedProductId,
                    staffReviewCategoryId = 30,
                    goodsReviewPriority = ReviewSortOrder.TIME_LEGACY.value,
                )
                    .first()
            }

            // awaitAll returns results in argument order, so stats comes first; if one child
            // fails, the other is cancelled.
            val (stats, reviews) = awaitAll(statsResult, reviewsResult)
            // Both results must succeed, so a partial result never publishes a ratio without
            // previews or the reverse.
            if (stats !is ReviewStatsResult.Success || reviews !is ReviewListResult.Success) {
                setState(null)
                return@launch
            }

            val statsResponse = (stats as ReviewStatsResult.Success).data.summary
            // The numerator counts only the top and high score buckets, while realCount sums every
            // bucket; for example, 12 + 6 out of 24 ratings gives 75.
            val totalCount = statsResponse.topScoreCount + statsResponse.highScoreCount
            val realCount = statsResponse.scoreCounts.sum()
            val reviewsResponse = (reviews as ReviewListResult.Success).data
            // Keeps reviews rated 4 or higher that have at least one image, in returned order, and
            // caps them at three; the image filter is also what keeps images.first() from
            // throwing.
            val itemData = reviewsResponse
                .map { ReviewItem.toItemData(it) }
                .filter { it.rating >= 4 && it.images.isNotEmpty() }
                .map {
                    val productStats = ReviewItem.toLegacyProductProperty(it.productPropertyId?.toInt())
                    ReviewPreview(
                        goodsId = it.goodsId,
                        rating = it.rating,
                        productStats = productStats,
                        reviewText = it.reviewText,
                        reviewedDate = ReviewDateFormatter.format(it.reviewDate)
                            ?: ReviewDateFormatter.toReviewedDate(it.reviewedAt)
                            ?: ReviewDateFormatter.toRegisteredDate(it.registeredAt),
                        personalReviewCount = it.personalReviewCount,
                        goodsReviewThumbnailUrl = it.images.first().thumbnailUrl,
                    )
                }
                .take(3)

            // The ratio is only shown once there are more than 10 counted ratings
            val coolMarkRatio = if (realCount > 10) {
                (totalCount.toFloat() / realCount.toFloat() * 100).roundToInt()
            } else {
                null
            }
            setState(ReviewState(coolMarkRatio, itemData))
        }
    }
}
