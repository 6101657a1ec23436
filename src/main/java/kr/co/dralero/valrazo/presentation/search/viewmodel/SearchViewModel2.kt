/*
 * Holds the shared state of the search screen: a loading flag that starts as true, the last
 * submitted query, and the most recently selected tab wrapped in a tab-selected event.
 */
package kr.co.dralero.valrazo.presentation.search.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import base.BaseViewModel2
import base.UntypedTabSelectedEvent as TabSelectedEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kr.co.dralero.valrazo.data.search.repo.SearchRepositoryImpl
import search.model.SearchTab

class SearchViewModel2(
        private val searchRepository: SearchRepositoryImpl
) : BaseViewModel2() {

    private val loadingState = MutableStateFlow(true)
    val isLoading: StateFlow<Boolean> = loadingState

    private val mutableQuery = MutableLiveData<String>()
    val query: LiveData<String> = mutableQuery

    private val mutableSelectedTab = MutableLiveData<TabSelectedEvent>()
    val selectedTab: LiveData<TabSelectedEvent> = mutableSelectedTab

    fun submitQuery(query : String) {
        // The query is published before the keyword is saved to recent searches, and setting value
        // requires the main thread.
        mutableQuery.value = query
        searchRepository.addRecentKeyword(query)
    }

    fun selectTab(tab: SearchTab) {
        // Each call wraps the tab in a new event object, even when the same tab is chosen again.
        mutableSelectedTab.value = TabSelectedEvent(tab)
    }

    fun setLoading(loading: Boolean) {
        loadingState.value = loading
    }
}
