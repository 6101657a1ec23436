/*
 * Builds the product-suggestion card for a product page. It streams recommendations for the
 * product, pairs each one with the expected earned points for its goods, and maps the pair into a
 * ProductSuggestionUiState published through suggestions. loadSuggestions ignores a repeat of the
 * last product id, cancels the previous job before launching a new one in viewModelScope, and any
 * stream error resets the state to null. clearSuggestions resets only the state, not the
 * remembered id, so a later call for the same product is still skipped.
 */
package kr.co.dralero.valrazo.presentation.productdetail.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedIdUseCase
import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedUseCase
import kr.co.dralero.valrazo.presentation.thirdparty.FeatureFlags
import recommendation.GetRecommendationsUseCase
import recommendationui.RecommendationItem

class ProductSuggestionViewModel(
    private val getRecommendationsUseCase: GetRecommendationsUseCase,
    private val getExpectedPointsEarnedIdUseCase: GetExpectedPointsEarnedIdUseCase,
    private val getExpectedPointsEarnedUseCase: GetExpectedPointsEarnedUseCase
) : ViewModel() {

    /**
     * Null means no card: before any load, after an error or after clearSuggestions.
     */
    private val mutableSuggestions = MutableStateFlow<ProductSuggestionUiState?>(null)
    val suggestions: StateFlow<ProductSuggestionUiState?> = mutableSuggestions
    private var currentProductId: Int? = null
    private var suggestionJob: Job? = null

    fun clearSuggestions() {
        mutableSuggestions.value = null
    }

    fun loadSuggestions(productId: Int) {
        if (currentProductId == productId) return
        currentProductId = productId

        // Cancelling first keeps a single collector writing the state, so an older product's
        // results cannot replace the new product's.
        suggestionJob?.cancel()
        suggestionJob = viewModelScope.launch {
            getRecommendationsUseCase.execute(
                SUGGESTION_CATEGORY,
                productId,
                featureFlags = FeatureFlags.Ids.suggestionFlags()
            ).flatMapLatest { suggestion ->
                val externalIdParam = getExpectedPointsEarnedIdUseCase.execute(suggestion.goods)
                // Suspends until the Rx points request completes; flatMapLatest cancels this work
                // if a newer recommendation arrives first.
                val points = getExpectedPointsEarnedUseCase.execute(externalIdParam).await()
                flowOf(suggestion to points)
            }.catch {
                // catch ends the flow, so no later recommendations arrive until another product id
                // starts a new load.
                mutableSuggestions.value = null
            }.collect { pair ->
                val suggestion = pair.first
                val expectedPoints = pair.second
                val expectedPointsOfProducts = expectedPoints.earnedPointsById
                val expectedPointsErrors = expectedPoints.marketingPointByGoodsId
                val uiState = ProductSuggestionUiState(
                    category = suggestion.category,
                    logId = SUGGESTION_CATEGORY,
                    productId = productId,
                    title = suggestion.content.picker.title,
                    pickerProductImageUrls = suggestion.content.picker.productImageUrls.orEmpty(),
                    userNickname = suggestion.content.userNickname.orEmpty(),
                    userProfileImage = suggestion.content.hasUserProfileImage,
                    userConcerns = suggestion.content.review?.attributes?.map {
                        // One concern per review attribute, in order; a missing review or
                        // attribute list gives an empty list.
                        it.concern
                    }.orEmpty(),
                    reviewContent = suggestion.content.review?.content.orEmpty(),
                    reviewProductImage = suggestion.content.review?.productImage.orEmpty(),
                    reviewSkinType = suggestion.content.review?.attributes?.firstOrNull()?.let {
                        "${it.skinType} ${it.skinTypeDetail}"
                    }.orEmpty(),
                    goods = suggestion.goods.map {
                        // Every item receives the full points maps, so the lookup for a single
                        // item happens inside from.
                        RecommendationItem.GoodsFactory.from(
                            it,
                            earnedPointsById = expectedPointsOfProducts,
                            marketingPointByGoodsId = expectedPointsErrors
                        )
                    }
                )
                // StateFlow skips a value equal to the current one, so observers are not notified
                // twice for the same state.
                mutableSuggestions.value = uiState
            }
        }
    }

    private companion object {
        /**
         * Used both as the recommendation request's category and as logId in the built state.
         */
        const val SUGGESTION_CATEGORY = "product-suggestion"
    }
}
