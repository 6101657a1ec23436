/*
 * Builds the shopping home tab as one vertical RecyclerView: a ConcatAdapter stacks header
 * shortcuts, rolling banners, payback points, point and product banners and a return-user list,
 * and a Compose view adds a payback bottom sheet. refreshContent asks the main, shopping and
 * return-user view models to load, and their flows and LiveData events are collected into the
 * adapters and into navigation. The adapters call back into private methods that log analytics
 * through EventLogger and AdLogger and then open links or activities. The user read from userDao
 * in onViewCreated is stored in a field for ad logs, and mainViewModel.layoutStates is read by a
 * touch interceptor installed on the enclosing ViewPager2. binding must be inflated in
 * onCreateView before the observers, the scroll listeners and the touch setup run, and the Android
 * fragment lifecycle calls them in that order.
 */
package kr.co.dralero.valrazo.presentation.shopping.view

import ad.AdLog
import ad.AdLogger
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.shrinkVertically
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.boundsInWindow
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import kr.co.dralero.valrazo.R
import com.google.firebase.ktx.Firebase
import com.google.firebase.perf.ktx.performance
import com.google.gson.Gson
import dao.UserDao
import app.productdetail.databinding.FragmentShoppingHomeBinding
import app.intent.OnboardingIntentFactory as CreatePointListIntent
import app.intent.IngredientNavigator as CreateProductDetailIntent
import intent.CreateRecommendationHerbIntent
import app.intent.LoginNavigator
import app.intent.ProductFilterIntentFactory
import app.intent.ReviewIntentFactory
import javax.inject.Inject
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.common.extension.getNullableIntQueryParameter as getIntQuery
import kr.co.dralero.valrazo.presentation.common.custom.EndlessScrollListener
import kr.co.dralero.valrazo.presentation.home.viewmodel.HomeAppBarViewModel
import kr.co.dralero.valrazo.presentation.link.DeepLinkHost
import kr.co.dralero.valrazo.presentation.link.LinkNavigator
import kr.co.dralero.valrazo.presentation.link.LinkRouter
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.LogEvent.EventType
import kr.co.dralero.valrazo.presentation.log.LogParameter
import kr.co.dralero.valrazo.presentation.main.view.ShoppingTab
import kr.co.dralero.valrazo.presentation.shopping.adapter.RollingBannerAdapter as GoodsAdapter
import kr.co.dralero.valrazo.presentation.shopping.adapter.HeaderAdapter
import kr.co.dralero.valrazo.presentation.shopping.adapter.PointsBannersAdapter
import kr.co.dralero.valrazo.presentation.shopping.adapter.ReturnUserAdapter
import kr.co.dralero.valrazo.presentation.shopping.adapter.ShoppingPointsBannersAdapter
import kr.co.dralero.valrazo.presentation.shopping.return_user.view.PaybackPointsAdapter
import kr.co.dralero.valrazo.presentation.shopping.return_user.view.ReturnUserPaybackBottomSheet
import kr.co.dralero.valrazo.presentation.shopping.return_user.viewmodel.ShoppingReturnUserViewModel
import kr.co.dralero.valrazo.presentation.shopping.viewmodel.ShoppingMainViewModel
import kr.co.dralero.valrazo.presentation.shopping.viewmodel.ShoppingViewModel
import kr.co.dralero.valrazo.presentation.shopping.viewmodel.ShoppingViewModel.ShoppingViewEvent
import kr.co.dralero.valrazo.presentation.thirdparty.FeatureFlags as RemoteConfigProvider
import kr.co.valrazo.designsystem.component.loadingspinner.LoadingSpinner
import kr.co.dralero.valrazo.domain.shopping.model.PointExpireBannerEntity as PointExpirationBanner
import benefit.ShoppingReturnUserIntent as ShoppingReturnUserViewIntent
import shoppingui.DailySpecialsGoods
import shoppingui.GoodsMeta
import productdetail.ProductDetailUiModel
import uimodel.RollingBanner as RollingBannerMapper
import uimodel.ShortcutItem
import user.User
import returnuser.ShoppingReturnUserPaybackPoint

class ShoppingHomeFragment : Hilt_ShoppingHomeFragment(), ShoppingTab {

    companion object

    /**
     * Returned by pageName() to satisfy ShoppingTab.
     */
    private val pageNameValue: String = "main/shopping/shopping_home"

    /**
     * Assigned in onCreateView; the scroll listener, the observers and scrollToTop all dereference
     * it, so none of them may run before inflation.
     */
    private lateinit var binding: FragmentShoppingHomeBinding

    @Inject
    lateinit var createProductDetailIntent: CreateProductDetailIntent

    @Inject
    lateinit var userDao: UserDao

    @Inject
    lateinit var loginNavigator: LoginNavigator

    @Inject
    lateinit var reviewIntentFactory: ReviewIntentFactory

    @Inject
    lateinit var productFilterIntentFactory: ProductFilterIntentFactory

    @Inject
    lateinit var pointListIntent: CreatePointListIntent

    @Inject
    lateinit var internalLinkManager: LinkNavigator

    @Inject
    lateinit var createRecommendationHerbIntent: CreateRecommendationHerbIntent

    @Inject
    lateinit var uriEventParser: LinkRouter


    /**
     * Scoped to this fragment. It drives loading state, goods, shortcuts, the point-expire banner
     * and the section layout states read by the touch interceptor.
     */
    val mainViewModel by viewModels<ShoppingMainViewModel>()
    private val shoppingViewModel: ShoppingViewModel by viewModels()
    /**
     * Activity-scoped, so any other fragment in the same activity that asks for this view model
     * gets the same instance and the same productState and uiState.
     */
    private val returnUserViewModel: ShoppingReturnUserViewModel by activityViewModels()

    /**
     * Scoped to the parent fragment; requireParentFragment throws if this fragment is not nested
     * in another fragment.
     */
    private val homeAppBarViewModel: HomeAppBarViewModel by viewModels(ownerProducer = { requireParentFragment() })
    /**
     * Created on first use against the hosting activity; showSpinner, hideSpinner and
     * isSpinnerShowing are the only callers.
     */
    private val loadingSpinner by lazy { LoadingSpinner.create(requireActivity()) }

    /**
     * Stays null until onViewCreated reads userDao, and may still be null afterwards; ad logs pass
     * user?.userId, so they then carry no user id.
     */
    var user: User? = null
        private set


    /**
     * Forwards item interactions straight to shoppingViewModel.sendEvent instead of handling them
     * in the fragment.
     */
    private val returnUserAdapter: ReturnUserAdapter by lazy {
        ReturnUserAdapter(shoppingViewModel::sendEvent)
    }
    /**
     * The first argument converts the remote-config interval from seconds to milliseconds, e.g. 5
     * becomes 5000L. The three callbacks handle a click, the ad impression and the analytics
     * impression of a banner.
     */
    private val goodsAdapter: GoodsAdapter by lazy {
        GoodsAdapter(
            RemoteConfigProvider.rollingBannerIntervalSeconds() * 1000L,
            1000L,
            ::onRollingBannerClick,
            ::sendRollingBannerAdImpression,
            ::logRollingBannerImpression
        )
    }

    /**
     * A shortcut click logs first and navigates second. The toggle callback pairs
     * collapseShortcuts with the expand log when it receives true, and limitShortcuts with the
     * collapse log when it receives false.
     */
    private val headerAdapter = HeaderAdapter(
        { shortcut, position ->
            logShortcutClick(shortcut, position)
            showShortcut(shortcut)
        },
        { expanded -> if (expanded) { mainViewModel.collapseShortcuts(); logShortcutExpand() } else { mainViewModel.limitShortcuts(); logShortcutCollapse() } }
    )

    /**
     * Starts with no items; observeEvents fills it from returnUserViewModel.productState.
     */
    private val paybackAdapter = PaybackPointsAdapter(listOf())

    /**
     * Shows at most two banners, purchase confirm and point exchange, built in observeHomeBanner.
     */
    private val categoryAdapter = ShoppingPointsBannersAdapter(
        onClick = ::onProductBannerClick,
        onImpression = ::onProductBannerImpression
    )

    /**
     * Lazy because it reads mainViewModel.pointExpireBanner at construction, which needs the
     * fragment's view model store to be ready.
     */
    private val pointsBannersAdapter by lazy {
        PointsBannersAdapter(
            mainViewModel.pointExpireBanner,
            ::showPointBanner,
            ::onBannerImpressionTag,
            { logRollingBannerAdImpression() }
        )
    }

    /**
     * Shows the scroll-to-top button only when the list is scrolled away from the top. An offset
     * of 0 hides it, and any positive offset shows it.
     */
    private val shoppingListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            binding.btnShoppingTop.visibility =
                if (recyclerView.computeVerticalScrollOffset() > 0) View.VISIBLE else View.GONE
        }
    }

    override fun pageName(): String = pageNameValue

    override fun scrollToTop() {
        binding.recyclerView.scrollToPosition(0)
    }

    /**
     * Empty when goodsState is null or an empty list, or when the return-user product state has
     * not arrived yet; either case alone is enough.
     */
    override fun isContentEmpty(): Boolean = (mainViewModel.goodsState.value?.isEmpty() ?: true) || returnUserViewModel.productState.value == null
    /**
     * Also reached from swipe-to-refresh, so both paths share the in-progress guard inside
     * refreshContent.
     */
    override fun refresh() {
        refreshContent()
    }

    /**
     * The fragment's view already exists at this point in the lifecycle, so setupTouchListener can
     * walk up its parents to find the ViewPager2.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupTouchListener()
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_shopping_home, container, false)
        binding.run {
            swipeRefresh.setOnRefreshListener { refresh() }
            recyclerView.layoutManager = LinearLayoutManager(root.context, RecyclerView.VERTICAL, false)
            // The order here is the on-screen order from top to bottom: header, rolling banners,
            // payback, point banners, product banners, return-user list.
            recyclerView.adapter = ConcatAdapter(
                headerAdapter,
                goodsAdapter,
                paybackAdapter,
                pointsBannersAdapter,
                categoryAdapter,
                returnUserAdapter
            )
            recyclerView.addOnScrollListener(shoppingListener)
            // Asks for the next page near the end of the list, unless a load is already running or
            // the view model reports no more pages.
            recyclerView.addOnScrollListener(object :
                EndlessScrollListener(3) {
                override fun shouldSkipLoadMore() = shoppingViewModel.loading || !shoppingViewModel.hasMore
                override fun onLoadMore(page: Int) {
                    shoppingViewModel.loadNextPage()
                }
            })

            btnShoppingTop.setOnClickListener { scrollToTop() }
            // The payback sheet follows uiState.banner.isVisible. It appears at once with no enter
            // animation, and when hidden it shrinks toward its top edge to zero height over 300 ms
            // with linear easing.
            composeView.setContent {
                val uiState by returnUserViewModel.uiState.collectAsStateWithLifecycle()

                AnimatedVisibility(
                    visible = uiState.banner.isVisible,
                    enter = EnterTransition.None,
                    exit = shrinkVertically(
                        animationSpec = tween(300, 0, LinearEasing),
                        shrinkTowards = Alignment.Top,
                        targetHeight = { 0 }
                    )
                ) {
                    ReturnUserPaybackBottomSheet(
                        uiState = uiState,
                        onShow = ::logPaybackBottomSheetShow,
                        onPurchaseClick = ::logPaybackPurchaseClick,
                        onStripClick = ::logPaybackStripClick,
                        onStripClose = ::logPaybackStripCancel,
                        onStripImpression = ::logPaybackStripImpression
                    )
                }
            }
        }
        return binding.root
    }


    /**
     * The user is read before the observers start, so ad callbacks triggered by the first lists
     * already see it. super is called last.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        user = userDao.getUser()
        observeHomeBanner()
        observeEvents()

        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Rolling-banner playback is re-enabled, and the main view model reloads on every resume, not
     * only on the first.
     */
    override fun onResume() {
        super.onResume()

        goodsAdapter.setVisible(true)

        // 최신 데이터 갱신
        mainViewModel.refresh()
    }

    /**
     * Stops rolling-banner playback and any fling in progress, so the list does not keep moving
     * while the fragment is paused.
     */
    override fun onPause() {
        super.onPause()
        goodsAdapter.setVisible(false)
        binding.recyclerView.stopScroll()
    }

    // Stops the enclosing ViewPager2 from taking touches that start inside a tracked compose section.
    private fun setupTouchListener() {
        // If the fragment is not inside a ViewPager2, no listener is installed and the pager's
        // normal swipe handling applies.
        val pager = findViewPager(view) ?: return
        // Takes the pager's first RecyclerView child, which is the view that actually receives the
        // swipe touches.
        val recyclerView = pager.children.firstOrNull { it is RecyclerView } as? RecyclerView ?: return
        recyclerView.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
            }

            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
            }

            // A touch counts as inside when its raw Y lies between the top and bottom of any
            // attached section's window bounds. Once one section matches, the later ones cannot
            // clear the flag. Detached sections are ignored.
            override fun onInterceptTouchEvent(view: RecyclerView, motionEvent: MotionEvent): Boolean {
                var inRaffle = false

                mainViewModel.layoutStates.values.forEach { layoutState ->
                    if (layoutState.isAttached) {
                        val bounds = layoutState.boundsInWindow()
                        if (!inRaffle) {
                            inRaffle = motionEvent.rawY in bounds.top..bounds.bottom
                        }
                    }
                }


                // Only a down event inside a section blocks interception, and the block then
                // covers the rest of that gesture. It always returns false, so the pager's
                // RecyclerView never consumes the event itself.
                if (motionEvent.action == MotionEvent.ACTION_DOWN && inRaffle) view.requestDisallowInterceptTouchEvent(true)

                // 터치 이벤트 처리를 계속 진행
                // false 값 반환으로 터치 이벤트 전파
                return false
            }
        })

    }

    /**
     * Climbs the parent chain recursively and returns the first ViewPager2 ancestor. It returns
     * null when a parent is not a View or the chain ends.
     */
    private fun findViewPager(view: View?): ViewPager2? {

        if (view == null) {
            return null;
        }

        return when (view.parent is ViewPager2) {
            true -> view.parent as ViewPager2;
            else -> findViewPager(view.parent as? View);
        }
    }


    /**
     * Starts the collectors that feed the adapters and the app bar, and handles the shopping view
     * model's one-shot events.
     */
    private fun observeHomeBanner() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Runs each time the view reaches RESUMED. canScrollVertically(-1) is true when the
            // list is not at its top, so the app bar shadow shows only after the user has scrolled
            // down.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                homeAppBarViewModel.changeShadowState(binding.recyclerView.canScrollVertically(-1))
            }
        }
        // The parent's tab-visibility flag also switches rolling-banner playback, in addition to
        // onResume and onPause.
        viewLifecycleOwner.lifecycleScope.launch {
            homeAppBarViewModel.shoppingTabVisible.collect { visible ->
                goodsAdapter.setVisible(visible)
            }
        }
        // Builds zero to two banners, purchase confirm first, keeping each only if isShow is true.
        // For example, if only the exchange banner is shown, the list has one item.
        lifecycleScope.launch {
            returnUserViewModel.productState.collect { categoryAdapter.submitList(listOfNotNull(it.purchaseConfirmBanner.takeIf { banner -> banner.isShow }, it.pointExchangeBanner.takeIf { banner -> banner.isShow })) }
        }
        lifecycleScope.launch {
            mainViewModel.goodsState.collect { goodsAdapter.submitList(it) }
        }
        lifecycleScope.launch {
            shoppingViewModel.uiState.collect { returnUserAdapter.submitList(it) }
        }
        // getContentIfNotHandled hands the content out once, so a redelivered event arrives as
        // null and falls to the else branch.
        shoppingViewModel.events.observe(viewLifecycleOwner) { event ->
            when (val content = event.getContentIfNotHandled()) {
                is ShoppingViewEvent.ClickShoppingRecommendGoods -> {
                    EventLogger.log(
                        requireContext(),
                        EventType.PRODUCT_CLICK,
                        content.goods.toLogBundle(content.recommendKey, content.index)
                    )
                    startActivity(createProductDetailIntent.create(requireContext(), content.goods.productId))
                }

                is ShoppingViewEvent.ImpressionShoppingRecommendGoods -> {
                    EventLogger.log(
                        requireContext(),
                        EventType.PRODUCT_IMPRESSION,
                        content.goods.toLogBundle(content.recommendKey, content.index)
                    )
                }

                is ShoppingViewEvent.ClickShoppingRecommendMore -> {
                    val deeplink = content.deeplink
                    val context = requireContext()
                    // With a deeplink, the bundle carries it as "value"; without one, it carries
                    // the recommend-list event hint instead. ui_name is added in both cases.
                    val bundle = (
                        if (deeplink != null) {
                            bundleOf("value" to deeplink)
                        } else {
                            bundleOf("event_name_hint" to "recommend_list_view")
                        }
                        ).apply {
                            putString("ui_name", content.moreKey)
                        }
                    EventLogger.log(context, EventType.UI_CLICK, bundle)

                    // The same deeplink check picks navigation: open the link in the app, or start
                    // the recommendation screen with an empty config when none is given.
                    if (deeplink != null) {
                        internalLinkManager.open(requireContext(), deeplink.toUri())

                    } else {
                        startActivity(
                            createRecommendationHerbIntent.create(
                                requireContext(),
                                content.experimentConfig.orEmpty(),
                                content.inventory
                            )
                        )
                    }
                }

                is ShoppingViewEvent.ClickAiRecommendGoods -> {
                    onDailySpecialsClick(content.index, content.meta, content.dailySpecialsGoods)
                }

                is ShoppingViewEvent.ImpressionAiRecommendGoods -> {
                    // Impressions use the same bundle as clicks, so both events carry the same
                    // creative and variant fields.
                    val bundle = createDailySpecialsBundle(content.meta, content.dailySpecialsGoods)
                    onDailySpecialsImpressionLog(
                        EventType.PRODUCT_IMPRESSION,
                        "daily_specials_aipick",
                        content.index,
                        content.dailySpecialsGoods,
                        bundle
                    )
                }

                is ShoppingViewEvent.GlobalPositioned -> {
                    // Passes the section's coordinates to mainViewModel; the touch interceptor
                    // reads mainViewModel.layoutStates to decide whether to block pager swipes.
                    mainViewModel.onSectionPositioned(content.section, content.layoutCoordinates)
                }

                else -> Unit
            }
        }
    }

    /**
     * Drives the spinner and swipe indicator from isLoading and fills the payback and header
     * adapters.
     */
    private fun observeEvents() {
        lifecycleScope.launch {
            mainViewModel.isLoading.collect { isLoading ->
                if (isLoading) {
                    // When loading ends, the spinner is dismissed only if it is showing, and the
                    // pull-to-refresh indicator is always cleared.
                    showSpinner()
                } else if (isSpinnerShowing()) {
                    hideSpinner()
                }
                if (!isLoading) binding.swipeRefresh.isRefreshing = false
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Wraps each payback point in a ShoppingReturnUserPaybackPoint; the whole list is
            // replaced on every emission.
            returnUserViewModel.productState.collect { paybackAdapter.setPaybackBenefits(it.paybackPoints.map { point -> ShoppingReturnUserPaybackPoint("", point) }) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // The shortcut list from mainViewModel reflects the collapse and limit calls made by
            // the header toggle.
            mainViewModel.shortcuts.collect { headerAdapter.submitList(it) }
        }
    }

    /**
     * creative_name is the item values serialized as a JSON array, and stamp_id is added only when
     * the product has a stamp.
     */
    private fun createDailySpecialsBundle(meta: GoodsMeta, dailySpecialsGoods: DailySpecialsGoods): Bundle {
        return bundleOf(
            "item_type" to "goods",
            "creative_name" to Gson().toJson(dailySpecialsGoods.goods.product.items.map { it.value }),
            "promotion_id" to dailySpecialsGoods.promotionId,
            "test_variant" to meta.testVariant,
            "value" to meta.value
        ).apply {
            dailySpecialsGoods.goods.product.stamp?.let { stamp -> putInt("stamp_id", stamp.id) }
        }
    }

    /**
     * Logs the click before opening the product, so the event is recorded even if the context is
     * gone and opening is skipped.
     */
    fun onDailySpecialsClick(index: Int, meta: GoodsMeta, dailySpecialsGoods: DailySpecialsGoods) {
        val bundle = createDailySpecialsBundle(meta, dailySpecialsGoods)
        onDailySpecialsClickLog(EventType.PRODUCT_CLICK, "daily_specials_aipick", index, dailySpecialsGoods, bundle)
        openDailySpecialsProduct(dailySpecialsGoods)
    }

    /**
     * The shared bundle is copied in last, so its keys win on a clash; promotion_id appears in
     * both with the same value.
     */
    private fun onDailySpecialsClickLog(
        event: EventType,
        uiName: String,
        index: Int,
        dailySpecialsGoods: DailySpecialsGoods,
        bundle: Bundle
    ) {
        val context = requireContext()
        val logBundle = bundleOf(
            "ui_name" to uiName,
            "index" to index,
            "item_id" to dailySpecialsGoods.goods.product.id,
            "promotion_id" to dailySpecialsGoods.promotionId
        ).apply {
            putAll(bundle)
        }
        EventLogger.log(context, event, logBundle)
    }

    /**
     * Builds the same bundle as the click log; only the event type the caller passes differs.
     */
    private fun onDailySpecialsImpressionLog(
        event: EventType,
        uiName: String,
        index: Int,
        dailySpecialsGoods: DailySpecialsGoods,
        bundle: Bundle
    ) {
        val context = requireContext()
        val logBundle = bundleOf(
            "ui_name" to uiName,
            "index" to index,
            "item_id" to dailySpecialsGoods.goods.product.id,
            "promotion_id" to dailySpecialsGoods.promotionId
        ).apply {
            putAll(bundle)
        }
        EventLogger.log(context, event, logBundle)
    }

    /**
     * Returns without navigating when the fragment is detached, instead of throwing.
     */
    private fun openDailySpecialsProduct(dailySpecialsGoods: DailySpecialsGoods) {
        val productDetailIntent = createProductDetailIntent
        val context = context ?: return
        startActivity(productDetailIntent.create(context, dailySpecialsGoods.goods.product.id))
    }

    // Stops the render trace once the first of the three sections reports it has loaded.
    override fun refreshContent() {

        // Skips a refresh while mainViewModel is still loading, so overlapping loads and traces
        // are not started.
        if (mainViewModel.isLoading.value) {
            return
        }

        // The trace starts before any load is requested, so it measures from the refresh request
        // to the first section's callback.
        val trace = Firebase.performance.newTrace("shopping_home_render_trace")
        trace.start()

        // load runs before loadContent and the other two loads; both calls go to mainViewModel.
        mainViewModel.load()

        // The closure shares this flag, so only the first caller of onLoaded stops the trace. With
        // three loads finishing, the second and third calls do nothing.
        var isTraceStopped = false
        val onLoaded: () -> Unit = {
            if (!isTraceStopped) {
                isTraceStopped = true
                trace.stop()
            }
        }

        mainViewModel.loadContent(onLoaded)

        shoppingViewModel.loadMainData(onLoaded)

        returnUserViewModel.handleIntent(ShoppingReturnUserViewIntent.Load(onLoaded))
    }

    /**
     * A shopping-main link with an integer tab query switches tabs in the parent
     * BottomShoppingFragment, e.g. tab=2 calls selectTab(2). Any other link, or a different
     * parent, falls back to openLink.
     */
    private fun showShortcut(shoppingShortcut: ShortcutItem) {

        if (context == null) {
            return
        }

        var openSuccess = false
        val uri = shoppingShortcut.url.toUri()

        if (uri.host == DeepLinkHost.VALRAZO_SHOPPING_MAIN.value) {
            uri.getIntQuery("tab")?.let { tab ->
                if (parentFragment is BottomShoppingFragment) {
                    (parentFragment as BottomShoppingFragment).selectTab(tab.toInt())
                    openSuccess = true
                }
            }
        }

        if (!openSuccess) {
            internalLinkManager.openLink(requireContext(), shoppingShortcut.url)
        }
    }

    /**
     * The event type comes from the link host. The base bundle is parsed from the URI, and the
     * shortcut fields then overwrite any keys with the same names.
     */
    private fun logShortcutClick(shoppingShortcut: ShortcutItem, position: Int) {
        val uri = shoppingShortcut.url.toUri()
        val event = if (uri.host == DeepLinkHost.DEAL_EVENT.value) {
            EventType.SHOPPING_EVENT_VIEW
        } else {
            EventType.UI_CLICK
        }
        val bundle = uriEventParser.parseBundle(uri)
        val context = requireContext()
        bundle.putAll(
            bundleOf(
                "ui_name" to "goods_category_item",
                "index" to position,
                "item_name" to shoppingShortcut.name,
                "value" to shoppingShortcut.url
            )
        )
        EventLogger.log(context, event, bundle)
    }

    private fun logShortcutCollapse() {
        EventLogger.log(requireContext(), EventType.UI_CLICK, bundleOf("ui_name" to "goods_category_collapse"))
    }

    private fun logShortcutExpand() {
        EventLogger.log(requireContext(), EventType.UI_CLICK, bundleOf("ui_name" to "goods_category_expand"))
    }

    /**
     * Logs the expiration banner click, then opens the point list screen; the banner argument is
     * not read.
     */
    private fun showPointBanner(banner: PointExpirationBanner) {

        if (context == null) {
            return
        }

        EventLogger.log(requireContext(), EventType.UI_CLICK, bundleOf("ui_name" to "point_expiration_banner"))
        startActivity(pointListIntent.create(requireContext()))

    }


    private fun onBannerImpressionTag(banner: PointExpirationBanner) {

        if (context == null) {
            return
        }
        EventLogger.log(requireContext(), EventType.UI_IMPRESSION, bundleOf("ui_name" to "point_expiration_banner"))

    }


    /**
     * Each product banner type logs its own ui_name and then opens its own url.
     */
    private fun onProductBannerClick(banner: ProductDetailUiModel) {

        if (context == null) {
            return
        }

        when (banner) {

            is ProductDetailUiModel.PurchaseConfirmBanner -> {
                EventLogger.log(requireContext(), EventType.UI_CLICK, bundleOf("ui_name" to "purchase_check_banner"))
                internalLinkManager.openLink(requireContext(), banner.url)
            }

            is ProductDetailUiModel.PointExchangeBanner -> {
                EventLogger.log(requireContext(), EventType.UI_CLICK, bundleOf("ui_name" to "point_exchange_banner"))
                internalLinkManager.openLink(requireContext(), banner.url)
            }

        }
    }

    private fun onProductBannerImpression(banner: ProductDetailUiModel) {

        if (context == null) {
            return
        }

        when (banner) {
            is ProductDetailUiModel.PurchaseConfirmBanner -> {
                EventLogger.log(requireContext(), EventType.UI_IMPRESSION, bundleOf("ui_name" to "purchase_check_banner"))
            }

            is ProductDetailUiModel.PointExchangeBanner -> {
                EventLogger.log(requireContext(), EventType.UI_IMPRESSION, bundleOf("ui_name" to "point_exchange_banner"))
            }
        }
    }

    /**
     * Picks the event type from the link host. Known hosts use fixed pairs; other links use
     * UI_IMPRESSION for impressions and the parsed type for clicks. Callers skip logging when the
     * result is null.
     */
    private fun getRollingBannerEvent(banner: RollingBannerMapper, isImpression: Boolean): EventType? {
        val uri = banner.uri
        return when (DeepLinkHost.fromValue(uri.host)) {
            DeepLinkHost.VALRAZO_EVENT_CONTENT ->
                if (isImpression) EventType.EVENT_IMPRESSION else EventType.EVENT_VIEW

            DeepLinkHost.DEAL_EVENT ->
                if (isImpression) EventType.SHOPPING_EVENT_IMPRESSION else EventType.SHOPPING_EVENT_VIEW

            DeepLinkHost.VALRAZO_SHOPPING_MAIN ->
                if (isImpression) EventType.UI_IMPRESSION else EventType.UI_CLICK

            else ->
                if (isImpression) EventType.UI_IMPRESSION else uriEventParser.parseEventType(uri)
        }
    }

    /**
     * For example, a deal-event click with id=12 gives ui_name main_shopping_top_rolling_banner,
     * the promotion hint, and item_id "12". In the else branch, a click starts from the parsed
     * bundle, and the fixed keys below then overwrite it with ui_name "banner".
     */
    private fun getRollingBannerBundle(banner: RollingBannerMapper, isImpression: Boolean): Bundle {
        val title = banner.title
        val id = banner.id
        val uri = banner.uri
        var uiName = "banner"
        var eventNameHint: String? = null
        val bundle: Bundle
        val itemId: String?
        when (DeepLinkHost.fromValue(uri.host)) {
            DeepLinkHost.VALRAZO_EVENT_CONTENT -> {
                itemId = uri.getQueryParameter("id")
                bundle = Bundle()
            }

            DeepLinkHost.DEAL_EVENT -> {
                if (!isImpression) {
                    eventNameHint = "shopping_promotion_view"
                }
                itemId = uri.getQueryParameter("id")
                bundle = Bundle()
                uiName = "main_shopping_top_rolling_banner"
            }

            DeepLinkHost.VALRAZO_SHOPPING_MAIN -> {
                if (!isImpression) {
                    eventNameHint = "shopping_promotion_view"
                }
                itemId = uri.getQueryParameter("tab")
                bundle = Bundle()
                uiName = "main_shopping_top_rolling_banner"
            }

            else -> {
                bundle = if (isImpression) Bundle() else uriEventParser.parseBundle(uri)
                itemId = null
            }
        }
        bundle.putString("ui_name", uiName)
        bundle.putString("value", title)
        bundle.putInt("promotion_id", id)
        if (eventNameHint != null) {
            bundle.putString("event_name_hint", eventNameHint)
        }
        if (itemId != null) {
            bundle.putString("item_id", itemId)
        }
        return bundle
    }

    /**
     * All logging happens inside the link callback, after the open attempt. The callback ignores
     * its Boolean, so banners are logged the same way whether or not the open succeeded.
     */
    private fun onRollingBannerClick(position: Int, banner: RollingBannerMapper) {
        val uri = banner.uri
        internalLinkManager.openWithCallback(requireContext(), uri, { _: Boolean ->
            logRollingBannerClick(banner, position)
            val adLog = AdLog(
                adId = 0,
                adName = "main_shopping_top_rolling_banner",
                index = position,
                parameter = LogParameter("param_1", banner.id),
                userId = user?.userId
            )
            AdLogger.logClick(requireContext(), adLog, user?.userId)
            // VALRAZO_AD_CLICK is sent only for banners with a positive id; the AdLogger click
            // above is sent for every banner.
            if (banner.id > 0) {
                EventLogger.log(
                    requireContext(),
                    EventType.VALRAZO_AD_CLICK,
                    bundleOf("item_id" to banner.id, "ad_name" to "main_shopping_top_rolling_banner")
                )
            }
        })
    }

    /**
     * Sends the ad impression with the banner id as param_1 and the banner position as index.
     */
    private fun sendRollingBannerAdImpression(position: Int, banner: RollingBannerMapper) {
        val adLog = AdLog(
            adId = 0,
            adName = "main_shopping_top_rolling_banner",
            index = position,
            parameter = LogParameter("param_1", banner.id),
            userId = user?.userId
        )
        AdLogger.logImpression(context, adLog, user?.userId)
    }

    /**
     * Adds the position as index to the click bundle; nothing is logged when no event type is
     * resolved.
     */
    private fun logRollingBannerClick(banner: RollingBannerMapper, position: Int) {
        if (context == null) {
            return
        }
        val event = getRollingBannerEvent(banner, false)
        if (event != null) {
            val context = requireContext()
            val bundle = getRollingBannerBundle(banner, false).apply {
                putInt("index", position)
            }
            EventLogger.log(context, event, bundle)
        }
    }

    /**
     * Logs a fixed item_id of 0 instead of a banner id.
     */
    private fun logRollingBannerAdImpression() {
        EventLogger.log(
            requireActivity(),
            EventType.VALRAZO_AD_IMPRESSION,
            bundleOf("item_id" to 0, "ad_name" to "main_shopping_top_rolling_banner")
        )
    }

    /**
     * Logs only when the fragment is attached and the adapter supplies a position.
     */
    private fun logRollingBannerImpression(banner: RollingBannerMapper, position: Int?) {
        if (context != null && position != null) {
            val event = getRollingBannerEvent(banner, true)
            if (event != null) {
                val context = requireContext()
                val bundle = getRollingBannerBundle(banner, true).apply {
                    putInt("index", position)
                }
                EventLogger.log(context, event, bundle)
            }
        }
    }

    /**
     * The payback log methods all return early when detached, so Compose callbacks that arrive
     * after detach are dropped instead of throwing.
     */
    private fun logPaybackStripClick() {
        if (context == null) {
            return
        }
        EventLogger.log(requireContext(), EventType.UI_CLICK, bundleOf("ui_name" to "reactive_payback_banner_strip"))
    }

    private fun logPaybackStripCancel() {
        if (context == null) {
            return
        }
        EventLogger.log(requireContext(), EventType.UI_CLICK, bundleOf("ui_name" to "reactive_payback_banner_strip_cancel"))
    }

    private fun logPaybackStripImpression() {
        if (context == null) {
            return
        }
        EventLogger.log(requireContext(), EventType.UI_IMPRESSION, bundleOf("ui_name" to "reactive_payback_banner_strip"))
    }

    private fun logPaybackPurchaseClick() {
        if (context == null) {
            return
        }
        EventLogger.log(requireContext(), EventType.UI_CLICK, bundleOf("ui_name" to "reactive_payback_bottom_sheet_purchase_btn"))
    }

    private fun logPaybackBottomSheetShow() {
        if (context == null) {
            return
        }
        EventLogger.log(requireContext(), EventType.UI_SHOW, bundleOf("ui_name" to "reactive_payback_bottom_sheet"))
    }

    /**
     * Skipped while the activity is finishing; requireActivity still throws if the fragment is
     * detached.
     */
    private fun showSpinner() {
        if (!requireActivity().isFinishing) {
            loadingSpinner.show()
        }
    }

    private fun hideSpinner() {
        if (!requireActivity().isFinishing) {
            loadingSpinner.dismiss()
        }
    }

    /**
     * Reading this creates the lazy spinner if it has not been created yet.
     */
    private fun isSpinnerShowing(): Boolean {
        return loadingSpinner.isShowing
    }

}
