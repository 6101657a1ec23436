/*
 * Forwards keyword suggestion lookups directly to the injected CategoryPresenter, without any
 * caching or transformation.
 */
package kr.co.dralero.valrazo.presentation.search.viewmodel

import base.BaseViewModel
import category.CategoryPresenter

class SearchKeywordViewModel2(private val repository: CategoryPresenter) : BaseViewModel() {
    fun fetchSuggestions(keyword: String) = repository.getSuggestions(keyword)
}
