package kr.co.dralero.valrazo.presentation.search.viewmodel

import base.BaseViewModel2
import brand.SearchBrand
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import kr.co.dralero.valrazo.data.search.repo.SearchRepositoryImpl

/**
 * The brand search: the brands whose name contains the keyword, a page at a time. A new keyword
 * starts over from the first page; loadNextPage appends the next one until a short page ends the
 * list.
 */
class BrandSearchViewModel(
    private val searchRepository: SearchRepositoryImpl
) : BaseViewModel2() {

    private val _brands = MutableStateFlow<List<SearchBrand>>(emptyList())
    val brands: StateFlow<List<SearchBrand>> = _brands

    private var keyword = ""
    private var hasMore = true
    private var loadJob: Job? = null

    fun search(keyword: String) {
        this.keyword = keyword.trim()
        hasMore = true
        _brands.value = emptyList()
        loadJob?.cancel()
        loadJob = null
        loadNextPage()
    }

    fun loadNextPage() {
        if (!hasMore || loadJob?.isActive == true) return
        val offset = _brands.value.size
        loadJob = viewModelScope.launch {
            searchRepository.searchBrands(keyword, offset, PAGE_SIZE)
                .catch { sendEvent(SearchFailedEvent()) }
                .collect { page ->
                    hasMore = page.size >= PAGE_SIZE
                    _brands.value = _brands.value + page
                }
        }
    }

    companion object {
        const val PAGE_SIZE = 30
    }
}
