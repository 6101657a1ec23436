package kr.co.dralero.valrazo.presentation.home.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.domain.home.usecase.GetRecentlyViewedSimilarProductsUseCase
import logging.Logger
import model.RecommendationItem

/**
 * The home feed's recently-viewed section: the product the user viewed last (the similar-section
 * header) and the products whose ingredients are like its own (the list, each comparable with
 * it). Empty for a guest or a user who has viewed nothing.
 */
class RecentlyViewModelState @Inject constructor(
    private val getRecentlyViewedSimilarProductsUseCase: GetRecentlyViewedSimilarProductsUseCase,
) : ViewModel() {

    private val _uiState = MutableStateFlow(RecentlyUiState())
    val uiState: StateFlow<RecentlyUiState> = _uiState.asStateFlow()

    /** Loads the section; [texts] gives the texts for the name of the viewed product. */
    fun load(texts: (String) -> Texts) {
        viewModelScope.launch {
            val result = runCatching { getRecentlyViewedSimilarProductsUseCase() }
                .onFailure { Logger.logError(it) }
                .getOrNull()
            _uiState.value = if (result == null) {
                RecentlyUiState()
            } else {
                val (viewed, similar) = result
                val text = texts(viewed.name.orEmpty())
                RecentlyUiState(
                    title = text.title,
                    subtitle = text.subtitle,
                    isMoreVisible = false,
                    similarTitle = text.similarTitle,
                    similarSubtitle = text.similarSubtitle,
                    similarMore = text.similarMore,
                    similarItems = listOf(Product(viewed.productId, viewed.name, viewed.imageUrl)),
                    itemsTitle = text.itemsTitle,
                    items = similar.map { Product(it.productId, it.name, it.imageUrl) },
                )
            }
        }
    }

    /** The id of the product the list is compared with (the one viewed last), if any. */
    fun viewedProductId(): Int? = (_uiState.value.similarItems.firstOrNull() as? Product)?.productId

    data class Texts(
        val title: String,
        val subtitle: String,
        val similarTitle: String,
        val similarSubtitle: String,
        val similarMore: String,
        val itemsTitle: String,
    )

    data class RecentlyUiState(
        val title: String = "",
        val subtitle: String = "",
        val moreLink: String = "",
        val isMoreVisible: Boolean = false,
        val similarTitle: String = "",
        val similarSubtitle: String = "",
        val similarMore: String = "",
        val similarItems: List<RecommendationItem> = emptyList(),
        val itemsTitle: String = "",
        val items: List<RecommendationItem> = emptyList(),
    )

    /** A product of the section as the recommendation lists show it. */
    data class Product(val productId: Int, val productName: String?, val productImageUrl: String?) : RecommendationItem {
        override fun id(): String = productId.toString()

        override fun name(): String? = productName

        override fun imageUrl(): String? = productImageUrl
    }
}
