package kr.co.dralero.valrazo.presentation.recommendation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import recommendation.GetRecommendationsUseCase
import recommendationui.RecommendationItem

/**
 * The herb recommendation list (RecommendationHerbActivity): the whole goods list of one shopping
 * recommendation section, by its inventory code, with the section's title.
 */
class RecommendationViewModel @Inject constructor(
    private val getRecommendationsUseCase: GetRecommendationsUseCase,
) : ViewModel() {

    private val _uiState = MutableStateFlow(RecommendationUiState())
    val uiState: StateFlow<RecommendationUiState> = _uiState.asStateFlow()

    /**
     * Loads the section [recommendationType] (for the experiment [experimentConfig]); a failed
     * load keeps the list empty and sets hasError.
     */
    fun load(experimentConfig: String, recommendationType: String?) {
        _uiState.value = RecommendationUiState(experimentConfig = experimentConfig, recommendationType = recommendationType, isLoading = true)
        if (recommendationType == null) {
            _uiState.value = _uiState.value.copy(isLoading = false, hasError = true)
            return
        }
        viewModelScope.launch {
            _uiState.value = try {
                val section = getRecommendationsUseCase(recommendationType)
                _uiState.value.copy(
                    title = section.header.title,
                    recommendations = section.goods.map { RecommendationItem.GoodsFactory.from(it, emptyMap(), emptyMap()) },
                    isLoading = false,
                )
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                _uiState.value.copy(isLoading = false, hasError = true)
            }
        }
    }
}

/** What the list shows: the section's title and goods, and whether it is loading or failed. */
data class RecommendationUiState(
    val experimentConfig: String = "",
    val recommendationType: String? = null,
    val title: String = "",
    val recommendations: List<RecommendationItem> = emptyList(),
    val isLoading: Boolean = false,
    val hasError: Boolean = false,
)
