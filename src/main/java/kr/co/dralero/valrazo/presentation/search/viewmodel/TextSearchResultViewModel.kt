package kr.co.dralero.valrazo.presentation.search.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import base.BaseViewModel2
import base.TabSelectedEvent
import event.SearchResultEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kr.co.dralero.valrazo.data.search.repo.SearchRepositoryImpl
import search.model.SearchTab
import search.model.TextSearchAllDto
import search.model.TextSearchAllItemsCountDto

/**
 * The text search result screen's own state (TextSearchResultFragment): the combined search of a
 * query (brands, goods, products, reviews and their totals), whether it is loading, what became of
 * it, and the tab the screen is asked to show.
 */
class TextSearchResultViewModel(
    private val searchRepository: SearchRepositoryImpl,
) : BaseViewModel2() {

    private val _selectedTab = MutableLiveData<TabSelectedEvent<SearchTab>>()
    /** A tab the pager is to move to, handed out once. */
    val selectedTab: LiveData<TabSelectedEvent<SearchTab>> = _selectedTab

    private val _searchResultEvent = MutableLiveData<TabSelectedEvent<SearchResultEvent>>()
    /** Whether the last search succeeded or failed, handed out once. */
    val searchResultEvent: LiveData<TabSelectedEvent<SearchResultEvent>> = _searchResultEvent

    private val _contentLoading = MutableStateFlow(false)
    /** True while a search is under way. */
    val contentLoading: StateFlow<Boolean> = _contentLoading.asStateFlow()

    private val _result = MutableStateFlow<TextSearchAllDto?>(null)
    /** The last search's results; null before the first arrives. */
    val result: StateFlow<TextSearchAllDto?> = _result.asStateFlow()

    private val _counts = MutableStateFlow<TextSearchAllItemsCountDto?>(null)
    /** The totals of the last search's brands, goods, products and reviews. */
    val counts: StateFlow<TextSearchAllItemsCountDto?> = _counts.asStateFlow()

    /** Searches [query] across brands, goods, products and reviews. */
    fun search(query: String) {
        _contentLoading.value = true
        launch {
            try {
                val response = searchRepository.searchAll(query)
                _result.value = response.data
                _counts.value = response.meta?.itemsCount
                _searchResultEvent.value = TabSelectedEvent(SearchResultEvent.SearchSucceededEvent(query))
            } catch (e: Exception) {
                _searchResultEvent.value = TabSelectedEvent(SearchResultEvent.SearchFailedEvent(query, e))
            } finally {
                _contentLoading.value = false
            }
        }
    }

    /** Asks the screen to show [tab]. */
    fun selectTab(tab: SearchTab) {
        _selectedTab.value = TabSelectedEvent(tab)
    }
}
