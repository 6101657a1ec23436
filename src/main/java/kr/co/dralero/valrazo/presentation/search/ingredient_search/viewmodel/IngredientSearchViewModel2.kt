/*
 * Drives an ingredient-based product search screen: intents sent through handleIntent either start
 * one of five searches (theme, product, ingredient, free text, folder of ingredients) or change
 * filters, the compare tray or the snackbar. Each search runs in viewModelScope. It loads category
 * sections and sort orders, stores what was searched in searchBy, then calls updateProductPaging.
 * That method builds the paged product flow and the total-count flow from searchBy plus the
 * selected category, order and query. Filter changes reuse the stored searchBy and rebuild only
 * those flows, so a search must set searchBy before they have any effect.
 */
package kr.co.dralero.valrazo.presentation.search.ingredient_search.viewmodel

import androidx.lifecycle.viewModelScope
import androidx.paging.LoadState
import androidx.paging.LoadStates
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import base.IntentViewModel as BaseViewModel
import ingredient.GetIngredientNameUseCase
import ingredient.GetIngredientNamesUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kr.co.dralero.valrazo.domain.search.usecase.ObserveSearchSuggestions
import kr.co.dralero.valrazo.domain.search.usecase.FetchProductDetail
import kr.co.dralero.valrazo.domain.search.usecase.FilterCategories
import kr.co.dralero.valrazo.domain.search.usecase.GetIngredientSearchResultProductOrdersUseCase
import kr.co.dralero.valrazo.domain.search.usecase.SearchIngredients
import kr.co.dralero.valrazo.presentation.search.ingredient_search.data.IngredientCategoryMapper
import kr.co.dralero.valrazo.presentation.search.ingredient_search.model.SearchResultBy
import app.model.SearchResultCategory
import app.model.CompareProduct2
import mvi.Intent
import mvi.ViewState
import order.SearchOrder
import product.Product

/**
 * SearchIngredients supplies the paging and count flows and FilterCategories the category
 * sections. The other use cases resolve the theme name, the product, the ingredient name or names,
 * and the sort orders.
 */
class IngredientSearchViewModel2(
    private val getIngredientThemeNameUseCase: ObserveSearchSuggestions,
    private val getProductUseCase: FetchProductDetail,
    private val getIngredientNameUseCase: GetIngredientNameUseCase,
    private val getIngredientSearchResultProductCategoriesUseCase: FilterCategories,
    private val getIngredientSearchResultProductOrdersUseCase: GetIngredientSearchResultProductOrdersUseCase,
    private val getIngredientSearchResultProductPagingDataUseCase: SearchIngredients,
    private val getIngredientNamesUseCase: GetIngredientNamesUseCase
) : BaseViewModel<IngredientSearchViewModel2.Intent2>() {

    companion object

    /**
     * All screen state lives in this one flow. Each change goes through update, so coroutines that
     * finish at different times copy from the latest value instead of overwriting each other's
     * fields.
     */
    private val _viewState = MutableStateFlow(IngredientSearchViewState())
    val viewState: StateFlow<IngredientSearchViewState> = _viewState

    /**
     * Kept apart from the screen state so a snackbar event does not rebuild the whole screen
     * state.
     */
    private val _snackBarState = MutableStateFlow(SnackBarViewState())
    val snackBarState: StateFlow<SnackBarViewState> = _snackBarState

    /**
     * Owns the cachedIn cache of the current product flow. It is null until the first paging build
     * and is replaced on every rebuild.
     */
    private var pagingScope: CoroutineScope? = null

    /**
     * The when is exhaustive over the sealed Intent2, so a new subtype will not compile until it
     * is routed here. UpdateLoading goes through setError with isError false, so setting loading
     * also clears the error flag.
     */
    override fun handleIntent(intent: Intent2) {
        when(intent) {
            is Intent2.FetchByTheme -> fetchByTheme(intent.themeId, intent.categoryCode)
            is Intent2.FetchByProduct -> fetchByProduct(intent.productId, intent.subProductId)
            is Intent2.FetchByIngredient -> fetchByIngredient(intent.ingredientId, intent.categoryCode)
            is Intent2.FetchBySimpleSearch -> fetchBySimpleSearch(intent.ingredient, intent.include, intent.categoryCode)
            is Intent2.FetchByFolderIngredients -> fetchByFolderIngredients(intent.folderName, intent.ingredientIds, intent.include, intent.categoryCode)
            is Intent2.ChangeCategory -> updateSelectedCategory(intent.category)
            is Intent2.ChangeOrder -> updateSelectedOrder(intent.order)
            is Intent2.ChangeQuery -> updateQuery(intent.query)
            is Intent2.UpdateLoading -> setError(false, intent.loading)
            is Intent2.AddCompareProduct -> addCompareProduct(intent.product)
            is Intent2.RemoveCompareProduct -> removeCompareProduct(intent.product)
            is Intent2.ShowSnackBar -> showSnackBar(intent.type)
            is Intent2.ExpandCompareProductView -> updateExpandCompareProductView(true)
            is Intent2.CollapseCompareProductView -> updateExpandCompareProductView(false)
        }
    }

    /**
     * Appends to the end of the compare list. Duplicates and counts are not checked here, so each
     * call grows the list by one.
     */
    fun addCompareProduct(product: CompareProduct2) {
        _viewState.update { state ->
            state.copy(compareProducts = state.compareProducts + product)
        }
    }

    /**
     * The update finishes before updateProductPaging reads _viewState.value, so the rebuild
     * already uses the new category. A null category is sent to the paging call as an empty code.
     */
    fun updateSelectedCategory(category: SearchResultCategory?) {
        _viewState.update { state ->
            state.copy(selectedCategory = category)
        }
        updateProductPaging()
    }

    /**
     * The rebuild passes the order's value field to the paging call, not the order itself.
     */
    fun updateSelectedOrder(order: SearchOrder) {
        _viewState.update { state ->
            state.copy(selectedOrder = order)
        }
        updateProductPaging()
    }

    /**
     * Each query change rebuilds and re-caches the paging flow, so every change that reaches here
     * starts a fresh paged load. When searchBy is None, only the query is stored.
     */
    fun updateQuery(query: String) {
        _viewState.update { state ->
            state.copy(query = query)
        }
        updateProductPaging()
    }

    /**
     * Folder search filters by every id in ingredientIds and passes include through unchanged.
     * Loading is switched on first. The success path never switches it off, so only a later
     * UpdateLoading intent or the failure branch clears it.
     */
    private fun fetchByFolderIngredients(folderName: String, ingredientIds: List<Int>, include: Boolean, categoryCode: String) {
        viewModelScope.launch {
            setError(false, true)
            runCatching {
                // The category lookup is passed as a lambda together with the requested code. The
                // result is destructured into the category list and the preselected category.
                val (categories, selectedCategory) = IngredientCategoryMapper.loadCategorySections(
                    {
                        getIngredientSearchResultProductCategoriesUseCase.getCategoriesByFolderIngredients(
                            ingredientIds,
                            include,
                            categoryCode
                        )
                    },
                    categoryCode
                )
                // The first returned order becomes the selected one; an empty list falls back to
                // SearchOrder.NONE.
                val orders = getIngredientSearchResultProductOrdersUseCase()
                _viewState.update { state ->
                    state.copy(
                        searchBy = SearchResultBy.FolderIngredients(name = folderName, id = ingredientIds, include = include),
                        categories = categories,
                        selectedCategory = selectedCategory,
                        orders = orders,
                        selectedOrder = orders.firstOrNull() ?: SearchOrder.NONE,
                    )
                }
                // Runs after the state update so updateProductPaging sees the new searchBy,
                // category and order.
                updateProductPaging()
            }.onFailure {
                // An exception from categories, orders or paging setup lands here. The folder name
                // is kept for display, but the id list is emptied and both flows are replaced by
                // empty ones, so the list shows nothing.
                _viewState.update { state ->
                    state.copy(
                        searchBy = SearchResultBy.FolderIngredients(name = folderName, id = listOf(), include = include),
                        categories = listOf(),
                        selectedCategory = null,
                        selectedOrder = SearchOrder.NONE,
                        query = "",
                        orders = listOf(),
                        totalCount = flowOf(0),
                        productPagingData = flowOf(PagingData.empty())
                    )
                }
                // Error on, loading off; in this method this is the only step that ends loading.
                setError(true, false)
            }
        }
    }

    private fun fetchByIngredient(ingredientId: Int, categoryCode: String) {
        viewModelScope.launch {
            setError(false, true)
            runCatching {
                // The map widens the type to String? so that catch can emit null. The elvis then
                // calls clearSearch and returns from launch, skipping categories and paging. An
                // empty flow instead makes first throw and goes to onFailure. clearSearch leaves
                // the loading and error flags alone, so loading stays true on the null path.
                val ingredientName = getIngredientNameUseCase(ingredientId)
                    .map<String, String?> { it }
                    .catch { emit(null) }
                    .first() ?: return@launch clearSearch()
                val (categories, selectedCategory) = IngredientCategoryMapper.loadCategorySections(
                    {
                        getIngredientSearchResultProductCategoriesUseCase.getCategoriesByIngredient(
                            ingredientId,
                            categoryCode
                        )
                    },
                    categoryCode
                )
                val orders = getIngredientSearchResultProductOrdersUseCase()
                _viewState.update { state ->
                    state.copy(
                        searchBy = SearchResultBy.Ingredient(id = ingredientId, name = ingredientName),
                        categories = categories,
                        selectedCategory = selectedCategory,
                        orders = orders,
                        selectedOrder = orders.firstOrNull() ?: SearchOrder.NONE,
                    )
                }
                updateProductPaging()
            }.onFailure {
                // The id is kept but the name is blanked, since the name may never have been
                // resolved.
                _viewState.update { state ->
                    state.copy(
                        searchBy = SearchResultBy.Ingredient(id = ingredientId, name = ""),
                        categories = listOf(),
                        selectedCategory = null,
                        selectedOrder = SearchOrder.NONE,
                        query = "",
                        orders = listOf(),
                        totalCount = flowOf(0),
                        productPagingData = flowOf(PagingData.empty())
                    )
                }
                setError(true, false)
            }
        }
    }

    /**
     * Unlike the other searches, the category code comes from the product itself, not from the
     * intent.
     */
    private fun fetchByProduct(productId: Int, subProductId: Int?) {
        viewModelScope.launch {
            setError(false, true)
            runCatching {
                // As for ingredients, a product flow that errors becomes null and clears the
                // search before any category lookup.
                val product = getProductUseCase(productId)
                    .map<Product, Product?> { it }
                    .catch { emit(null) }
                    .first() ?: return@launch clearSearch()
                // The category code is the first two ":"-separated parts of the first entry
                val categoryCode = product.ingredients.firstOrNull()?.text?.split(":")?.take(2)?.joinToString(":") ?: ""
                // If the first ingredient text is "A:B:C", the code passed here is "A:B". With no
                // ingredients or null text, it is the empty string.
                val (categories, selectedCategory) = IngredientCategoryMapper.loadCategorySections(
                    {
                        getIngredientSearchResultProductCategoriesUseCase.getCategoriesByProduct(
                            productId,
                            subProductId,
                            categoryCode
                        )
                    },
                    categoryCode
                )
                val orders = getIngredientSearchResultProductOrdersUseCase()
                // The product's image, brand and name are copied into searchBy for display; a null
                // product name becomes an empty string.
                _viewState.update { state ->
                    state.copy(
                        searchBy = SearchResultBy.Product(
                            productId = productId,
                            subProductId = subProductId,
                            imageUrl = product.imageUrl,
                            brandName = product.brand.name,
                            name = product.name ?: ""
                        ),
                        categories = categories,
                        selectedCategory = selectedCategory,
                        orders = orders,
                        selectedOrder = orders.firstOrNull() ?: SearchOrder.NONE,
                    )
                }
                updateProductPaging()
            }.onFailure {
                // Both ids are kept so a retry can rebuild the same search, while every display
                // field is blanked.
                _viewState.update { state ->
                    state.copy(
                        searchBy = SearchResultBy.Product(productId = productId, subProductId = subProductId, imageUrl = "", brandName = "", name = ""),
                        categories = listOf(),
                        selectedCategory = null,
                        selectedOrder = SearchOrder.NONE,
                        query = "",
                        orders = listOf(),
                        totalCount = flowOf(0),
                        productPagingData = flowOf(PagingData.empty())
                    )
                }
                setError(true, false)
            }
        }
    }

    /**
     * Free-text search: the typed ingredient string, not an id, drives the category lookup and
     * later the paging call.
     */
    private fun fetchBySimpleSearch(ingredient: String, include: Boolean, categoryCode: String) {
        viewModelScope.launch {
            setError(false, true)
            runCatching {
                val (categories, selectedCategory) = IngredientCategoryMapper.loadCategorySections(
                    {
                        getIngredientSearchResultProductCategoriesUseCase.getCategoriesBySimpleSearch(
                            ingredient,
                            include,
                            categoryCode
                        )
                    },
                    categoryCode
                )
                val orders = getIngredientSearchResultProductOrdersUseCase()
                // A failed name lookup turns into an empty list, so it cannot fail the whole
                // search. It runs only after categories and orders have already loaded.
                val ingredientNames = runCatching { getIngredientNamesUseCase(ingredient) }.getOrDefault(emptyList())
                _viewState.update { state ->
                    state.copy(
                        searchBy = SearchResultBy.SimpleSearch(ingredient, include, ingredientNames),
                        categories = categories,
                        selectedCategory = selectedCategory,
                        orders = orders,
                        selectedOrder = orders.firstOrNull() ?: SearchOrder.NONE,
                    )
                }
                updateProductPaging()
            }.onFailure {
                // The two-argument SimpleSearch leaves the resolved name list at its default.
                _viewState.update { state ->
                    state.copy(
                        searchBy = SearchResultBy.SimpleSearch(ingredient, include),
                        categories = listOf(),
                        selectedCategory = null,
                        selectedOrder = SearchOrder.NONE,
                        query = "",
                        orders = listOf(),
                        totalCount = flowOf(0),
                        productPagingData = flowOf(PagingData.empty())
                    )
                }
                setError(true, false)
            }
        }
    }

    /**
     * Theme search uses if/else instead of an early return. A null theme name still ends in
     * clearSearch with loading left on.
     */
    private fun fetchByTheme(themeId: Int, categoryCode: String) {
        viewModelScope.launch {
            setError(false, true)
            runCatching {
                // The same String? widening as in fetchByIngredient turns an erroring name flow
                // into null.
                val themeName = getIngredientThemeNameUseCase(themeId)
                    .map<String, String?> { it }
                    .catch { emit(null) }
                    .first()
                if (themeName == null) {
                    clearSearch()
                } else {
                    val (categories, selectedCategory) = IngredientCategoryMapper.loadCategorySections(
                        {
                            getIngredientSearchResultProductCategoriesUseCase.getCategoriesByTheme(
                                themeId,
                                categoryCode
                            )
                        },
                        categoryCode
                    )
                    val orders = getIngredientSearchResultProductOrdersUseCase()
                    _viewState.update { state ->
                        state.copy(
                            searchBy = SearchResultBy.Theme(id = themeId, name = themeName),
                            categories = categories,
                            selectedCategory = selectedCategory,
                            orders = orders,
                            selectedOrder = orders.firstOrNull() ?: SearchOrder.NONE,
                        )
                    }
                    updateProductPaging()
                }
            }.onFailure {
                _viewState.update { state ->
                    state.copy(
                        searchBy = SearchResultBy.Theme(id = themeId, name = ""),
                        categories = listOf(),
                        selectedCategory = null,
                        selectedOrder = SearchOrder.NONE,
                        query = "",
                        orders = listOf(),
                        totalCount = flowOf(0),
                        productPagingData = flowOf(PagingData.empty())
                    )
                }
                setError(true, false)
            }
        }
    }

    /**
     * Resets searchBy to None, so later category, order or query changes store their value but
     * skip the paging rebuild. The empty paging data marks refresh, prepend and append all
     * NotLoading with end of pagination reached, so a paging UI treats the list as finished rather
     * than pending. Compare products, loading and error are left as they are.
     */
    private fun clearSearch() {
        _viewState.update { state ->
            state.copy(
                searchBy = SearchResultBy.None,
                categories = listOf(),
                selectedCategory = null,
                selectedOrder = SearchOrder.NONE,
                query = "",
                orders = listOf(),
                totalCount = flowOf(0),
                productPagingData = flowOf(
                    PagingData.empty(
                        LoadStates(
                            LoadState.NotLoading(true),
                            LoadState.NotLoading(true),
                            LoadState.NotLoading(true)
                        )
                    )
                )
            )
        }
    }

    /**
     * Every mode passes the selected category code (empty when none), the order's value and the
     * query, and 0 as the last argument. With searchBy None, the else branch returns before the
     * old scope is cancelled, so the current flows stay in state.
     */
    private fun updateProductPaging() {
        val (pagingDataFlow, totalCountFlow) = when(val item = _viewState.value.searchBy) {
            is SearchResultBy.Theme -> getIngredientSearchResultProductPagingDataUseCase.getPagingDataByTheme(
                (_viewState.value.searchBy as SearchResultBy.Theme).id,
                _viewState.value.selectedCategory?.code ?: "",
                _viewState.value.selectedOrder.value,
                _viewState.value.query,
                0
            )
            is SearchResultBy.Product -> getIngredientSearchResultProductPagingDataUseCase.getPagingDataByProduct(
                item.productId,
                item.subProductId,
                _viewState.value.selectedCategory?.code ?: "",
                _viewState.value.selectedOrder.value,
                _viewState.value.query,
                0
            )
            is SearchResultBy.Ingredient -> getIngredientSearchResultProductPagingDataUseCase.getPagingDataByIngredient(
                item.id,
                _viewState.value.selectedCategory?.code ?: "",
                _viewState.value.selectedOrder.value,
                _viewState.value.query,
                0
            )
            is SearchResultBy.SimpleSearch -> getIngredientSearchResultProductPagingDataUseCase.getPagingDataBySimpleSearch(
                item.ingredient,
                item.include,
                _viewState.value.selectedCategory?.code ?: "",
                _viewState.value.selectedOrder.value,
                _viewState.value.query,
                0
            )
            is SearchResultBy.FolderIngredients -> getIngredientSearchResultProductPagingDataUseCase.getPagingDataByFolderIngredients(
                item.id,
                item.include,
                _viewState.value.selectedCategory?.code ?: "",
                _viewState.value.selectedOrder.value,
                _viewState.value.query,
                0
            )
            else -> return
        }
        // The CompareProduct2 mapping is applied before cachedIn, so the cached pages are already
        // converted. The cache lives in a child scope of viewModelScope that the next rebuild
        // cancels, and each call stores a new cached flow.
        pagingScope?.cancel()
        // The new Job's parent is viewModelScope's Job, so clearing the view model also cancels
        // this cache. Cancelling this scope on the next rebuild leaves viewModelScope and its
        // other coroutines running.
        val scope = CoroutineScope(viewModelScope.coroutineContext + Job(viewModelScope.coroutineContext[Job]))
        pagingScope = scope
        // totalCount is stored exactly as returned, without cachedIn; only the product flow is
        // shared through the cache.
        _viewState.update { state ->
            state.copy(
                totalCount = totalCountFlow,
                productPagingData = pagingDataFlow.map { pagingData ->
                    pagingData.map { model -> model.toCompareProduct() }
                }.cachedIn(scope)
            )
        }
    }

    /**
     * minus removes the first element equal to product. A product not in the list leaves the list
     * unchanged.
     */
    fun removeCompareProduct(product: CompareProduct2) {
        _viewState.update { state ->
            state.copy(compareProducts = state.compareProducts - product)
        }
    }

    /**
     * A new SnackBarViewState is built on each call, so key takes the current time. StateFlow
     * skips a value equal to the current one, so the fresh key lets the same type show twice in a
     * row, unless both calls fall in the same millisecond.
     */
    fun showSnackBar(type: SnackBarViewState.SnackBarType) {
        _snackBarState.update {
            SnackBarViewState(type = type)
        }
    }

    /**
     * Both the expand and collapse intents end here, with true or false.
     */
    fun updateExpandCompareProductView(isExpand: Boolean) {
        _viewState.update { state ->
            state.copy(expandCompareProductView = isExpand)
        }
    }

    /**
     * Both flags are always set together. The pairs used are false/true at fetch start, true/false
     * on failure and false/requested from UpdateLoading.
     */
    private fun setError(isError: Boolean, isLoading: Boolean) {
        _viewState.update { state ->
            state.copy(error = isError, loading = isLoading)
        }
    }

    /**
     * The Fetch variants start a new search and replace searchBy. The rest change filters, the
     * compare list, the snackbar or the tray for the current search.
     */
    sealed interface Intent2 : Intent {
        data class ChangeOrder(val order: SearchOrder): Intent2
        data class ChangeCategory(val category: SearchResultCategory?): Intent2
        data class ChangeQuery(val query: String): Intent2
        data class UpdateLoading(val loading: Boolean): Intent2

        data class AddCompareProduct(val product: CompareProduct2): Intent2
        data class RemoveCompareProduct(val product: CompareProduct2): Intent2

        /**
         * categoryCode is handed to the category mapper to choose the preselected section.
         */
        data class FetchByTheme(
            val themeId: Int,
            val categoryCode: String
        ): Intent2

        /**
         * No category code is carried here because fetchByProduct derives one from the product's
         * first ingredient entry.
         */
        data class FetchByProduct(
            val productId: Int,
            val subProductId: Int?
        ): Intent2

        data class FetchByIngredient(
            val ingredientId: Int,
            val categoryCode: String
        ): Intent2

        /**
         * include is passed unchanged to both the category lookup and the paging call.
         */
        data class FetchBySimpleSearch(
            val ingredient: String,
            val include: Boolean,
            val categoryCode: String
        ): Intent2

        data class FetchByFolderIngredients(
            val folderName: String,
            val ingredientIds: List<Int>,
            val include: Boolean,
            val categoryCode: String
        ) : Intent2

        data class ShowSnackBar(val type: SnackBarViewState.SnackBarType): Intent2

        data object ExpandCompareProductView : Intent2
        data object CollapseCompareProductView : Intent2
    }

    /**
     * The flows are held inside the state, and a data class compares them by reference. So each
     * paging rebuild yields a state that differs from the last even when the filters are
     * identical. expandCompareProductView starts true, so the compare tray begins expanded.
     */
    data class IngredientSearchViewState(
        val error: Boolean = false,
        val loading: Boolean = false,
        val searchBy: SearchResultBy = SearchResultBy.None,

        val categories: List<SearchResultCategory> = emptyList(),
        val selectedCategory: SearchResultCategory? = null,

        val orders: List<SearchOrder> = emptyList(),
        val selectedOrder: SearchOrder = SearchOrder.NONE,
        val query: String = "",
        val totalCount: Flow<Int> = flowOf(0),
        val productPagingData: Flow<PagingData<CompareProduct2>> = flowOf(PagingData.empty()),

        val compareProducts: List<CompareProduct2> = emptyList(),
        val expandCompareProductView: Boolean = true,
    ) : ViewState

    data class SnackBarViewState(
        val key: Long = System.currentTimeMillis(),
        val type: SnackBarType = SnackBarType.NONE
    ) : ViewState {
        /**
         * NONE is only the default. The other three values reach the state only through
         * ShowSnackBar intents.
         */
        enum class SnackBarType {
            NONE, MAX_COUNT_REACHED, ALREADY_ADDED, AT_LEAST_TWO
        }
    }
}
