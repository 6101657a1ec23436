package kr.co.dralero.valrazo.presentation.search.viewmodel

import androidx.lifecycle.viewModelScope
import base.BaseViewModel2
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.data.search.repo.SearchRepositoryImpl
import review.ReviewFilterOption
import review.ReviewOrder

/**
 * The REVIEW tab of the text search: the reviews matching the search term under the chosen order
 * and filters, their total count, and the filters and orders the search offers, a page at a time.
 */
class TextSearchResultReviewViewModel(
    private val searchRepository: SearchRepositoryImpl
) : BaseViewModel2() {

    private val _uiState = MutableStateFlow<ReviewState>(ReviewState.Idle)
    val uiState: StateFlow<ReviewState> = _uiState

    private var loadJob: Job? = null

    /** The first load for a term: filters and orders, then the first page under the first order. */
    fun search(searchTerm: String) {
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            runCatching {
                val (filters, orders) = searchRepository.observeReviewFilters(searchTerm).first()
                val order = orders.firstOrNull() ?: ReviewOrder(DEFAULT_ORDER, DEFAULT_ORDER)
                load(searchTerm, order, orders, filters, emptyList())
            }.onFailure { if (it is CancellationException) throw it; sendEvent(CommonError()) }
        }
    }

    /** Replaces the selected filters and reloads from the first page. */
    fun applyFilters(searchTerm: String, filters: List<ReviewFilterOption.Item>) {
        reload(searchTerm, selectedFilters = filters)
    }

    /** The chip row's filters: the same reload as applyFilters, for the unique chips. */
    fun applyUniqueFilters(searchTerm: String, filters: List<ReviewFilterOption.Item>) {
        reload(searchTerm, selectedFilters = filters)
    }

    fun selectOrder(searchTerm: String, order: ReviewOrder) {
        reload(searchTerm, order = order)
    }

    /** The next page, when the last one had a next token and no load is running. */
    fun loadNextPage(searchTerm: String) {
        val state = _uiState.value as? ReviewState.Success ?: return
        if (state.nextToken.isEmpty() || loadJob?.isActive == true) return
        loadJob = viewModelScope.launch {
            searchRepository.observeSearchPage(searchTerm, state.currentOrder.key, toQueryMap(state.selectedFilters), state.nextToken)
                .catch { sendEvent(CommonError()) }
                .collect { page ->
                    _uiState.value = state.copy(reviews = state.reviews + page.reviews, nextToken = page.nextCursor)
                }
        }
    }

    private fun reload(
        searchTerm: String,
        order: ReviewOrder? = null,
        selectedFilters: List<ReviewFilterOption.Item>? = null
    ) {
        val state = _uiState.value as? ReviewState.Success ?: return search(searchTerm)
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            runCatching {
                load(
                    searchTerm,
                    order ?: state.currentOrder,
                    state.orders,
                    state.filters.filterIsInstance<ReviewFilterOption>(),
                    selectedFilters ?: state.selectedFilters
                )
            }.onFailure { if (it is CancellationException) throw it; sendEvent(CommonError()) }
        }
    }

    private suspend fun load(
        searchTerm: String,
        order: ReviewOrder,
        orders: List<ReviewOrder>,
        filters: List<ReviewFilterOption>,
        selectedFilters: List<ReviewFilterOption.Item>
    ) {
        val queryMap = toQueryMap(selectedFilters)
        val totalCount = searchRepository.observeTotalCount(searchTerm, queryMap).first()
        val page = searchRepository.observeSearchPage(searchTerm, order.key, queryMap, "").first()
        _uiState.value = if (totalCount == 0 && selectedFilters.isEmpty()) {
            ReviewState.Empty
        } else {
            ReviewState.Success(
                totalCount = totalCount,
                reviews = page.reviews,
                currentOrder = order,
                orders = orders,
                filters = filters,
                selectedFilters = selectedFilters,
                nextToken = page.nextCursor
            )
        }
    }

    /** One value per filter key: the search takes key=value pairs, several values joined by commas. */
    private fun toQueryMap(filters: List<ReviewFilterOption.Item>): Map<String, String> =
        filters.groupBy { it.key }.mapValues { (_, items) -> items.joinToString(",") { it.value } }

    companion object {
        private const val DEFAULT_ORDER = "recent"
    }
}
