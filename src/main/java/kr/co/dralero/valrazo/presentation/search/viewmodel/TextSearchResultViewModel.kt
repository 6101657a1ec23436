package kr.co.dralero.valrazo.presentation.search.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import base.BaseViewModel2
import base.TabSelectedEvent
import event.SearchResultEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import androidx.compose.ui.layout.LayoutCoordinates
import brand.BrandEntity
import goodslist.GoodsUiModel
import searchresult.ProductEntity
import searchresult.ReviewEntity
import kr.co.dralero.valrazo.domain.mypage.IsUserWriteReviewUseCase
import kr.co.dralero.valrazo.data.search.repo.SearchRepositoryImpl
import search.model.SearchTab
import search.model.TextSearchAllDto
import search.model.TextSearchAllItemsCountDto
import adplacement.AdPlacement
import bannerusecase.GetBannerAdsRandomAdUseCase
import imagebanner.IntegratedImageBannerUseCase
import kotlinx.coroutines.rx2.await
import kr.co.dralero.valrazo.presentation.event.viewmodel.EventBannerAd
import pj.TimeStampNativeAd

/**
 * The text search result screen's own state (TextSearchResultFragment): the combined search of a
 * query (brands, goods, products, reviews and their totals), whether it is loading, what became of
 * it, and the tab the screen is asked to show.
 */
class TextSearchResultViewModel(
    private val searchRepository: SearchRepositoryImpl,
    private val getBannerAdsRandomAdUseCase: GetBannerAdsRandomAdUseCase,
    private val integratedImageBannerUseCase: IntegratedImageBannerUseCase,
) : BaseViewModel2() {

    private val _selectedTab = MutableLiveData<TabSelectedEvent<SearchTab>>()
    /** A tab the pager is to move to, handed out once. */
    val selectedTab: LiveData<TabSelectedEvent<SearchTab>> = _selectedTab

    private val _searchResultEvent = MutableLiveData<TabSelectedEvent<SearchResultEvent>>()
    /** Whether the last search succeeded or failed, handed out once. */
    val searchResultEvent: LiveData<TabSelectedEvent<SearchResultEvent>> = _searchResultEvent

    private val _contentLoading = MutableStateFlow(false)
    /** True while a search is under way. */
    val contentLoading: StateFlow<Boolean> = _contentLoading.asStateFlow()

    private val _result = MutableStateFlow<TextSearchAllDto?>(null)
    /** The last search's results; null before the first arrives. */
    val result: StateFlow<TextSearchAllDto?> = _result.asStateFlow()

    private val _counts = MutableStateFlow<TextSearchAllItemsCountDto?>(null)
    /** The totals of the last search's brands, goods, products and reviews. */
    val counts: StateFlow<TextSearchAllItemsCountDto?> = _counts.asStateFlow()

    private val _uiState = MutableStateFlow<TextSearchResultUiState>(TextSearchResultUiState.Loading)
    /** The ALL tab's sections of the last search (TextSearchResultAllFragment). */
    val uiState: StateFlow<TextSearchResultUiState> = _uiState.asStateFlow()

    private val _toastEvents = MutableLiveData<ToastEvent>()
    /** A search that failed, for the ALL tab to react to. */
    val toastEvents: LiveData<ToastEvent> = _toastEvents

    private val _isScrolled = MutableStateFlow(false)
    /** Whether the ALL tab's list was last scrolled forward (down). */
    val isScrolled: StateFlow<Boolean> = _isScrolled.asStateFlow()

    private val layouts = mutableMapOf<String, LayoutCoordinates>()

    private var searchSeq = 0

    /** Searches [query] across brands, goods, products and reviews. */
    fun search(query: String) {
        _contentLoading.value = true
        _uiState.value = TextSearchResultUiState.Loading
        val seq = ++searchSeq
        launch {
            try {
                val response = searchRepository.searchAll(query)
                val state = response.data?.let { toUiState(it, response.meta?.itemsCount, isReviewActivated(), searchAd()) }
                    ?: TextSearchResultUiState.Empty
                if (seq != searchSeq) return@launch
                _result.value = response.data
                _counts.value = response.meta?.itemsCount
                _uiState.value = state
                _searchResultEvent.value = TabSelectedEvent(SearchResultEvent.SearchSucceededEvent(query))
            } catch (e: Exception) {
                if (seq != searchSeq) return@launch
                _uiState.value = TextSearchResultUiState.Error
                _toastEvents.value = ToastEvent(SearchResultEvent.SearchFailedEvent(query, e))
                _searchResultEvent.value = TabSelectedEvent(SearchResultEvent.SearchFailedEvent(query, e))
            } finally {
                if (seq == searchSeq) _contentLoading.value = false
            }
        }
    }

    /** Asks the screen to show [tab]. */
    fun selectTab(tab: SearchTab) {
        _selectedTab.value = TabSelectedEvent(tab)
    }

    /** Whether the list was last scrolled forward; the ALL tab reports each change of direction. */
    fun setScrolled(isScrolled: Boolean) {
        _isScrolled.value = isScrolled
    }

    /** The places of the horizontally scrolling sections on screen, by section. */
    fun uiStateLayouts(): Map<String, LayoutCoordinates> = layouts

    /** Records where the section [key] lies on screen. */
    fun putUiStateLayout(key: String, coordinates: LayoutCoordinates) {
        layouts[key] = coordinates
    }

    /**
     * Run on each return to the ALL tab: an expired native ad gives way to a new one (or to none
     * when the network has none), and it re-reads whether the user may open reviews (they may have
     * written one meanwhile).
     */
    fun refreshAds() {
        val state = _uiState.value as? TextSearchResultUiState.Success ?: return
        launch {
            val activated = isReviewActivated()
            val expired = state.contents.filterIsInstance<SearchContent.NativeAdBanner>().firstOrNull { it.timeStampNativeAd.isExpired }
            val contents = state.contents.mapNotNull { if (it === expired) nativeAd() else it }
            (_uiState.value as? TextSearchResultUiState.Success)?.takeIf { it === state }?.let {
                _uiState.value = it.copy(contents = contents, isReviewActivated = activated)
            }
            expired?.timeStampNativeAd?.nativeAd?.destroy()
        }
    }

    /** The result's ad: the ad server's display banner for search results, else the ad network's native ad. */
    private suspend fun searchAd(): SearchContent? =
        runCatching { getBannerAdsRandomAdUseCase(AdPlacement.SEARCH_RESULT.position).await() }.getOrNull()
            ?.let { SearchContent.Banner(EventBannerAd.from(it)) } ?: nativeAd()

    private suspend fun nativeAd(): SearchContent? =
        integratedImageBannerUseCase.execute()?.let { SearchContent.NativeAdBanner(TimeStampNativeAd(it)) }

    /** Reviews open for a signed-in user who has written one; false when that cannot be read. */
    private suspend fun isReviewActivated(): Boolean = IsUserWriteReviewUseCase(searchRepository).execute().first()

    /**
     * The sections in the order the tab shows them: the brands, the keyword shortcut, the goods
     * (ranked in order), the products, the reviews (each with its product, when the search found
     * it); EmptyList when none of them has anything. The [ad] goes right after the first result
     * section (past the brands, the shortcut or EmptyList), at the end when there is none.
     */
    private fun toUiState(
        data: TextSearchAllDto,
        counts: TextSearchAllItemsCountDto?,
        isReviewActivated: Boolean,
        ad: SearchContent?,
    ): TextSearchResultUiState.Success {
        val products = data.products.map { ProductEntity.from(it) }
        val contents = mutableListOf<SearchContent>().apply {
            if (data.brands.isNotEmpty()) add(SearchContent.BrandList(data.brands.map { BrandEntity.from(it) }))
            data.searchKeywordShortcut?.let { add(SearchContent.KeywordShortcut.fromEntity(ph.SearchEntity.from(it))) }
            if (data.goods.isNotEmpty()) {
                add(SearchContent.GoodsList(data.goods.mapIndexed { index, goods -> GoodsUiModel(goods.toModel(), index + 1) }))
            }
            if (products.isNotEmpty()) add(SearchContent.ProductList(products, emptyMap(), emptyList()))
            if (data.reviews.isNotEmpty()) {
                add(SearchContent.ReviewList(data.reviews.map { review -> ReviewEntity.from(review, products.firstOrNull { it.id == review.productId }) }))
            }
            if (isEmpty()) add(SearchContent.EmptyList)
            val first = indexOfFirst { it !is SearchContent.BrandList && it !is SearchContent.KeywordShortcut && it !is SearchContent.EmptyList }
            ad?.let { add(if (first == -1) size else first + 1, it) }
        }
        return TextSearchResultUiState.Success(
            contents = contents,
            productTotalCount = counts?.products ?: data.products.size,
            reviewTotalCount = counts?.reviews ?: data.reviews.size,
            isReviewActivated = isReviewActivated,
        )
    }

    /** A search event to show once. */
    data class ToastEvent(val value: SearchResultEvent)
}
