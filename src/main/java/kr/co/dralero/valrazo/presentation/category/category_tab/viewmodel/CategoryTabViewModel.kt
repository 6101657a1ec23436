/*
 * Holds the category tree in a StateFlow; load fetches it in viewModelScope, replaces the list
 * only on success and logs any failure.
 */
package kr.co.dralero.valrazo.presentation.category.category_tab.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import category.Category
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.domain.category.usecase.GetCategoriesUseCase
import logging.Logger

/** The category tab: the category tree; a failed load leaves it as it was. */
class CategoryTabViewModel @Inject constructor(
    private val getCategoriesUseCase: GetCategoriesUseCase,
) : ViewModel() {

    /**
     * Empty until the first successful load; a later failure keeps whatever list is already held.
     */
    private val _categories = MutableStateFlow<List<Category>>(emptyList())
    val categories: StateFlow<List<Category>> = _categories.asStateFlow()

    fun load() {
        viewModelScope.launch {
            runCatching { getCategoriesUseCase() }
                .onSuccess { _categories.value = it }
                .onFailure { Logger.logError(it) }
        }
    }
}
