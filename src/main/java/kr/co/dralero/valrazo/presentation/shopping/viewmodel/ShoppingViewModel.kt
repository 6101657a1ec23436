/*
 * Drives a shopping tab screen by building one list from a header of recommendation sections and a
 * paged feed of AI recommended goods, exposed as a StateFlow of ShoppingUiState. refresh cancels
 * any earlier refresh, resets the screen to Empty, then runs reload for the header and
 * loadGoodsPage(0) for the feed side by side. Each writes into its own list, headerItems or
 * goodsItems, guarded by itemsLock, and publishState joins snapshots of the two with the header
 * first. loadNextPage appends further feed pages, while sendEvent forwards user events to the view
 * through a LiveData.
 */
package kr.co.dralero.valrazo.presentation.shopping.viewmodel

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import recommendation.GetRecommendationsUseCase
import recommendation.RecommendationListEntity
import recommendationui.RecommendationItem
import mvi.UiEvent
import shoppingui.DailySpecialsGoods
import shoppingui.GoodsListItem
import shoppingui.GoodsMeta
import shoppingui.ShoppingSection
import shoppingui.toDailySpecialsGoods
import shoppingui.toGoodsMeta
import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedIdUseCase
import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedUseCase
import kr.co.dralero.valrazo.domain.shopping.usecase.GetAiRecommendationUseCase
import kr.co.dralero.valrazo.domain.user.usecase.GetUserNickNameUseCase
import kr.co.dralero.valrazo.presentation.thirdparty.FeatureFlags
import pointmodel.ExpectedPointsEarnedEntity
import androidx.lifecycle.ViewModel as BaseViewModel2
import base.UntypedTabSelectedEvent as TabSelectedEvent
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.await

/**
 * The network work in refresh, reload and loadNextPage runs on ioDispatcher, so the list updates
 * can happen off the main thread.
 */
class ShoppingViewModel(
    private val getUserNickNameUserCase: GetUserNickNameUseCase,
    internal val getRecommendationsUseCase: GetRecommendationsUseCase,
    private val getAIRecommendationUseCase: GetAiRecommendationUseCase,
    private val ioDispatcher: CoroutineDispatcher,
    internal val getExpectedPointsEarnedIdUseCase: GetExpectedPointsEarnedIdUseCase,
    internal val getExpectedPointsEarnedUseCase: GetExpectedPointsEarnedUseCase
) : BaseViewModel2() {

    companion object

    /**
     * Set to true when a loadGoodsPage call starts and back to false on every return path,
     * including the handled failures.
     */
    var loading: Boolean = false

    /**
     * Written only by loadGoodsPage. It resets to false when page 0 starts, then becomes true
     * while fewer goods items are held than the reported total count.
     */
    var hasMore: Boolean = false
        private set

    /**
     * Events the view reports back. sendEvent forwards only these, each wrapped in a
     * TabSelectedEvent.
     */
    sealed interface ShoppingViewEvent : UiEvent {
        data class GlobalPositioned(
            val section: String,
            val layoutCoordinates: LayoutCoordinates
        ) : ShoppingViewEvent

        data class ClickShoppingRecommendGoods(
            val inventory: String?,
            val index: Int,
            val goods: RecommendationItem
        ) : ShoppingViewEvent {
            /**
             * Turns dashes in the inventory into underscores, so "shopping-custom" gives
             * "recommend_shopping_custom". A null inventory gives the literal "recommend_null".
             */
            val recommendKey: String = "recommend_${inventory?.replace("-", "_")}"
        }

        data class ImpressionShoppingRecommendGoods(
            val inventory: String?,
            val index: Int,
            val goods: RecommendationItem
        ) : ShoppingViewEvent {
            /**
             * Uses the same key rule as the click event, so a click and an impression for one
             * inventory share a key.
             */
            val recommendKey: String = "recommend_${inventory?.replace("-", "_")}"
        }

        data class ClickShoppingRecommendMore(
            val deeplink: String?,
            val inventory: String?,
            val experimentConfig: String?
        ) : ShoppingViewEvent {
            /**
             * Adds "_more" to the same key, so "shopping-suggestion" gives
             * "recommend_shopping_suggestion_more". A null inventory gives "recommend_null_more".
             */
            val moreKey: String = "recommend_" + inventory?.replace("-", "_") + "_more"
        }

        data class ClickAiRecommendGoods(
            val index: Int,
            val meta: GoodsMeta,
            val dailySpecialsGoods: DailySpecialsGoods
        ) : ShoppingViewEvent

        data class ImpressionAiRecommendGoods(
            val index: Int,
            val meta: GoodsMeta,
            val dailySpecialsGoods: DailySpecialsGoods
        ) : ShoppingViewEvent
    }

    /**
     * Holds the latest forwarded event. Because it is LiveData, a newly attached observer receives
     * the last value set.
     */
    private val _events = MutableLiveData<TabSelectedEvent>()
    val events: LiveData<TabSelectedEvent> = _events

    /**
     * Empty is shown before any data and at the start of each refresh. Result carries the combined
     * list, with isMoreLoaded true when the update came from a page after the first.
     */
    sealed interface ShoppingUiState {
        data object Empty : ShoppingUiState
        data class Result(
            val items: List<GoodsListItem>,
            val isMoreLoaded: Boolean
        ) : ShoppingUiState
    }

    private val _uiState = MutableStateFlow<ShoppingUiState>(ShoppingUiState.Empty)
    val uiState: StateFlow<ShoppingUiState> = _uiState

    /**
     * Header sections and feed goods are kept apart so reload and loadGoodsPage can each rebuild
     * their part without touching the other. itemsLock guards both because the two run at once on
     * ioDispatcher.
     */
    private val headerItems = mutableListOf<GoodsListItem>()
    private val goodsItems = mutableListOf<GoodsListItem>()
    private val itemsLock = Any()

    fun showEmptyState() {
        _uiState.value = ShoppingUiState.Empty
    }

    fun publishState(isMoreLoaded: Boolean = false) {
        // Both lists are copied under the lock, so the emitted list is a snapshot that later adds
        // or clears cannot change.
        val current = synchronized(itemsLock) { headerItems + goodsItems }
        _uiState.value = ShoppingUiState.Result(current, isMoreLoaded)
    }

    fun sendEvent(viewEvent: UiEvent) {
        if (viewEvent is ShoppingViewEvent) {
            // This sets LiveData.value, which must happen on the main thread. Events that are not
            // a ShoppingViewEvent are dropped.
            _events.value = TabSelectedEvent(viewEvent)
        }
    }

    /** The shopping home's name for [refresh]. */
    fun loadMainData(onFinish: () -> Unit) = refresh(onFinish)

    private var refreshJob: Job? = null

    fun refresh(
        onFinish: () -> Unit
    ) {
        // A new refresh replaces one still running, so two never fill the list at once.
        refreshJob?.cancel()
        // The job runs on ioDispatcher, so onFinish is also called there. If a newer refresh
        // cancels this one, awaitAll throws and onFinish is not called.
        refreshJob = viewModelScope.launch(ioDispatcher) {
            showEmptyState()
            // The header and the first page load concurrently. Whichever finishes first publishes
            // first, and the other adds its part when it later calls publishState.
            awaitAll(
                async { reload() },
                async { loadGoodsPage(0) })
            onFinish()
        }
    }

    // Loads all recommendation sections in parallel and shows them as the header of the list.
    suspend fun reload() = withContext(ioDispatcher) {
        // Ten loaders run in parallel, and their results are read by position below. This order
        // must therefore match the index used for each section.
        val results = awaitAll(
            async { FetchCustomPointsLambda(this@ShoppingViewModel)() },
            async { FetchSuggestionPointsLambda(this@ShoppingViewModel)() },
            async { FetchSuggestionSevenPointsLambda(this@ShoppingViewModel)() },
            async { FetchSuggestionTwoPointsLambda(this@ShoppingViewModel)() },
            async { FetchSuggestionSixPointsLambda(this@ShoppingViewModel)() },
            async { SuggestionLoader(this@ShoppingViewModel).load() },
            async { Suggestion3Loader(this@ShoppingViewModel).load() },
            async { Suggestion4Loader(this@ShoppingViewModel).load() },
            async { MarketingLoader(this@ShoppingViewModel).load() },
            async { FetchMarketingPointsLambda(this@ShoppingViewModel)() }
        )
        // The header is cleared only after every loader has finished, so until then a publishState
        // from the feed load still includes the previous header.
        synchronized(itemsLock) { headerItems.clear() }
        // A result that is not a Pair, such as null, leaves that section null in SectionsItem. The
        // string key and the FeatureFlags id tag each built section.
        val customSection = (results[0] as? Pair<*, *>)?.let {
            loadPointsBannerSection(it, "shopping-custom", FeatureFlags.shoppingCustomId())
        }
        val suggestion5Section = (results[1] as? Pair<*, *>)?.let {
            loadPointsBannerSection(it, "shopping-suggestion5", FeatureFlags.shoppingSuggestion5Id())
        }
        val suggestion7Section = (results[2] as? Pair<*, *>)?.let {
            loadPointsBannerSection(it, "shopping-suggestion7", FeatureFlags.shoppingSuggestion7Id())
        }
        val suggestion2Section = (results[3] as? Pair<*, *>)?.let {
            loadPointsBannerSection(it, "shopping-suggestion2", FeatureFlags.shoppingSuggestion2Id())
        }
        val suggestion6Section = (results[4] as? Pair<*, *>)?.let {
            loadPointsBannerSection(it, "shopping-suggestion6", FeatureFlags.shoppingSuggestion6Id())
        }
        val suggestionSection = (results[5] as? Pair<*, *>)?.let {
            loadPointsBannerSection(it, "shopping-suggestion", FeatureFlags.shoppingSuggestionId())
        }
        val suggestion3Section = (results[6] as? Pair<*, *>)?.let {
            loadPointsBannerSection(it, "shopping-suggestion3", FeatureFlags.shoppingSuggestion3Id())
        }
        val suggestion4Section = (results[7] as? Pair<*, *>)?.let {
            loadPointsBannerSection(it, "shopping-suggestion4", FeatureFlags.shoppingSuggestion4Id())
        }
        val marketing1Section = (results[8] as? Pair<*, *>)?.let {
            loadPointsBannerSection(it, "shopping-marketing1", FeatureFlags.shoppingMarketing1Id())
        }
        val marketing2Section = (results[9] as? Pair<*, *>)?.let {
            loadPointsBannerSection(it, "shopping-marketing2", FeatureFlags.shoppingMarketing2Id())
        }
        // Inserting at index 0 on the just-cleared list makes the single SectionsItem the whole
        // header.
        synchronized(itemsLock) { headerItems.add(
            0,
            GoodsListItem.SectionsItem(
                customSection,
                suggestion5Section,
                suggestion7Section,
                suggestion2Section,
                suggestion6Section,
                suggestionSection,
                suggestion3Section,
                suggestion4Section,
                marketing1Section,
                marketing2Section
            )
        ) }
        publishState()
    }

    /**
     * Fetches one inventory's recommendations, then the expected points for their goods.
     * Cancellation is rethrown so the coroutine still stops, and any other failure returns null
     * instead of a pair.
     */
    private suspend fun loadRecommendationWithPoints(
        inventory: String
    ): Pair<RecommendationListEntity, ExpectedPointsEarnedEntity>? {
        return try {
            val recommendation = getRecommendationsUseCase(inventory)
            val goodsIds = getExpectedPointsEarnedIdUseCase(recommendation.goods)
            recommendation to getExpectedPointsEarnedUseCase(goodsIds).await()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
    }

    private fun loadPointsBannerSection(
        pairOfRecommendationAndPoint: Pair<*, *>,
        key: String,
        id: String
    ): ShoppingSection {
        // The casts assume first is a RecommendationListEntity and second is an
        // ExpectedPointsEarnedEntity. Any other pair throws ClassCastException here.
        val recommendation = pairOfRecommendationAndPoint.first as RecommendationListEntity
        val points = pairOfRecommendationAndPoint.second as ExpectedPointsEarnedEntity

        val earnedPointsById = points.earnedPointsById
        val marketingPointByGoodsId = points.marketingPointByGoodsId

        // A missing color map falls back to an empty map and a missing text color to an empty
        // string. Each goods entry is converted with both point maps.
        return ShoppingSection(
            key = key,
            id = id,
            title = recommendation.header.title,
            backgroundImageUrl = recommendation.header.background.imageUrl,
            backgroundColorMap = recommendation.header.background.colorMap ?: emptyMap(),
            textColor = recommendation.header.textColor ?: "",
            interlocutor = recommendation.header.interlocutor,
            goodsList = recommendation.goods.map {
                RecommendationItem.GoodsFactory.from(
                    goods = it,
                    earnedPointsById = earnedPointsById,
                    marketingPointByGoodsId = marketingPointByGoodsId
                )
            }
        )
    }

    /**
     * The page value is whatever the caller passes; loadNextPage passes the number of goods items
     * already held, for example 20 after a first page of 20. Page 0 also clears the feed and
     * hasMore before fetching.
     */
    suspend fun loadGoodsPage(page: Int) {
        if (page == 0) {
            synchronized(itemsLock) { goodsItems.clear() }
            hasMore = false
        }
        loading = true

        // A failed fetch republishes what is already held and marks isMoreLoaded for later pages.
        // It then clears loading and returns without adding items.
        val result = runCatching {
            val (aiScope, recommendation) = getAIRecommendationUseCase(page)
            Triple(aiScope, recommendation.items, recommendation.totalCount)
        }.onFailure {
            publishState(isMoreLoaded = page != 0)
            loading = false
        }.getOrNull() ?: return

        val (aiScope, items, totalCount) = result

        // A failure to get points is handled like a failed fetch, but a cancellation is rethrown
        // instead.
        val marketingPointByGoodsId = try {
            val goodsIds = getExpectedPointsEarnedIdUseCase(items.map { it.goods })
            getExpectedPointsEarnedUseCase(goodsIds).await().marketingPointByGoodsId
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            publishState(isMoreLoaded = page != 0)
            loading = false
            return
        }

        val newItems = mutableListOf<GoodsListItem>()
        // The nickname row is added only on the first page and only when that page has goods, so
        // it heads the feed.
        if (page == 0 && items.isNotEmpty()) {
            newItems.add(
                GoodsListItem.NicknameItem(
                    nickName = getUserNickNameUserCase()
                )
            )
        }
        newItems.addAll(
            items.map {
                GoodsListItem.GoodsItem(
                    meta = aiScope.toGoodsMeta(),
                    dailySpecialsGoods = it.toDailySpecialsGoods(marketingPointByGoodsId[it.goods.id] ?: 0)
                )
            }
        )
        synchronized(itemsLock) { goodsItems.addAll(newItems) }
        // Only GoodsItem rows are counted, not the nickname row. With 20 goods held and totalCount
        // 45, hasMore is true; at 45 it turns false.
        hasMore = synchronized(itemsLock) { goodsItems.count { it is GoodsListItem.GoodsItem } }.let { count ->
            count < totalCount
        }
        // A first page that leaves the feed empty publishes nothing, so the screen keeps whatever
        // state it already shows.
        if (page != 0 || goodsItems.isNotEmpty()) {
            publishState(isMoreLoaded = page != 0)
        }
        loading = false
    }

    fun loadNextPage() {
        viewModelScope.launch(ioDispatcher) {
            // The offset is the count of goods items, read under the lock when the coroutine runs.
            loadGoodsPage(synchronized(itemsLock) {
                goodsItems.count {
                    it is GoodsListItem.GoodsItem
                }
            })
        }
    }
}
