/*
 * Holds the state of an ingredient search screen and turns intents into changes to it.
 * handleIntent is the one dispatcher: Fetch starts loadInitialData, which runs four fetches at
 * once, builds the category list and then replaces the whole view state, while the other intents
 * each patch one or two fields through the small update methods. Screen state and snackbar state
 * live in two separate MutableStateFlows, exposed read-only. ClickRecommendKeyword looks its
 * category up in the categories that an earlier Fetch stored, so its result depends on that load
 * having finished.
 */
package kr.co.dralero.valrazo.presentation.search.ingredient_search.viewmodel

import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.domain.search.model.IngredientSimilarProductEntity
import kr.co.dralero.valrazo.domain.search.model.IngredientThemeEntity
import kr.co.dralero.valrazo.domain.search.usecase.FetchPopularKeywords
import kr.co.dralero.valrazo.domain.search.usecase.FetchSearchHistory
import kr.co.dralero.valrazo.domain.search.usecase.FilterCategories
import kr.co.dralero.valrazo.domain.search.usecase.SubmitSearchRequest
import kr.co.dralero.valrazo.presentation.search.ingredient_search.data.IngredientCategoryMapper
import app.model.MyFavoriteIngredientItem
import kr.co.dralero.valrazo.presentation.search.ingredient_search.model.SearchResultCategory
import logging.Logger
import mvi.Intent2
import mvi.IntentEffect
import ingredient.IngredientTheme
import recommend.RecommendKeyword
import snackbar.SnackBarIcon

class IngredientSearchViewModel(
    private val getIngredientSearchResultProductCategoriesUseCase: FilterCategories,
    private val getIngredientSimilarProductsUseCase: FetchSearchHistory,
    private val getIngredientThemesUseCase: SubmitSearchRequest,
    private val getIngredientSearchRecommendationUseCase: FetchPopularKeywords,
) : BaseViewModel() {

    /**
     * Only this class writes the state; the public property exposes the same flow through the
     * read-only StateFlow type.
     */
    private val viewStateFlow = MutableStateFlow(IngredientSearchViewState())
    val viewState: StateFlow<IngredientSearchViewState> = viewStateFlow

    private val snackBarFlow = MutableStateFlow(SnackBarViewState())
    val snackBar: StateFlow<SnackBarViewState> = snackBarFlow

    /**
     * Needed for the casts after awaitAll, which returns a list whose element type is the common
     * supertype of the four differently typed results.
     */
    @Suppress("UNCHECKED_CAST")
    private fun loadInitialData() {
        // Runs in viewModelScope, so the load is cancelled when the ViewModel is cleared; a second
        // Fetch starts a separate load, and whichever finishes last writes the state.
        viewModelScope.launch {
            // Stays true until the single final update below sets it back to false.
            viewStateFlow.update { it.copy(loading = true) }

            // Each fetch catches its own failure and returns an empty fallback, so one failing
            // source never makes awaitAll throw; for categories the fallback is an empty list with
            // no preselected category.
            val resultCategoriesAsync = async {
                try {
                    IngredientCategoryMapper.loadCategorySections(
                        { getIngredientSearchResultProductCategoriesUseCase.getAllCategories() },
                        "",
                    )
                } catch (e: CancellationException) {
                    // Rethrown so that cancelling the scope still stops the coroutine instead of
                    // being turned into an empty result.
                    throw e
                } catch (e: Exception) {
                    emptyList<SearchResultCategory>() to null
                }
            }
            val similarProductsAsync = async {
                try {
                    getIngredientSimilarProductsUseCase()
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    emptyList<IngredientSimilarProductEntity>()
                }
            }
            val themesAsync = async {
                try {
                    getIngredientThemesUseCase(IngredientTheme.ThemeType.RECOMMENDATION)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    emptyList<IngredientThemeEntity>()
                }
            }
            val recommendKeywordAsync = async {
                // Failures are logged and replaced by an empty persistent list rather than thrown.
                runCatching { getIngredientSearchRecommendationUseCase().toImmutableList() }
                    .onFailure { Logger.error(it) }
                    .getOrDefault(persistentListOf())
            }

            // The order of these arguments fixes the indices read below: similar products at 0,
            // themes at 1, categories at 2, keywords at 3. Changing one without the other breaks
            // the casts.
            val results = awaitAll(similarProductsAsync, themesAsync, resultCategoriesAsync, recommendKeywordAsync)
            val similarProducts = results[0] as List<IngredientSimilarProductEntity>
            val themes = results[1] as List<IngredientThemeEntity>
            val resultCategories = results[2] as Pair<List<SearchResultCategory>, SearchResultCategory?>
            val recommendKeywords = results[3] as? ImmutableList<RecommendKeyword>

            // A synthetic top-level entry with one depth-2 child is added only when real
            // categories arrived. For example, loaded categories [A, B] become [all, A, B]; an
            // empty or failed load adds nothing and leaves the list empty.
            val allCategory = when {
                resultCategories.first.isNotEmpty() -> {
                    SearchResultCategory(
                        id = "전체",
                        categoryName = "전체",
                        categoryPath = "",
                        depth = 1,
                        subCategories = listOf(
                            SearchResultCategory(
                                id = "전체",
                                categoryName = "카테고리 전체",
                                categoryPath = "",
                                depth = 2,
                                subCategories = emptyList(),
                            ),
                        ),
                    )
                }

                else -> {
                    null
                }
            }

            val simpleSearchCategories = when (allCategory) {
                null -> {
                    resultCategories.first
                }

                else -> {
                    listOf(allCategory) + resultCategories.first
                }
            }

            // With the synthetic entry present, the loaded selection wins and the synthetic entry
            // is the fallback. For [A, B] with no selection, the result is the synthetic entry.
            // With no categories, the loaded selection is passed through, which after a failure is
            // null.
            val simpleSearchSelectedCategory = when (allCategory) {
                null -> {
                    resultCategories.second
                }

                else -> {
                    when (val selectedCategory = resultCategories.second) {
                        null -> {
                            allCategory
                        }

                        else -> {
                            selectedCategory
                        }
                    }
                }
            }

            // Builds a fresh state instead of copying, so the search input is reset to null and
            // the included flag to true. Any edits made while loading are discarded.
            viewStateFlow.update {
                IngredientSearchViewState(
                    loading = false,
                    simpleSearchInput = null,
                    simpleSearchIncluded = true,
                    simpleSearchCategories = simpleSearchCategories,
                    simpleSearchSelectedCategory = simpleSearchSelectedCategory,
                    similarProducts = similarProducts,
                    themes = themes,
                    recommendKeywords = recommendKeywords ?: persistentListOf(),
                )
            }
        }
    }

    fun showSnackBar(icon: SnackBarIcon, message: String) {
        // Each call creates a new value whose key is the current time. StateFlow therefore emits
        // it even when icon and message repeat, unless two calls fall in the same millisecond.
        snackBarFlow.update { SnackBarViewState(icon, message) }
    }

    /**
     * Null is accepted and clears the selection.
     */
    fun selectCategory(category: SearchResultCategory?) {
        viewStateFlow.update { it.copy(simpleSearchSelectedCategory = category) }
    }

    fun updateSimpleSearchIncluded(included: Boolean) {
        viewStateFlow.update { it.copy(simpleSearchIncluded = included) }
    }

    fun updateSimpleSearchInput(input: String) {
        // A typed keyword replaces any favorite that was set before, since both share this one
        // field.
        viewStateFlow.update { it.copy(simpleSearchInput = SimpleSearchInput.Keyword(input)) }
    }

    fun updateSimpleSearchInputByFavorite(input: MyFavoriteIngredientItem) {
        viewStateFlow.update { it.copy(simpleSearchInput = SimpleSearchInput.Favorite(input)) }
    }

    fun handleIntent(intent: IngredientSearchIntent) {
        when (intent) {
            is IngredientSearchIntent.ChangeSimpleSearchCategory -> {
                selectCategory(intent.category)
            }

            is IngredientSearchIntent.ChangeSimpleSearchIncluded -> {
                updateSimpleSearchIncluded(intent.included)
            }

            is IngredientSearchIntent.ChangeSimpleSearchInput -> {
                updateSimpleSearchInput(intent.input)
            }

            is IngredientSearchIntent.ChangeSimpleSearchInputByFavorite -> {
                updateSimpleSearchInputByFavorite(intent.input)
            }

            is IngredientSearchIntent.ClickRecommendKeyword -> {
                // Sets input, flag and category in three separate updates, so observers can
                // briefly see the new keyword with the old category.
                updateSimpleSearchInput(intent.keyword.keyword)
                updateSimpleSearchIncluded(intent.keyword.isIncluded)

                // A keyword without a category clears the selection. Otherwise the name is matched
                // against the categories currently in state, which are empty until a Fetch has
                // completed.
                val category =
                    when (val categoryName = intent.keyword.category) {
                        null -> {
                            null
                        }

                        else -> {
                            IngredientCategoryMapper.findCategory(
                                categoryName,
                                viewStateFlow.value.simpleSearchCategories,
                            )
                        }
                    }

                selectCategory(category)
            }

            // 초기 데이터 로드
            is IngredientSearchIntent.Fetch -> {
                loadInitialData()
            }

            is IngredientSearchIntent.ShowSnackBar -> {
                showSnackBar(intent.icon, intent.message)
            }
        }
    }

    /**
     * Because the interface is sealed, the when in handleIntent must handle every subtype, so
     * adding an intent requires adding a branch there.
     */
    sealed interface IngredientSearchIntent : Intent2 {
        data class ChangeSimpleSearchCategory(val category: SearchResultCategory) : IngredientSearchIntent

        data class ChangeSimpleSearchIncluded(val included: Boolean) : IngredientSearchIntent

        data class ChangeSimpleSearchInput(val input: String) : IngredientSearchIntent

        data class ChangeSimpleSearchInputByFavorite(val input: MyFavoriteIngredientItem) : IngredientSearchIntent

        data class ClickRecommendKeyword(val keyword: RecommendKeyword) : IngredientSearchIntent

        data object Fetch : IngredientSearchIntent

        data class ShowSnackBar(val icon: SnackBarIcon, val message: String) : IngredientSearchIntent
    }

    /**
     * The defaults describe the state before any load. Note that the included flag defaults to
     * false here, while a completed load sets it to true.
     */
    data class IngredientSearchViewState(
        val loading: Boolean = false,
        val simpleSearchInput: SimpleSearchInput? = null,
        val simpleSearchIncluded: Boolean = false,
        val simpleSearchCategories: List<SearchResultCategory> = emptyList(),
        val simpleSearchSelectedCategory: SearchResultCategory? = null,
        val similarProducts: List<IngredientSimilarProductEntity> = emptyList(),
        val themes: List<IngredientThemeEntity> = emptyList(),
        val recommendKeywords: ImmutableList<RecommendKeyword> = persistentListOf(),
    ) : IntentEffect

    /**
     * Only one source of search input is kept: free text or a chosen favorite item, never both.
     */
    sealed interface SimpleSearchInput {
        data class Favorite(val input: MyFavoriteIngredientItem) : SimpleSearchInput

        data class Keyword(val input: String) : SimpleSearchInput
    }

    /**
     * The key defaults to the creation time, so two snackbars with the same icon and message are
     * still unequal and each is shown.
     */
    data class SnackBarViewState(
        val icon: SnackBarIcon = SnackBarIcon.None,
        val message: String = "",
        val key: Long = System.currentTimeMillis(),
    )
}
