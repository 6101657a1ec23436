package kr.co.dralero.valrazo.presentation.category.category_explore.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.domain.category.usecase.GetCategoryExploreUseCase
import logging.Logger
import model.RecommendationItem

/**
 * The category explore screen: the category's items, loaded a page at a time from the end of the
 * list until the server's total is reached.
 */
class CategoryExploreViewModel @Inject constructor(
    private val getCategoryExploreUseCase: GetCategoryExploreUseCase,
) : ViewModel() {

    private val _uiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    /** Loads the first page of [categoryId]'s items (goods when [purchasable]). */
    fun load(categoryId: Int, purchasable: Boolean) {
        _uiState.value = UiState(categoryId = categoryId, purchasable = purchasable)
        loadMore()
    }

    /** Loads the next page unless one is loading or all are in. */
    fun loadMore() {
        val state = _uiState.value
        if (state.loading || state.isComplete) return
        _uiState.update { it.copy(loading = true) }
        viewModelScope.launch {
            runCatching { getCategoryExploreUseCase(state.categoryId, state.purchasable, state.items.size) }
                .onSuccess { (page, total) ->
                    _uiState.update {
                        val items = it.items + page
                        it.copy(items = items, loading = false, isComplete = page.isEmpty() || (total != null && items.size >= total))
                    }
                }
                .onFailure {
                    Logger.logError(it)
                    _uiState.update { it.copy(loading = false) }
                }
        }
    }

    data class UiState(
        val categoryId: Int = 0,
        val purchasable: Boolean = false,
        val items: List<RecommendationItem> = emptyList(),
        val loading: Boolean = false,
        val isComplete: Boolean = false,
    )
}
