/*
 * Each load collects the recommended products for the given limit and replaces the list with every
 * emission. An error empties the list instead of keeping older products, and sends no event.
 */
package kr.co.dralero.valrazo.presentation.search.viewmodel

import androidx.lifecycle.viewModelScope
import base.BaseViewModel2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.data.search.repo.SearchRepositoryImpl
import search.RecommendedSearchProduct

/** The products recommended on the search screen; a failed load leaves the list empty. */
class SearchProductRecommendViewModel(
    private val searchRepository: SearchRepositoryImpl
) : BaseViewModel2() {

    private val _products = MutableStateFlow<List<RecommendedSearchProduct>>(emptyList())
    val products: StateFlow<List<RecommendedSearchProduct>> = _products

    fun load(limit: Int) {
        viewModelScope.launch {
            searchRepository.fetchRecommendedProducts(limit)
                .catch { _products.value = emptyList() }
                .collect { _products.value = it }
        }
    }
}
