/*
 * Loads the home feed's now-popular section each time load is called. The products of one fixed
 * inventory are fetched in the view model's scope and merged, with the caller's texts, into the
 * single state flow the screen collects. The state's more link comes from MORE_LINK and no call
 * here changes it.
 */
package kr.co.dralero.valrazo.presentation.home.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.domain.home.usecase.GetHomeRecommendationsUseCase
import logging.Logger
import model.RecommendationItem

/**
 * The home feed's now-popular products section: the products of the now-popular inventory, with
 * the section's titles and its "more" link (the ranking).
 */
class PopularViewModelState @Inject constructor(
    private val getHomeRecommendationsUseCase: GetHomeRecommendationsUseCase,
) : ViewModel() {

    private val _uiState = MutableStateFlow(PopularUiState())
    val uiState: StateFlow<PopularUiState> = _uiState.asStateFlow()

    /** Loads the section with its texts; a failed load leaves the list empty. */
    fun load(title: String, subtitle: String, itemsTitle: String) {
        viewModelScope.launch {
            // A failed fetch is logged and treated as an empty list, so the section still gets its
            // texts.
            val items = runCatching { getHomeRecommendationsUseCase(INVENTORY_CODE) }
                .onFailure { Logger.logError(it) }
                .getOrDefault(emptyList())
            // update copies the current state, so moreLink keeps its default; the more link shows
            // only when at least one product came back.
            _uiState.update {
                it.copy(
                    title = title,
                    subtitle = subtitle,
                    itemsTitle = itemsTitle,
                    items = items,
                    isMoreVisible = items.isNotEmpty(),
                )
            }
        }
    }

    data class PopularUiState(
        val title: String = "",
        val subtitle: String = "",
        val moreLink: String = MORE_LINK,
        val isMoreVisible: Boolean = false,
        val itemsTitle: String = "",
        val items: List<RecommendationItem> = emptyList(),
    )

    companion object {
        /**
         * The inventory code passed to the recommendations use case.
         */
        const val INVENTORY_CODE = "home_now_popular"
        const val MORE_LINK = "valrazo.link://valrazo-rank-main"
    }
}
