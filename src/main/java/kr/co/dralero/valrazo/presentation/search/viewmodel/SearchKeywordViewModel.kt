/*
 * Keeps the list of recent search keywords, which the repository stores. keywords changes only
 * when loadKeywords runs, so after saving, deleting or clearing, the caller must call loadKeywords
 * again to show the change.
 */
package kr.co.dralero.valrazo.presentation.search.viewmodel

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kr.co.dralero.valrazo.data.search.repo.SearchRepositoryImpl
import base.BaseViewModel2

class SearchKeywordViewModel(
        private val searchRepository: SearchRepositoryImpl
) : BaseViewModel2() {
    private val _keywords = MutableStateFlow<List<String>>(listOf())
    val keywords: StateFlow<List<String>> = _keywords

    fun saveKeyword(keyword: String) {
        searchRepository.addRecentKeyword(keyword)
    }

    fun clearKeywords() {
        searchRepository.clearRecentKeywords()
    }

    fun loadKeywords() {
        // Reads the repository synchronously on the calling thread and replaces the whole list.
        _keywords.value = searchRepository.getRecentKeywords()
    }

    fun deleteKeyword(keyword: String) {
        searchRepository.deleteRecentKeyword(keyword)
    }

}
