package kr.co.dralero.valrazo.presentation.home.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.domain.home.usecase.GetHomeRecommendationsUseCase
import logging.Logger
import model.RecommendationItem

/**
 * The items of one home feed section that lists a recommendation inventory (today's special
 * price goods, the samples); a failed load leaves the list empty.
 */
class HomeSectionViewModel @Inject constructor(
    private val getHomeRecommendationsUseCase: GetHomeRecommendationsUseCase,
) : ViewModel() {

    private val _items = MutableStateFlow<List<RecommendationItem>>(emptyList())
    val items: StateFlow<List<RecommendationItem>> = _items.asStateFlow()

    fun load(inventoryCode: String, itemType: String) {
        viewModelScope.launch {
            _items.value = runCatching { getHomeRecommendationsUseCase(inventoryCode, itemType = itemType) }
                .onFailure { Logger.logError(it) }
                .getOrDefault(emptyList())
        }
    }
}
