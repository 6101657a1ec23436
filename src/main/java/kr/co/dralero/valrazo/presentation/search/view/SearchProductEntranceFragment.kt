/*
 * Shows the product search entrance screen as a Compose view and turns its clicks and impressions
 * into EventLogger and AdEventLogger records and screen changes through the injected navigators.
 * onCreateView passes the ViewModels and the banner, suggestion and trending-term handlers
 * straight to SearchProductEntranceScreen. The best-selling and trending-search handlers and the
 * event-banner ad callbacks are instead registered on searchViewModel and eventViewModel in
 * onViewCreated, before loadSearchData runs. Most handlers return early when context is null and
 * only then call requireContext. Banner clicks are logged first and then routed by banner type to
 * the shopping tab or to ReviewNavigator.
 */
package kr.co.dralero.valrazo.presentation.search.view

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.LocalIndication
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalRippleConfiguration
import androidx.compose.material.ripple
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ah.GoodsType
import de.Banner
import app.intent.IngredientNavigator
import app.intent.MainTabNavigator
import app.intent.ReviewNavigator
import app.intent.ShortcutIntentFactory
import ee.SearchRequestType
import hl.EntranceBestSellingGoods
import hl.EntranceTrendingSearch
import ic.AnalyticsTracker
import jc.User
import adlog.AdBannerEvent as AdEvent
import adlog.AdEventLogger
import kr.co.dralero.valrazo.presentation.event.viewmodel.EventBannerAdViewModel
import kr.co.dralero.valrazo.presentation.link.DeepLinkHost
import kr.co.dralero.valrazo.presentation.link.LinkNavigator
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.LogEvent
import kr.co.dralero.valrazo.presentation.main.model.MainTab
import kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.MyPageViewModel as MypageViewModel
import kr.co.dralero.valrazo.presentation.search.viewmodel.SearchViewModel5 as SearchViewModel
import kr.co.dralero.valrazo.presentation.thirdparty.FeatureFlags
import qh.EntranceBanner

/**
 * Hilt fills the lateinit navigator and tracker fields when the fragment attaches, so they must
 * not be read earlier or Kotlin throws UninitializedPropertyAccessException.
 */
@AndroidEntryPoint
class SearchProductEntranceFragment : Hilt_SearchProductEntranceFragment() {
    /**
     * Fragment-scoped; it is read only for user?.userId in the two ad banner logs, which send a
     * null id when no user is held.
     */
    private val mypageViewModel by viewModels<MypageViewModel>()

    @Inject
    lateinit var createProductDetailIntent: IngredientNavigator

    @Inject
    lateinit var createMainIntent: MainTabNavigator

    @Inject
    lateinit var dealEventIntent: ReviewNavigator

    @Inject
    lateinit var createSearchSuggestionsIntent: ShortcutIntentFactory

    @Inject
    lateinit var internalLinkManager: LinkNavigator

    @Inject
    lateinit var userDao: AnalyticsTracker

    /**
     * Null until onViewCreated assigns the value from userDao.fetchUser().
     */
    var currentUser: User? = null

    override val screenName: String = "product_search"
    /**
     * Public and fragment-scoped, so the Compose screen and the callbacks registered below share
     * the same SearchViewModel instance.
     */
    val searchViewModel by viewModels<SearchViewModel>()
    private val eventViewModel by viewModels<EventBannerAdViewModel>()

    companion object {
        // Returns a fragment with no arguments; setSearchTrendGroup can add the searchTrendGroup
        // argument afterwards.
        fun newInstance(): SearchProductEntranceFragment {
            return SearchProductEntranceFragment()
        }
    }

    // =========================================================
    // 0. [뼈대 구성] 화면 생성, 데이터 설정 및 뷰 연결
    // =========================================================

    @OptIn(ExperimentalMaterialApi::class)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Compose 가 생성한 View 를 화면에 출력하기 위해서 필요
        return ComposeView(inflater.context).apply {
            // Fills the container in both directions so the Compose content gets the whole area
            // the parent gives this fragment.
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )

            // 이 화면의 내용을 Compose 로 구성하겠다는 의미
            setContent {
                // Both the ripple configuration and the indication are neutralised, because the
                // ripple colour has alpha 0x00 and draws nothing even if a component ignores the
                // null configuration.
                CompositionLocalProvider(
                    // 클릭 시 리플 효과가 보이지 않도록 설정
                    LocalRippleConfiguration provides null,
                    LocalIndication provides ripple(color = Color(0x00FFFFFF)),
                ) {
                    // Only banner click/impression, suggestion opening and trending-term logging
                    // come in as direct references here; best-selling and trending-search item
                    // events reach the fragment through the ViewModel setters bound in
                    // onViewCreated.
                    SearchProductEntranceScreen(
                        searchViewModel = searchViewModel,
                        eventViewModel = eventViewModel,
                        onSearchSuggestionsClick = ::openSearchSuggestions,
                        onBannerClick = ::onBannerClick,
                        onBannerImpression = ::logBannerImpression,
                        onTrendingTermClick = ::logTrendingTermClick,
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Read once per view creation, so a user change while the view exists is not reflected
        // here.
        currentUser = userDao.fetchUser()

        // The ad callbacks are registered before loadSearchData calls requestAd, so they are
        // already in place when an ad result arrives.
        bindEventBannerCallbacks()
        bindBestSellingCallbacks()
        bindTrendingCallbacks()
        loadSearchData()
    }


    // =========================================================
    // 1. [자식 메서드] 화면 표시 + 사용자 상호작용(클릭/이동) 담당
    // =========================================================

    // 사용자가 배너를 클릭했을 때 호출하는 함수
    fun onBannerClick(index: Int, item: EntranceBanner) {
        // A detached fragment has no context and requireContext would throw IllegalStateException,
        // so the click is dropped instead.
        if (context == null) return
        // The click is logged before routing, so the log is sent even if the navigation that
        // follows starts another activity.
        logBannerClick(index, item)
        routeBannerClick(item)
    }

    // 사용자가 검색어를 클릭했을 때 호출하는 함수
    fun onTrendingSearchClick(classification: String, item: EntranceTrendingSearch.Keyword) {
        if (context == null) return

        val uri = Uri.parse(item.url)
        // For a url carrying tab=brand the option is "brand"; a missing, empty or whitespace-only
        // tab falls back to "uni".
        val placeId = uri.getQueryParameter("tab")?.takeIf { it.isNotBlank() } ?: "uni"

        EventLogger.log(
            requireContext(),
            LogEvent.EventType.PRODUCT_SEARCH_RESULT_VIEW,
            bundleOf(
                "ui_name" to "trending_search",
                "search_term_type" to classification,
                "search_term" to item.term,
                "index" to item.index,
                "search_contents_option" to placeId,
                "method" to "trend",
            )
        )

        // Only links whose host matches DeepLinkHost.PRODUCT_SEARCH get need_log=false, since
        // PRODUCT_SEARCH_RESULT_VIEW was just sent above; links to any other host open unchanged.
        // appendQueryParameter adds a second need_log when the link already carries one.
        val uriToOpen = if (uri.host == DeepLinkHost.PRODUCT_SEARCH.value) {
            uri
                .buildUpon()
                .appendQueryParameter("need_log", "false")
                .build()
        } else {
            uri
        }
        internalLinkManager.openUrl(requireContext(), uriToOpen.toString())
    }

    // 사용자가 베스트 셀링 상품을 클릭했을 때 호출하는 함수
    fun onBestSellingClick(
        index: Int,
        item: EntranceBestSellingGoods,
    ) {
        if (context == null) return
        sendBestSellingClickLog(index, item)
        // The detail screen is opened by the goods id inside the nested item.goods, after the
        // click log above.
        openProductDetail(item.item.goods.id)
    }

    // 검색 제안 화면을 여는 함수
    fun openSearchSuggestions() {
        if (context == null) return
        // 검색 제안 화면을 여는 Intent 를 생성
        val intent = createSearchSuggestionsIntent.createIntent(requireContext(), "", false)
        startActivity(intent)
    }

    // 메인 화면의 쇼핑 탭을 여는 함수
    fun openShoppingTab(promotionId: Int) {
        // It has no context check of its own; routeBannerClick calls it only after its check, and
        // it passes the banner id as the shopping tab filter.
        val mainIntent = createMainIntent.openTabWithFilter(
            requireContext(),
            MainTab.SHOPPING.position,
            promotionId
        )
        startActivity(mainIntent)
    }

    // 사용자가 베스트 셀링 상품의 특정 아이템을 클릭했을 때, 해당 아이템의 상세 화면으로 가기 위해 필요한 Intent 생성 후 실행하는 함수
    private fun openProductDetail(goodsId: Int) {
        if (context == null) return

        // 상세 화면으로 이동하는 Intent 생성
        val intentToDetail = createProductDetailIntent.openIngredientByTitle(
            requireContext(),
            goodsId
        )
        startActivity(intentToDetail)
    }

    // 사용자가 배너를 클릭했을 때 배너의 타입에 따라 쇼핑탭인지 딜 이벤트인지 구분해서 처리하는 함수
    private fun routeBannerClick(item: EntranceBanner) {
        if (context == null) return

        // 배너가 쇼핑 타입이면 openShoppingTab 함수를 호출,
        // 아니라면 openDealEvent 함수를 호출
        if (item.type == EntranceBanner.Type.SHOPPING_TAB) {
            // A SHOPPING_TAB banner's id is used as the promotion id for the shopping tab filter.
            openShoppingTab(item.id)
        } else {
            // Every type other than SHOPPING_TAB takes this branch and opens the banner id through
            // ReviewNavigator.
            openDealEvent(item.id)
        }
    }

    // 사용자가 배너를 클릭했을 때 해당 배너에 맞는 상세 화면으로 이동하기 위해 Intent 를 생성하는 함수
    private fun openDealEvent(dealId: Int) {
        val intent = dealEventIntent.openReview(
            requireContext(),
            dealId
        )
        startActivity(intent)
    }


    // =========================================================
    // 2. [자식 메서드] 실제 로그를 담당하는 담당
    // =========================================================

    // 배너 광고 클릭 로그를 남기는 함수
    private fun sendAdBannerClick(adPurchaseIndex: Int?, bannerIndex: Int) {
        // A null purchase index is logged as 0; the callers shown always pass 0 as the banner
        // index.
        val index = adPurchaseIndex ?: 0
        val event = AdEvent(index, "total_image_banner", "search_init", bannerIndex)
        AdEventLogger.logClick(requireContext(), event, mypageViewModel.user?.userId)
    }

    // 배너 광고 노출 로그를 남기는 함수
    private fun sendAdBannerImpression(adPurchaseIndex: Int?, bannerIndex: Int) {
        // Builds the same AdEvent as the click log, so the click and impression records of one
        // banner carry identical fields.
        val index = adPurchaseIndex ?: 0
        val event = AdEvent(index, "total_image_banner", "search_init", bannerIndex)
        AdEventLogger.logImpression(requireContext(), event, mypageViewModel.user?.userId)
    }

    // 인기 검색어 분류를 클릭했을 때 어떤 분류를 클릭했는지 로그를 남기는 함수
    fun logTrendingTermClick(classification: String) {
        // Logged as a UI_CLICK on the term-type selector; it records which classification was
        // chosen, not a term.
        if (context == null) return
        EventLogger.log(
            requireContext(),
            LogEvent.EventType.UI_CLICK,
            bundleOf(
                "ui_name" to "trending_search_term_type",
                "search_term_type" to classification,
            )
        )
    }

    // 사용자가 배너를 클릭했을 때 어떤 배너인지 로그를 남기는 함수
    fun logBannerClick(index: Int, item: EntranceBanner) {
        if (context == null) return
        // SHOPPING_TAB banners log UI_CLICK and every other type logs SHOPPING_EVENT_VIEW,
        // matching routeBannerClick's split; event_name_hint is sent for both.
        val eventType = if (item.type == EntranceBanner.Type.SHOPPING_TAB) {
            LogEvent.EventType.UI_CLICK
        } else {
            LogEvent.EventType.SHOPPING_EVENT_VIEW
        }

        EventLogger.log(
            requireContext(), eventType,
            bundleOf(
                "ui_name" to "brand_event_banner",
                "item_id" to item.id,
                "index" to index,
                "event_name_hint" to "shopping_promotion_view",
            )
        )
    }

    // 배너가 노출되었을 때 어떤 배너가 노출되었는지 로그를 남기는 함수
    fun logBannerImpression(index: Int, item: EntranceBanner) {
        if (context == null) return
        // Mirrors logBannerClick: SHOPPING_TAB gives UI_IMPRESSION, any other type
        // SHOPPING_EVENT_IMPRESSION, with no event_name_hint.
        val eventType = if (item.type == EntranceBanner.Type.SHOPPING_TAB) {
            LogEvent.EventType.UI_IMPRESSION
        } else {
            LogEvent.EventType.SHOPPING_EVENT_IMPRESSION
        }

        EventLogger.log(
            requireContext(), eventType,
            bundleOf(
                "ui_name" to "brand_event_banner",
                "item_id" to item.id,
                "index" to index,
            )
        )
    }

    // 인기 검색어가 노출되었을 때 어떤 분류가 노출되었는지 로그를 남기는 함수
    fun sendTrendingSearchImpression(classification: String) {
        // Only the classification is logged, with ui_name trending_search, so one call stands for
        // the whole list shown under that classification.
        if (context == null) return
        EventLogger.log(
            requireContext(),
            LogEvent.EventType.UI_IMPRESSION,
            bundleOf(
                "ui_name" to "trending_search",
                "search_term_type" to classification,
            )
        )
    }

    // 사용자가 베스트 셀링 아이템을 클릭했을 때 어떤 베스트 셀링 아이템을 클릭했는지 로그를 남기는 함수
    fun sendBestSellingClickLog(
        index: Int,
        item: EntranceBestSellingGoods,
    ) {
        if (context == null) return
        // Here item_id goes out as a String, while sendBestSellingImpression puts the Int id in
        // the same key.
        val goods = item.item.goods
        val args = bundleOf(
            "ui_name" to "shopping_trend_goods_item",
            "index" to index,
            "item_type" to if (goods.type == GoodsType.SAMPLE) "sample" else "goods",
            "item_id" to goods.id.toString(),
        )
        // stamp_id is added only when the goods has a stamp, and promotion_name "bap" only when
        // isBap is true, so both keys can be absent.
        goods.stamp?.let { args.putInt("stamp_id", it.id) }
        if (item.isBap) {
            args.putString("promotion_name", "bap")
        }
        EventLogger.log(requireContext(), LogEvent.EventType.PRODUCT_CLICK, args)
    }

    // 베스트 셀링 아이템이 노출되었을 때 어떤 베스트 셀링 아이템이 노출되었는지 로그를 남기는 함수
    fun sendBestSellingImpression(
        index: Int,
        item: EntranceBestSellingGoods,
    ) {
        if (context == null) return
        val goods = item.item.goods
        val args = bundleOf(
            "ui_name" to "shopping_trend_goods_item",
            "index" to index,
            "item_type" to if (goods.type == GoodsType.SAMPLE) "sample" else "goods",
            "item_id" to goods.id,
        )
        goods.stamp?.let { args.putInt("stamp_id", it.id) }
        if (item.isBap) {
            args.putString("promotion_name", "bap")
        }
        EventLogger.log(requireContext(), LogEvent.EventType.PRODUCT_IMPRESSION, args)
    }

    // 이벤트 배너의 클릭/노출 로그를 남기는 함수
    fun logEventBanner(event: LogEvent.EventType, banner: Banner) {
        // Called from the eventViewModel callbacks below: UI_CLICK from the loaded callback and
        // UI_IMPRESSION from the failed one.
        val args = bundleOf(
            "ui_name" to "event_banner",
            "item_id" to banner.id,
        )
        // event_name_hint is added only for UI_CLICK. A link containing "valrazo.link" anywhere in
        // the string gives review_view; every other link gives outlink.
        if (event == LogEvent.EventType.UI_CLICK) {
            if (banner.link.contains("valrazo.link")) {
                args.putString("event_name_hint", "review_view")
            } else {
                args.putString("event_name_hint", "outlink")
            }
        }
        EventLogger.log(requireContext(), event, args)
    }

    fun setSearchTrendGroup(searchTrendGroup: String) {
        // Reuses any existing arguments so earlier keys survive; a second call replaces
        // searchTrendGroup. Fragment.setArguments throws once the fragment's state is saved, so
        // this must run before then.
        val args = arguments ?: Bundle()
        args.putString("searchTrendGroup", searchTrendGroup)
        arguments = args
    }

    fun loadSearchData() {
        // finishLoading runs as soon as requestAd returns, whether or not the feature flag
        // requested an ad.
        searchViewModel.startLoading()
        if (FeatureFlags.isEnabled()) {
            eventViewModel.requestAd(SearchRequestType.SEARCH_INIT)
        }
        searchViewModel.finishLoading()
    }

    fun bindBestSellingCallbacks() {
        // Bridges the ViewModel's best-selling item events to the fragment's click and impression
        // handlers, which do the context checks and logging.
        searchViewModel.setOnBestSellingClick { index, item ->
            onBestSellingClick(index, item)
        }
        searchViewModel.setOnBestSellingImpression { index, item ->
            sendBestSellingImpression(index, item)
        }
    }

    fun bindEventBannerCallbacks() {
        eventViewModel.setOnAdLoaded {
            // Reads the ad banner currently held in adLiveData and does nothing when none is held.
            val banner = eventViewModel.adLiveData.value ?: return@setOnAdLoaded
            // An empty link skips the open and both log calls; the ad log always uses banner index
            // 0.
            if (banner.link.isNotEmpty()) {
                internalLinkManager.openUri(requireContext(), Uri.parse(banner.link))
                logEventBanner(LogEvent.EventType.UI_CLICK, banner)
                sendAdBannerClick(banner.adPurchaseIndex, 0)
            }
        }
        eventViewModel.setOnAdFailed {
            val banner = eventViewModel.adLiveData.value ?: return@setOnAdFailed
            // Both an image URL and a link must be non-empty before the impression is logged to
            // EventLogger and AdEventLogger.
            if (banner.imageUrl.isNotEmpty() && banner.link.isNotEmpty()) {
                logEventBanner(LogEvent.EventType.UI_IMPRESSION, banner)
                sendAdBannerImpression(banner.adPurchaseIndex, 0)
            }
        }
    }

    fun bindTrendingCallbacks() {
        // Routes trending item clicks to onTrendingSearchClick and classification impressions to
        // sendTrendingSearchImpression, both of which return early without a context.
        searchViewModel.setOnTrendingSearchClick { classification, item ->
            onTrendingSearchClick(classification, item)
        }
        searchViewModel.setOnTrendingSearchImpression { classification ->
            sendTrendingSearchImpression(classification)
        }
    }

}
