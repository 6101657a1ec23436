/*
 * Drives a search results screen from a single UI state flow. search runs a text search, a
 * review-permission check, an optional ad lookup and a goods lookup together, and turns each
 * combined result into an ordered list of SearchContent. While that state is Success, the other
 * methods edit it in place: the review observer sets the review flags, and the ad methods swap an
 * expired native ad for a new one. Search and ad-insertion coroutines share one job tracker, so
 * removing an ad can cancel in-flight work that would add one back. Every ad is placed right after
 * the first item that is not a brand list, keyword shortcut or empty marker.
 */
package kr.co.dralero.valrazo.presentation.search.viewmodel

import logging.Logger
import androidx.lifecycle.viewModelScope
import adplacement.AdPlacement
import bannerusecase.GetBannerAdsRandomAdUseCase as BannerAdUseCase
import imagebanner.IntegratedImageBannerUseCase
import goodsitem.SaleGoodsItem as GoodsItemModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.yield
import kr.co.dralero.valrazo.domain.mypage.IsUserWriteReviewUseCase
import kr.co.dralero.valrazo.domain.search.usecase.TextSearchAllUseCase
import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedIdUseCase
import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedUseCase
import kr.co.dralero.valrazo.presentation.category.category_explore.viewmodel.JobHolder as JobTracker
import coupang.entity.CoupangSearchEntity
import goodsui.GoodsUiModel
import kr.co.dralero.valrazo.data.coupang.repo.CoupangImageRepository as CoupangGoodsUseCase
import pj.TimeStampNativeAd
import base.BaseViewModel2

/**
 * All screen state lives in mutableUiState; the job tracker and reviewWritableJob only hold
 * coroutines that write to it.
 */
class SearchViewModel3(
    private val textSearchAllUseCase: TextSearchAllUseCase,
    private val bannerAdUseCase: BannerAdUseCase,
    private val integratedImageBannerUseCase: IntegratedImageBannerUseCase,
    private val userWriteReviewUseCase: IsUserWriteReviewUseCase,
    private val coupangGoodsUseCase: CoupangGoodsUseCase,
    private val expectedPointsEarnedIdUseCase: GetExpectedPointsEarnedIdUseCase,
    private val expectedPointsEarnedUseCase: GetExpectedPointsEarnedUseCase
) : BaseViewModel2() {

    companion object {
        /**
         * Sent as the size argument of every goods lookup that search makes, whatever the query.
         */
        private const val COUPANG_IMAGE_SIZE = "240x240"
    }

    /**
     * Starts at Initial; search moves it to Loading, then to Success or Error, and only Success is
     * edited by the ad and review methods.
     */
    private val mutableUiState = MutableStateFlow<SearchUiState>(SearchUiState.Initial)
    val uiState: StateFlow<SearchUiState> = mutableUiState

    val adCache = mutableMapOf<String, Any>()

    /**
     * Holds insertNativeAd and search jobs so removeAd can cancel them together; the review job is
     * kept apart and is not affected.
     */
    private val jobTracker = JobTracker()

    /**
     * Cancelled and replaced on each observeReviewWritable call, so at most one review-permission
     * collector runs.
     */
    private var reviewWritableJob: Job? = null

    private fun observeReviewWritable() {
        // Does nothing unless a Success state is showing, since the review flags exist only there.
        when (val data = mutableUiState.value) {
            is SearchUiState.Success -> {
                reviewWritableJob?.cancel()
                reviewWritableJob = viewModelScope.launch {
                    // Errors from the permission flow are swallowed, leaving reviewBlocked as
                    // search set it and reviewChecked unchanged.
                    userWriteReviewUseCase
                        .execute()
                        .catch {
                            // no op
                        }
                        .collect { isWritable ->
                            mutableUiState.update { current ->
                                if (current is SearchUiState.Success) {
                                    // The state is re-read inside update, so a result that arrives
                                    // after the screen left Success is dropped instead of
                                    // overwriting Loading or Error.
                                    current.copy(
                                        reviewBlocked = !isWritable,
                                        reviewChecked = true
                                    )
                                } else {
                                    current
                                }
                            }
                        }
                }
            }

            else -> {
                // no op
            }
        }
    }

    private fun insertNativeAd() {
        when (val data = mutableUiState.value) {
            is SearchUiState.Success -> {
                // The job is tracked so that a removeAd running while the banner loads cancels it
                // before it can add a stale ad.
                val job = viewModelScope.launch {
                    val adBanner = integratedImageBannerUseCase.execute()
                    // yield is a cancellation point after the load, so a job cancelled during
                    // loading stops here instead of writing to the state.
                    yield()
                    // A null banner means no ad; the list is left as it is.
                    if (adBanner == null) return@launch

                    mutableUiState.update { current ->
                        if (current !is SearchUiState.Success) return@update current
                        // Brand lists, keyword shortcuts and empty markers count as headers, and
                        // the ad goes after the first real result. Example: [BrandList, GoodsList,
                        // ReviewList] gives index 1, so the ad lands at index 2, between goods and
                        // reviews.
                        val searchContentIndex =
                            current.items.indexOfFirst { content ->
                                if (
                                    content is SearchContent.BrandList ||
                                    content is SearchContent.KeywordShortcut ||
                                    content is SearchContent.EmptyList
                                ) {
                                    false
                                } else {
                                    true
                                }
                            }
                        // When only headers exist, -1 becomes items.size and the ad is appended.
                        // For example, [EmptyList] puts it at index 1.
                        val nativeAdIndex =
                            if (searchContentIndex == -1) current.items.size else searchContentIndex + 1
                        val copyListData = current.items.toMutableList().apply {
                            val bannerItem = SearchContent.NativeAdBanner(
                                timeStampNativeAd =
                                TimeStampNativeAd(adBanner)
                            )
                            add(nativeAdIndex, bannerItem)
                        }
                        current.copy(
                            items = copyListData,
                            reviewChecked = true
                        )
                    }
                }
                jobTracker.add(job)
            }

            else -> {
                // no op
            }
        }
    }

    private fun checkAdExpiry() {
        when (val data = mutableUiState.value) {
            is SearchUiState.Success -> {
                // Only the first NativeAdBanner is checked; Banner items are never checked for
                // expiry. With no native ad this returns without doing anything.
                val adContent = data.items.filterIsInstance<SearchContent.NativeAdBanner>()
                    .firstOrNull()
                    ?: return
                Logger.logError("Admob :: Check Expire")
                // Removal runs before insertion because removeAd cancels every tracked job;
                // inserting first would let it cancel the new insert job.
                if (adContent.timeStampNativeAd.isExpired) {
                    Logger.logError("Admob :: Expired")
                    removeAd()
                    insertNativeAd()
                }
            }

            else -> {
                // no op
            }
        }
    }

    private fun removeAd(cancelJobs: Boolean = true) {
        when (val data = mutableUiState.value) {
            is SearchUiState.Success -> {
                // Cancelling tracked jobs first keeps a pending insertNativeAd from adding an ad
                // back after it has been removed. This cancels tracked search jobs as well, except
                // for the search that removes the ad itself (cancelJobs false).
                if (cancelJobs) jobTracker.cancelAll()
                // When no native ad is present this returns after the jobs were already cancelled,
                // so a call still stops pending work.
                val adContent = data.items.filterIsInstance<SearchContent.NativeAdBanner>()
                    .firstOrNull()
                    ?: return
                val copyListData = data.items.toMutableList().apply {
                    remove(adContent)
                }
                mutableUiState.update {
                    data.copy(
                        items = copyListData,
                        reviewChecked = true
                    )
                }
                // The native ad is destroyed only after the state no longer lists it.
                adContent.timeStampNativeAd.nativeAd.destroy()
            }

            else -> {
                // no op
            }
        }
    }

    /**
     * Replaces an expired native ad first, then restarts the review collector; the removeAd inside
     * the expiry check cannot stop that collector because its job is not tracked.
     */
    fun refreshAds() {
        checkAdExpiry()
        observeReviewWritable()
    }

    fun search(query: String, initialFetch: Boolean) {
        // Only the initial fetch looks for an ad; later fetches use (null, null), which the list
        // building treats as no ad.
        val adBannerFlow = if (initialFetch) {
            bannerAdUseCase
                .execute(AdPlacement.SEARCH_RESULT)
                .toObservable()
                .asFlow()
                .catch {
                    // A failed banner request becomes null and falls through to the native-ad path
                    // instead of failing the whole search.
                    emit(null)
                }
                .map { adkitDisplayBanner ->
                    // Without a display banner, reuse the current native ad or load a new one when it expired
                    if (adkitDisplayBanner != null) {
                        // Each emission is a pair of (display banner, native ad), and at most one
                        // side is set.
                        adkitDisplayBanner to null
                    } else {
                        val data = mutableUiState.value
                        val nativeAd =
                            (data as? SearchUiState.Success)
                                ?.items
                                ?.filterIsInstance<SearchContent.NativeAdBanner>()
                                ?.firstOrNull()
                        if (nativeAd != null) {
                            if (nativeAd.timeStampNativeAd.isExpired) {
                                removeAd(cancelJobs = false)
                                // A new native ad is loaded in place of the removed one; if it
                                // comes back null, the search shows no ad.
                                null to integratedImageBannerUseCase.execute()
                            } else {
                                null to nativeAd.timeStampNativeAd.nativeAd
                            }
                        } else {
                            null to integratedImageBannerUseCase.execute()
                        }
                    }
                }
        } else {
            flowOf(null to null)
        }

        // Only page 1 is fetched. A failed lookup becomes an entity with no goods, so the product
        // section still appears, just without them.
        val coupangGoods = coupangGoodsUseCase.execute(
            keyword = query,
            page = 1,
            size = COUPANG_IMAGE_SIZE,
        ).catch {
            emit(CoupangSearchEntity("", listOf()))
        }

        // Handles exceptions that the flow's catch cannot see, such as ones thrown in the
        // collector, and gives them the same Error state and event.
        val jobExceptionHandler =
            CoroutineExceptionHandler { _, _ ->
                mutableUiState.value = SearchUiState.Error
                sendEvent(SearchFailedEvent())
            }

        val job = viewModelScope.launch(jobExceptionHandler) {
            // combine waits until all four sources have emitted, then rebuilds the whole list on
            // every later emission from any of them, so each review-permission change reruns both
            // point lookups.
            combine(
                textSearchAllUseCase.execute(query),
                userWriteReviewUseCase.execute(),
                adBannerFlow,
                coupangGoods
            ) { searchAllData, isUserWritable, nativeAdData, coupangGoodsDeferred ->

                // 상품 id 포인트 매핑
                val productPointsDeferred = async {
                    // Skips the points request when there are no products and uses an empty map,
                    // so the list holds no point entries.
                    if (searchAllData.products.isEmpty()) {
                        emptyMap<Int, Int>()
                    } else {
                        val expectedPointsEarnedReq = expectedPointsEarnedIdUseCase.buildRequestFromProducts(
                            searchAllData.products
                        )
                        val expectedPointsEarnedRes =
                            expectedPointsEarnedUseCase.execute(expectedPointsEarnedReq)
                        expectedPointsEarnedRes.productPoints
                    }
                }

                // 굿즈 id 포인트 매핑
                val goodsPointsDeferred = async {
                    if (searchAllData.goods.isEmpty()) {
                        emptyMap<Int, Int>()
                    } else {
                        val expectedPointsEarnedReq = expectedPointsEarnedIdUseCase.buildRequestFromGoods(
                            searchAllData.goods
                        )
                        val expectedPointsEarnedRes =
                            expectedPointsEarnedUseCase.execute(expectedPointsEarnedReq)
                        expectedPointsEarnedRes.goodsPoints
                    }
                }

                // awaitAll returns results in argument order, so the first map holds product
                // points and the second goods points; it fails if either request fails.
                val (productPoints, goodsPoints) =
                    awaitAll(productPointsDeferred, goodsPointsDeferred)

                // Sections go in a fixed order: brands, keyword shortcut, goods, products,
                // reviews. EmptyList is added only when none of them were.
                val mutableSearchContentList = mutableListOf<SearchContent>().apply {
                    if (searchAllData.brands.isNotEmpty()) {
                        this.add(SearchContent.BrandList(searchAllData.brands))
                    }
                    if (searchAllData.keyword != null) {
                        this.add(
                            SearchContent.KeywordShortcut.fromEntity(
                                searchAllData.keyword!!
                            )
                        )
                    }
                    if (searchAllData.goods.isNotEmpty()) {
                        // Goods missing from the points map get 0 points. For example, goodsPoints
                        // {7: 30} gives goods 7 thirty points and goods 8 zero.
                        val goodsList = searchAllData.goods.map { goods ->
                            GoodsUiModel(
                                goods = GoodsItemModel.from(
                                    goods = goods,
                                    isUserWritable = false
                                ),
                                points = goodsPoints[goods.id] ?: 0
                            )
                        }
                        this.add(SearchContent.GoodsList(goodsList))
                    }
                    if (searchAllData.products.isNotEmpty()) {
                        // Product point keys become strings, so {101: 50} becomes {"101": 50}.
                        this.add(SearchContent.ProductList(productList = searchAllData.products, productPointsMap = productPoints.mapKeys { it.key.toString() }, coupangGoodsList = coupangGoodsDeferred.goods))
                    }
                    if (searchAllData.reviews.isNotEmpty()) {
                        this.add(
                            SearchContent.ReviewList(searchAllData.reviews)
                        )
                    }
                    if (isEmpty()) {
                        this.add(SearchContent.EmptyList)
                    }
                }

                // An ad is inserted only when one side of the pair is set, using the same index
                // rule as insertNativeAd.
                if (nativeAdData.first != null || nativeAdData.second != null) {
                    val searchContentIndex =
                        mutableSearchContentList.indexOfFirst { content ->
                            if (
                                content is SearchContent.BrandList ||
                                content is SearchContent.KeywordShortcut ||
                                content is SearchContent.EmptyList
                            ) {
                                false
                            } else {
                                true
                            }
                        }

                    val nativeAdIndex =
                        if (searchContentIndex == -1) {
                            mutableSearchContentList.size
                        } else {
                            searchContentIndex + 1
                        }
                    // The display banner wins when present. Otherwise the check above guarantees
                    // the native side is non-null, so the !! holds.
                    nativeAdData.first?.let {
                        mutableSearchContentList.add(
                            nativeAdIndex,
                            SearchContent.Banner(it)
                        )
                    } ?: kotlin.run {
                        mutableSearchContentList.add(
                            nativeAdIndex,
                            SearchContent.NativeAdBanner(TimeStampNativeAd(nativeAdData.second!!))
                        )
                    }
                }
                // reviewChecked starts false on every rebuilt result; only the review observer and
                // the ad edits set it to true.
                SearchUiState.Success(
                    page = searchAllData.page,
                    pageSize = searchAllData.pageSize,
                    totalCount = searchAllData.totalCount,
                    items = mutableSearchContentList,
                    reviewBlocked = !isUserWritable,
                    reviewChecked = false
                )
            }
                .onStart {
                    // Loading is set when collection starts, before any source has emitted.
                    mutableUiState.value = SearchUiState.Loading
                }
                .catch {
                    // Any failure from the sources or the list building ends this collection and
                    // leaves Error until the next search.
                    mutableUiState.value = SearchUiState.Error
                    sendEvent(SearchFailedEvent())
                }.collect {
                    mutableUiState.value = it
                }
        }
        // Tracked so that removeAd with cancelJobs true cancels this search too. Earlier search
        // jobs are not cancelled here, so several can run at once.
        jobTracker.add(job)
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels tracked jobs and destroys the native ad only when the state is Success; in any
        // other state nothing is done here.
        removeAd()
    }
}
