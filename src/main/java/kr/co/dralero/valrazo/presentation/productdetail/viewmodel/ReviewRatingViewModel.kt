package kr.co.dralero.valrazo.presentation.productdetail.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The review state the detail page's header shows (the product's rating), shared by the page and
 * its review tab: the tab publishes it, the page clears it for each new load.
 */
class ReviewRatingViewModel : ViewModel() {

    /** The product's rating (average, 0 to 5) and its number of reviews. */
    data class ReviewState(val rating: Float, val reviewCount: Int)

    private val state = MutableLiveData<ReviewState?>(null)
    val reviewState: LiveData<ReviewState?> = state

    fun setReviewState(reviewState: ReviewState) {
        state.value = reviewState
    }

    fun reset() {
        state.value = null
    }
}
