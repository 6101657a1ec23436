/*
 * Loads search-screen banners and trending products and exposes them through read-only LiveData,
 * and routes UI intents to listener callbacks set from outside. Banner loading sends a commerce
 * event, then looks up an image size and wraps both in SearchBanners. Trend loading fetches
 * trends, then expected points for their product ids, then formats the update time and maps
 * keywords to items. Intents become actions in mapIntent, and dispatchAction calls whichever
 * listener is set. Every subscription is added to compositeDisposable so it is released with the
 * view model.
 */
package kr.co.dralero.valrazo.presentation.search.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.text.ParseException
import java.text.SimpleDateFormat
import kr.co.dralero.valrazo.domain.search.usecase.GetSearchTrendsUseCase
import kr.co.dralero.valrazo.domain.shopping.usecase.SendCommerceEventUseCase
import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedIdUseCase
import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedUseCase
import kk.UiAction
import mvi.Intent2
import kr.co.dralero.valrazo.presentation.retrofit.subscribeSafely
import schedulers.applySchedulers
import disposables.addTo
import shopping.ShoppingBanner
import shopping.CommerceEvent
import bestselling.BestSellingItem
import bestselling.BestSellingItemMapper
import searchbanner.SearchBanners
import imagesize.GetImageSizeUseCase
import base.MviViewModel
import hl.EntranceTrendingSearch

class SearchViewModel5 constructor(
    private val getSearchTrendsUseCase: GetSearchTrendsUseCase,
    private val getPopularDealEventsUseCase: SendCommerceEventUseCase,
    private val getImageSizeUseCase: GetImageSizeUseCase,
    private val getExpectedPointsEarnedIdUseCase: GetExpectedPointsEarnedIdUseCase,
    private val getExpectedPointsEarnedUseCase: GetExpectedPointsEarnedUseCase
) : MviViewModel() {

    /**
     * These listeners are nullable and start unset, so dispatchAction silently drops the matching
     * action until a setter has run.
     */
    private var bestSellingClickListener: ((index: Int, bestSelling: BestSellingItem) -> Unit)? = null
    private var bestSellingImpressionListener: ((index: Int, bestSelling: BestSellingItem) -> Unit)? = null
    private var bannerClickListener: ((index: Int, banner: ShoppingBanner) -> Unit)? = null
    private var bannerImpressionListener: ((index: Int, banner: ShoppingBanner) -> Unit)? = null

    /**
     * Each action mirrors one intent one to one: mapIntent creates them and dispatchAction
     * consumes them.
     */
    sealed class SearchAction : UiAction {
        data class BestSellingClick(val index: Int, val bestSelling: BestSellingItem) : SearchAction()
        data class BestSellingImpression(val index: Int, val bestSelling: BestSellingItem) : SearchAction()

        data class ShoppingTabBannerClick(val index: Int, val banner: ShoppingBanner) : SearchAction()
        data class ShoppingTabBannerImpression(val index: Int, val banner: ShoppingBanner) : SearchAction()
    }

    sealed class SearchIntent : Intent2 {
        data class BestSellingClick(val index: Int, val bestSelling: BestSellingItem) : SearchIntent()
        data class BestSellingImpression(val index: Int, val bestSelling: BestSellingItem) : SearchIntent()

        data class ShoppingTabBannerClick(val index: Int, val banner: ShoppingBanner) : SearchIntent()
        data class ShoppingTabBannerImpression(val index: Int, val banner: ShoppingBanner) : SearchIntent()
    }


    /**
     * Each backing MutableLiveData is private, so only the load methods below can write to it.
     */
    private val _dateText = MutableLiveData<String>()
    val dateText: LiveData<String> = _dateText

    private val _trendItems = MutableLiveData<List<BestSellingItem>>()
    val trendItems: LiveData<List<BestSellingItem>> = _trendItems

    private val _banners = MutableLiveData<SearchBanners>()
    val banners: LiveData<SearchBanners> = _banners

    /**
     * The two calls run in sequence, so the banners are published only after their image size is
     * known.
     */
    fun loadBanners() {
        getPopularDealEventsUseCase
            .sendEvent(CommerceEvent.SEARCH_ENTRANCE)
            .flatMap { banners ->
                // Without a first banner the default image size is used
                val size = banners.firstOrNull()?.let {
                    // Only the first banner's imageUrl is measured, and that one size is shared by
                    // the whole list.
                    getImageSizeUseCase.getImageSize(it.imageUrl)
                } ?: getImageSizeUseCase.getDefaultImageSize()
                // Banners and size are emitted together, so observers never see banners without a
                // size.
                size.map { SearchBanners(banners, it) }
            }
            .applySchedulers()
            .subscribe({
                _banners.value = it
            }, {
                // A failure in either call replaces any earlier value with an empty SearchBanners.
                _banners.value = SearchBanners.empty()
            }).addTo(compositeDisposable)
    }

    fun loadSearchTrends() {
        getSearchTrendsUseCase.execute()
            .flatMap { searchTrend ->
                val trendItems = searchTrend.keywords.map {
                    // Product ids are collected in keyword order and sent as a single points
                    // request.
                    it.goods
                }

                val request = getExpectedPointsEarnedIdUseCase.toRequest(trendItems)
                // The trend is paired with its points map so the subscriber can destructure both
                // values at once.
                getExpectedPointsEarnedUseCase.execute(request).map { pointsMap ->
                    searchTrend to pointsMap.pointMap
                }
            }
            .applySchedulers()
            .subscribeSafely({ (searchTrend, expectedPointsMap) ->
                _classification.value = searchTrend.classification
                val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX")
                // The XXX pattern above parses an offset such as +09:00. This output pattern keeps
                // the hour only, so minutes and seconds are dropped, and it formats in the
                // device's default time zone.
                val sdfTarget = SimpleDateFormat("yyyy.MM.dd HH시 기준")
                try {
                    val desDate = sdf.parse(searchTrend.updatedAt)
                    desDate?.let {
                        _dateText.value = sdfTarget.format(it)
                    } ?: kotlin.run {
                        // A null parse result is turned into a ParseException, so both failure
                        // paths end in the same catch block.
                        throw ParseException("Date is null.", 0)
                    }
                } catch (e: ParseException) {
                    // A bad timestamp only blanks the date text, and the trend items below are
                    // still published.
                    _dateText.value = ""
                }

                _trendItems.value = searchTrend.keywords.map {
                    // Every keyword is mapped with the flag set to true and the same points map.
                    BestSellingItemMapper.create(it, true, expectedPointsMap)
                }
            }, {
                // On error only the list is cleared, and dateText keeps whatever value it had
                // before.
                _trendItems.value = emptyList()
            })
            .addTo(compositeDisposable)
    }

    /**
     * Listeners run synchronously on the caller's thread, and a null listener turns the action
     * into a no-op.
     */
    override fun dispatchAction(action: UiAction) {
        when (action) {
            is SearchAction.BestSellingClick -> {
                bestSellingClickListener?.invoke(action.index, action.bestSelling)
            }

            is SearchAction.BestSellingImpression -> {
                bestSellingImpressionListener?.invoke(action.index, action.bestSelling)
            }

            is SearchAction.ShoppingTabBannerClick -> {
                bannerClickListener?.invoke(action.index, action.banner)
            }

            is SearchAction.ShoppingTabBannerImpression -> {
                bannerImpressionListener?.invoke(action.index, action.banner)
            }
        }
    }

    /**
     * Index and payload are copied unchanged, so each intent maps to exactly one action.
     */
    fun mapIntent(intent: SearchIntent): SearchAction {
        return when (intent) {
            is SearchIntent.BestSellingClick -> SearchAction.BestSellingClick(intent.index, intent.bestSelling)
            is SearchIntent.BestSellingImpression -> SearchAction.BestSellingImpression(intent.index, intent.bestSelling)

            is SearchIntent.ShoppingTabBannerClick -> SearchAction.ShoppingTabBannerClick(intent.index, intent.banner)
            is SearchIntent.ShoppingTabBannerImpression -> {
                SearchAction.ShoppingTabBannerImpression(intent.index, intent.banner)
            }
        }
    }

    /**
     * Passing null unregisters the listener, and the same holds for the setters below.
     */
    fun setBestSellingClickListener(bestSellingClickListener: ((index: Int, bestSelling: BestSellingItem) -> Unit)?) {
        this.bestSellingClickListener = bestSellingClickListener
    }

    fun setBestSellingImpressionListener(bestSellingImpressionListener: ((index: Int, bestSelling: BestSellingItem) -> Unit)?) {
        this.bestSellingImpressionListener = bestSellingImpressionListener
    }

    fun setBannerClickListener(bannerClickListener: ((index: Int, banner: ShoppingBanner) -> Unit)?) {
        this.bannerClickListener = bannerClickListener
    }

    fun setBannerImpressionListener(bannerImpressionListener: ((index: Int, banner: ShoppingBanner) -> Unit)?) {
        this.bannerImpressionListener = bannerImpressionListener
    }

    /** An intent sent through the base's send reaches mapIntent above when it is one of this screen's. */
    override fun toAction(intent: Intent2): UiAction =
        if (intent is SearchIntent) mapIntent(intent) else super.toAction(intent)

    // The product search home (SearchProductEntranceFragment): its listeners under the names it
    // sets them, the trending keywords' taps and impressions, and the load it starts.

    private var trendingSearchClickListener: ((classification: String, keyword: EntranceTrendingSearch.Keyword) -> Unit)? = null
    private var trendingSearchImpressionListener: ((classification: String) -> Unit)? = null

    fun setOnBestSellingClick(listener: (index: Int, bestSelling: BestSellingItem) -> Unit) = setBestSellingClickListener(listener)

    fun setOnBestSellingImpression(listener: (index: Int, bestSelling: BestSellingItem) -> Unit) = setBestSellingImpressionListener(listener)

    fun setOnTrendingSearchClick(listener: (classification: String, keyword: EntranceTrendingSearch.Keyword) -> Unit) {
        trendingSearchClickListener = listener
    }

    fun setOnTrendingSearchImpression(listener: (classification: String) -> Unit) {
        trendingSearchImpressionListener = listener
    }

    fun onTrendingSearchClick(classification: String, keyword: EntranceTrendingSearch.Keyword) {
        trendingSearchClickListener?.invoke(classification, keyword)
    }

    fun onTrendingSearchImpression(classification: String) {
        trendingSearchImpressionListener?.invoke(classification)
    }

    /** The classification of the trend loaded last (the logs' search_term_type). */
    private val _classification = MutableLiveData<String>()
    val classification: LiveData<String> = _classification

    /** Shows the loading state and loads the trends (with their best-selling goods) and the banners. */
    fun startLoading() {
        showLoading()
        loadSearchTrends()
        loadBanners()
    }

    fun finishLoading() = hideLoading()

}
