/*
 * Drives a ranking screen. Shortcuts load through a coroutine, and choosing one fetches its theme
 * detail and ranking page 1 through RxJava, with expected points merged into each brand. Results
 * go out as LiveData and StateFlow. categoryId, themeId, the stored theme and the selected ranking
 * are shared between calls, so order matters: loadRankingShortcuts must fill the list before
 * selectRankingById can find anything, and selectRanking must store a theme before selectCategory
 * or isCurrentProductSelected do any work.
 */
package kr.co.dralero.valrazo.presentation.ranking.rankingcompose

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.domain.ranking.GetCombineRankingBrandsUseCase
import kr.co.dralero.valrazo.domain.ranking.GetCombineRankingGoodsUseCase
import kr.co.dralero.valrazo.domain.ranking.GetCombineRankingProductsUseCase
import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedIdUseCase
import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedUseCase
import kr.co.dralero.valrazo.presentation.retrofit.applySubscribe as subscribeResult
import logging.Logger
import io.reactivex.Single
import rankingentity.RankingCombineEntity
import rankingentity.RankingProduct
import rankingentity.RankingType
import rankingmodel.Ranking
import rankingmodel.toRanking
import rankingtheme.RankingTheme
import rankingtheme.ThemeLayout
import io.reactivex.rxkotlin.addTo
import schedulers.applySchedulers
import shortcutusecase.GetRankingShortcutsUseCase
import app.product.GetRankingThemeDetailUseCase
import base.BaseViewModel2
import base.TabSelectedEvent

class RankingComposeViewModel(
    private val getRankingShortcutsUseCase: GetRankingShortcutsUseCase,
    private val getRankingThemeDetailUseCase: GetRankingThemeDetailUseCase,
    private val getCombineRankingProductsUseCase: GetCombineRankingProductsUseCase,
    private val getCombineRankingGoodsUseCase: GetCombineRankingGoodsUseCase,
    private val getCombineRankingBrandsUseCase: GetCombineRankingBrandsUseCase,
    private val getExpectedPointsEarnedIdUseCase: GetExpectedPointsEarnedIdUseCase,
    private val getExpectedPointsEarnedUseCase: GetExpectedPointsEarnedUseCase
) : BaseViewModel2() {

    /**
     * Replaced as a whole by loadRankingShortcuts and searched by selectRankingById.
     */
    private val _rankingItems = mutableListOf<Ranking>()
    /**
     * Refers to the same list object, so callers see every later clear and addAll through it.
     */
    val rankingItems: List<Ranking> = _rankingItems

    private val _selectedRanking = MutableLiveData<Ranking?>()
    val selectedRanking : LiveData<Ranking?> = _selectedRanking

    /**
     * Starts at 1 but is overwritten by several methods, and buildRankingSource may set it to -1
     * when the theme has no matching category.
     */
    var categoryId: Int = 1
        private set
    var themeId: Int = 1
        private set

    private val _themeState = MutableLiveData<RankingTheme>()
    val themeState: LiveData<RankingTheme> = _themeState

    /**
     * Starts as Loading so the screen shows progress before the first page arrives.
     */
    private val _productsState = MutableLiveData<ProductsState>(ProductsState.Loading)
    val productsState: LiveData<ProductsState> = _productsState

    private val _uiState = MutableLiveData<UiState>(UiState.Loading)
    val uiState: LiveData<UiState> = _uiState

    private val _uiEvent = MutableLiveData<RankingEvent>()
    val rankingUiEvent: LiveData<RankingEvent> = _uiEvent

    private val _moveEvent = MutableLiveData<Pair<RankingType, Bundle>>()
    val moveEvent: LiveData<Pair<RankingType, Bundle>> = _moveEvent

    private val _categoryName = MutableStateFlow<String?>(null)
    val categoryName: StateFlow<String?> = _categoryName

    private val _rankingTitle = MutableStateFlow("")
    val rankingTitle: StateFlow<String> = _rankingTitle

    private val _rankingSelectedEvent = MutableLiveData<TabSelectedEvent<Ranking>>()
    val rankingSelectedEvent: LiveData<TabSelectedEvent<Ranking>> = _rankingSelectedEvent

    /**
     * Goes into the navigation bundle only for themes that do not support filtering.
     */
    var filter: String = ""

    /**
     * viewModelScope runs on the main dispatcher, so the LiveData can be set with value directly.
     * An empty shortcut list makes last() throw NoSuchElementException, which the catch turns into
     * UiState.Error.
     */
    fun loadRankingShortcuts(themeId: Int, categoryId: Int) {
        viewModelScope.launch {
            try {
                val shortcuts = getRankingShortcutsUseCase()
                    .map { it.toRanking() }
                // Falls back to the last ranking when the requested one is not in the list
                val selected = shortcuts.firstOrNull { it.id == themeId } ?: shortcuts.last()
                // The selection is published before rankingItems is refilled, so observers
                // reacting to it still see the previous list.
                _selectedRanking.value = selected
                _rankingSelectedEvent.value = TabSelectedEvent(selected)
                this@RankingComposeViewModel.categoryId = categoryId
                // Replaces the shortcuts from earlier calls in rankingItems.
                _rankingItems.clear()
                _rankingItems.addAll(shortcuts)
            } catch (e: Throwable) {
                _uiState.value = UiState.Error(e)
            }
        }
    }

    /**
     * The title changes only when the ranking has one. A failed theme fetch posts UiState.Error in
     * doOnError and also sets ProductsState.Error in onError. The flatMap builds the products
     * request from the categoryId field as it stands at that moment.
     */
    fun selectRanking(ranking: Ranking) {
        getRankingThemeDetailUseCase(ranking.id)
            .doOnSubscribe {
                // postValue lets these callbacks run from whichever thread the chain is on.
                _uiState.postValue(UiState.Loading)
            }
            .doOnSuccess {
                ranking.title?.let { _rankingTitle.value = it }
            }
            .doOnError {
                _uiState.postValue(UiState.Error(it))
            }
            .flatMap { theme ->
                val rankingTheme = RankingTheme.from(theme)
                // Kept so that selectCategory and isCurrentProductSelected can reuse the theme
                // without fetching it again.
                _themeState.postValue(rankingTheme)
                buildRankingSource(theme = rankingTheme, categoryId = categoryId)
            }
            .applySchedulers()
            .subscribeResult(
                onSuccess = { (theme, products) ->
                    postProductsState(theme, products)
                },
                onError = {
                    Logger.logError(it)
                    _productsState.value = ProductsState.Error(it)
                }
            )
            .addTo(compositeDisposable)
    }

    /**
     * Does the same as the second half of selectRanking, reusing an already loaded theme instead
     * of fetching it.
     */
    private fun loadProductsPage(theme: RankingTheme, categoryId: Int) {
        buildRankingSource(theme, categoryId)
            .applySchedulers()
            .subscribeResult(
                onSuccess = { (theme, products) ->
                    postProductsState(theme, products)
                },
                onError = {
                    Logger.logError(it)
                    _productsState.value = ProductsState.Error(it)
                }
            )
            .addTo(compositeDisposable)
    }

    /**
     * Without a stored theme this only records the id. Otherwise buildRankingSource may rewrite
     * categoryId, while navigation still uses the id passed in here.
     */
    fun selectCategory(categoryId: Int) {
        this.categoryId = categoryId
        val theme = _themeState.value
        if (theme != null) {
            loadProductsPage(theme, categoryId)
            navigateToCategory(theme, categoryId)
        }
    }

    fun requestFilterSheet() {
        _uiEvent.value = RankingEvent.FilterSheet
    }

    fun requestSortSheet() {
        _uiEvent.value = RankingEvent.SortSheet
    }

    fun requestThemeSheet(theme: RankingTheme) {
        _uiEvent.value = RankingEvent.ThemeSheet(theme)
    }

    /**
     * Sets the selection to null when no shortcut has this id. It starts no loading of its own.
     */
    fun selectRankingById(rankingId: Int, categoryId: Int) {
        this._selectedRanking.value = _rankingItems
            .firstOrNull { it.id == rankingId }
        this.categoryId = categoryId
    }

    /**
     * Looks up the brand's points by brand id, and a missing key or a null value gives 0. For
     * example, with a map holding "b1" to 120, brand "b1" gets 120 and brand "b2" gets 0. A
     * product without a brand is left unchanged.
     */
    private fun RankingProduct.withPoints(pointsMap: Map<String, Int?>): RankingProduct {
        return this.copy(
            brand = brand?.copy(
                points = pointsMap[brand?.id] ?: 0
            )
        )
    }

    private fun RankingCombineEntity.Brand.applyPoints(
        pointsMap: Map<String, Int?>
    ): RankingCombineEntity.Brand {
        // Only products nested inside categories are updated, and the other Brand fields are
        // copied unchanged.
        val updated = categories.map { category ->
            category.copy(
                products = category.products.map {
                    it.withPoints(pointsMap)
                }
            )
        }
        return copy(categories = updated)
    }

    private fun RankingCombineEntity.Product.applyPoints(
        pointsMap: Map<String, Int?>
    ): RankingCombineEntity.Product {
        return copy(
            products = products.map {
                it.withPoints(pointsMap)
            }
        )
    }

    /**
     * The id and state updates below run as soon as this is called, not when the Single is
     * subscribed. For example, if categoryAt(3) gives a category with id 7 whose first item has id
     * 12, categoryId becomes 7 and themeId becomes itemAt(3)'s id, else 12, else 3.
     */
    private fun buildRankingSource(theme: RankingTheme, categoryId: Int): Single<Pair<RankingTheme, RankingCombineEntity>> {
        val code = theme.categoryAt(categoryId)?.items?.firstOrNull()?.id
        this.categoryId = theme.categoryAt(categoryId)?.id ?: -1
        this.themeId = theme.itemAt(categoryId)?.id ?: (code ?: categoryId)
        _categoryName.value = resolveCategoryName(theme, categoryId)
        _uiState.postValue(
            UiState.Success(
                theme = theme,
                categoryId = this.categoryId,
                themeId = this.themeId,
            )
        )

        // Every branch asks for page 1 with the theme's sort key. The casts expect each use case
        // to return the matching subtype; if it does not, a ClassCastException is raised inside
        // flatMap and reaches the subscriber's onError.
        val source = when (theme.type) {
            RankingType.BRAND -> getCombineRankingBrandsUseCase(
                themeId = themeId,
                page = 1,
                sort = theme.sortKey()
            ).flatMap {
                val brand = it as RankingCombineEntity.Brand
                getExpectedPointsEarnedUseCase(getExpectedPointsEarnedIdUseCase.toBrandRequest(brand))
                    .map { it.points }
                    .map {
                        brand.applyPoints(it)
                    }
            }

            RankingType.SHOPPING -> getCombineRankingGoodsUseCase(
                themeId = themeId,
                filterId = theme.filterId,
                page = 1,
                sort = theme.sortKey()
            ).flatMap {
                val product = it as RankingCombineEntity.Product
                getExpectedPointsEarnedUseCase(getExpectedPointsEarnedIdUseCase.toProductRequest(product))
                    .map { it.points }
                    .map {
                        product.applyPoints(it)
                    }
            }

            // Deep-link themes have no ranking source, so the subscriber gets an error at once and
            // shows ProductsState.Error.
            RankingType.DEEP_LINK -> Single.error(Throwable())

            else -> getCombineRankingProductsUseCase(
                themeId = themeId,
                filterId = theme.filterId,
                page = 1,
                sort = theme.sortKey()
            ).flatMap {
                val product = it as RankingCombineEntity.Product
                getExpectedPointsEarnedUseCase(getExpectedPointsEarnedIdUseCase.toProductRequest(product))
                    .map { it.points }
                    .map {
                        product.applyPoints(it)
                    }
            }
        }

        // Pairs the result with the theme it was built from, so the subscriber can choose a layout
        // without reading themeState.
        return source
            .map {
                Pair(theme, it)
            }
            .doOnSubscribe {
                _productsState.postValue(ProductsState.Loading)
            }
    }

    var selectedCategoryName :String? = null

    /**
     * The checks run in order: a category list gives the category code; a filter or sort list
     * gives the category's theme name, or an empty string; anything else, including having no
     * selected ranking, gives null.
     */
    fun resolveCategoryName(theme: RankingTheme, categoryId: Int) :String? {
        return when {
            _selectedRanking.value?.hasCategoryList() == true -> theme.categoryCode(categoryId)
            _selectedRanking.value?.hasFilterList() == true || _selectedRanking.value?.hasSortList() == true -> {
                theme.categoryAt(categoryId)?.theme?.name.orEmpty()
            }
            else -> null
        }
    }

    private fun postProductsState(
        theme: RankingTheme,
        entity: RankingCombineEntity,
    ) {
        // Only the List layout uses this flag.
        val isShopping = theme.type == RankingType.SHOPPING
        // A Brand entity counts as success only for BRAND themes. A Product entity is laid out
        // according to the theme layout, and the BRAND layout with a Product entity is treated as
        // an error.
        val nextState = when (entity) {
            is RankingCombineEntity.Brand -> when (theme.type) {
                RankingType.BRAND -> ProductsState.Success.Brand(entity)
                else -> ProductsState.Error(Throwable())
            }
            is RankingCombineEntity.Product -> when (theme.layout) {
                ThemeLayout.LIST -> ProductsState.Success.List(entity, isShopping)
                ThemeLayout.GRID -> ProductsState.Success.Grid(entity)
                ThemeLayout.BRAND -> ProductsState.Error(Throwable())
            }
        }
        _productsState.value = nextState
    }

    fun navigateToCategory(
        theme: RankingTheme,
        categoryId: Int
    ) {
        // The category code and English name are always included. The attribute id is added only
        // when the theme marks this category as an attribute.
        val bundle = bundleOf(
            "category_code" to theme.categoryCode(categoryId),
            "english_name" to theme.englishName,
        ).apply {
            if (theme.hasAttribute(categoryId)) {
                putInt("product_attribute_id", categoryId)
            }
            if (!theme.supportsFilter) {
                putString("filter", filter)
            }
        }
        // The screen type goes with the bundle so the observer can choose the destination.
        _moveEvent.value = theme.type to bundle
    }

    /**
     * Returns false until uiState is Success and a theme is stored. After that it checks the
     * categoryId held in the Success state, which buildRankingSource resolved and which may be -1.
     */
    fun isCurrentProductSelected(): Boolean {
        val state = uiState.value as? UiState.Success ?: return false
        val theme = themeState.value ?: return false
        return theme.hasAttribute(state.categoryId)
    }

    companion object
}
