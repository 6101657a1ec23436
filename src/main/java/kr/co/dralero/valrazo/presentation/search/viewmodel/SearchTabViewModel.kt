package kr.co.dralero.valrazo.presentation.search.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import base.BaseViewModel2
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.catch
import kr.co.dralero.valrazo.data.search.repo.SearchRepositoryImpl
import ph.SearchSummary

/**
 * The result tabs' summary of a keyword (TextSearchResultFragment): the first products,
 * ingredients, categories and reviews the keyword finds and how many there are of each.
 */
class SearchTabViewModel(
    private val searchRepository: SearchRepositoryImpl,
) : BaseViewModel2() {

    private val _searchResult = MutableLiveData<SearchSummary>()
    /** The keyword's summary; null until the first load arrives. */
    val searchResult: LiveData<SearchSummary> = _searchResult

    private var loadJob: Job? = null

    /**
     * Loads the summary of [keyword] when [isLoadNeed] holds; otherwise the summary already held
     * stays.
     */
    fun load(keyword: String, isLoadNeed: Boolean) {
        if (!isLoadNeed) return
        launch {
            loadJob?.cancel()
            loadJob = currentCoroutineContext()[Job]
            searchRepository.observeSuggestionResults(keyword)
                .catch { sendEvent(SearchFailedEvent()) }
                .collect { _searchResult.value = it }
        }
    }
}
