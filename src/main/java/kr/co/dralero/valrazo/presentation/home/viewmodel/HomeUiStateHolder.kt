package kr.co.dralero.valrazo.presentation.home.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kr.co.dralero.valrazo.domain.home.usecase.GetHomeRecommendationsUseCase
import kr.co.dralero.valrazo.domain.user.usecase.GetMyInfoUseCase
import logging.Logger
import model.RecommendationItem

/**
 * The home feed's skin-type section: the signed-in user's skin type and troubles as its
 * categories, and the products the skin-type inventory recommends for them (the server picks
 * them by the user; a guest gets all skin types').
 */
class HomeUiStateHolder @Inject constructor(
    private val getMyInfoUseCase: GetMyInfoUseCase,
    private val getHomeRecommendationsUseCase: GetHomeRecommendationsUseCase,
) : ViewModel() {

    private val _uiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    /**
     * Loads the section. [titleFor] makes the title from the skin type (null for a guest or a
     * user without one); [recommendationTitle] heads the list.
     */
    fun load(titleFor: (String?) -> String, description: String, recommendationTitle: String) {
        viewModelScope.launch {
            // A guest (or a failed profile read) has no skin type: the section shows for all.
            val me = runCatching { withContext(Dispatchers.IO) { getMyInfoUseCase.execute().blockingGet() } }.getOrNull()
            val items = runCatching { getHomeRecommendationsUseCase(INVENTORY_CODE) }
                .onFailure { Logger.logError(it) }
                .getOrDefault(emptyList())
            _uiState.update {
                it.copy(
                    categoryTitle = titleFor(me?.skinType),
                    categoryList = listOfNotNull(me?.skinType) + me?.skinTroubles.orEmpty(),
                    description = description,
                    showMore = items.isNotEmpty(),
                    recommendationTitle = recommendationTitle,
                    recommendationList = items,
                )
            }
        }
    }

    data class UiState(
        val categoryTitle: String = "",
        val categoryList: List<String> = emptyList(),
        val description: String = "",
        val moreLinkUrl: String = MORE_LINK,
        val showMore: Boolean = false,
        val recommendationTitle: String = "",
        val recommendationList: List<RecommendationItem> = emptyList(),
    )

    companion object {
        const val INVENTORY_CODE = "home_skin_type"
        const val MORE_LINK = "valrazo.link://category-explore"
    }
}
