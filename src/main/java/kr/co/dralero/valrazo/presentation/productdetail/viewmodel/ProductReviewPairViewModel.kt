package kr.co.dralero.valrazo.presentation.productdetail.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.ValrazoApi
import kotlinx.coroutines.launch
import review.Review
import timber.log.Timber

/** What the highlight-review section of the detail page asks for. */
sealed class HighlightReviewIntent {
    /** The highlight reviews of the product [encryptedProductId]. */
    data class Load(val encryptedProductId: String) : HighlightReviewIntent()
}

/**
 * The pair of highlight reviews of the detail page: of the product's first reviews, the two best
 * rated that say what was good (the higher rating, then the more likes, first).
 */
class ProductReviewPairViewModel(private val api: ValrazoApi) : ViewModel() {

    /** The reviews the section shows; null until loaded. */
    data class HighlightReviews(val encryptedProductId: String, val reviews: List<Review>)

    var highlightReviews: HighlightReviews? by mutableStateOf(null)
        private set

    fun handle(intent: HighlightReviewIntent) {
        when (intent) {
            is HighlightReviewIntent.Load -> load(intent.encryptedProductId)
        }
    }

    private fun load(encryptedProductId: String) {
        viewModelScope.launch {
            runCatching {
                api.getProductReviews(encryptedProductId, 0, PAGE_SIZE, null, null, null, null, null, null, null).data.orEmpty()
            }.onSuccess { reviews ->
                highlightReviews = HighlightReviews(
                    encryptedProductId,
                    reviews.filter { !it.goodText.isNullOrBlank() }
                        .sortedWith(compareByDescending<Review> { it.rating }.thenByDescending { it.likeCount ?: 0 })
                        .take(2),
                )
            }.onFailure { Timber.e(it, "Highlight reviews of %s", encryptedProductId) }
        }
    }

    private companion object {
        const val PAGE_SIZE = 20
    }
}
