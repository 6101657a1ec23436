/*
 * Pages scrapped reviews into one StateFlow list. refresh clears it and starts over; loadNextPage
 * requests PAGE_SIZE reviews at an offset equal to the count already held and appends them.
 */
package kr.co.dralero.valrazo.presentation.search.viewmodel

import androidx.lifecycle.viewModelScope
import base.BaseViewModel2
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.data.search.repo.SearchRepositoryImpl
import review.Review

/** The reviews the user scrapped, a page at a time; a short page ends the list. */
class ScrapReviewViewModel(
    private val searchRepository: SearchRepositoryImpl
) : BaseViewModel2() {

    private val _reviews = MutableStateFlow<List<Review>>(emptyList())
    val reviews: StateFlow<List<Review>> = _reviews

    private var hasMore = true
    private var loadJob: Job? = null

    fun refresh() {
        // The old job is cancelled before the list is cleared, and nulling it lets loadNextPage's
        // guard pass at once.
        loadJob?.cancel()
        loadJob = null
        hasMore = true
        _reviews.value = emptyList()
        loadNextPage()
    }

    fun loadNextPage() {
        // Calls are ignored while a page is loading or after a short page. Pages of 20, 20 and 7
        // use offsets 0, 20 and 40, and the 7 ends the list.
        if (!hasMore || loadJob?.isActive == true) return
        val offset = _reviews.value.size
        loadJob = viewModelScope.launch {
            searchRepository.fetchScrappedReviews(offset, PAGE_SIZE)
                .catch { sendEvent(CommonError()) }
                .collect { page ->
                    hasMore = page.size >= PAGE_SIZE
                    _reviews.value = _reviews.value + page
                }
        }
    }

    companion object {
        const val PAGE_SIZE = 20
    }
}
