/*
 * Supplies the Compose pieces for the all-results text search screen. It holds three
 * fragment-scoped view models and a Hilt-injected Braze manager. A launched effect sends an
 * analytics event and a Braze search event for each new result state. The same effect uses the
 * current searchTerm at send time. The other pieces are a skeleton list for loading and a review
 * row that ties callbacks to the review and its position.
 */
package kr.co.dralero.valrazo.presentation.search.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.LogEvent
import kr.co.dralero.valrazo.presentation.search.viewmodel.ProductListViewModel
import kr.co.dralero.valrazo.presentation.search.viewmodel.SearchContent
import kr.co.dralero.valrazo.presentation.search.viewmodel.SearchResultViewModel
import kr.co.dralero.valrazo.presentation.search.viewmodel.TextSearchResultAllViewModel
import kr.co.dralero.valrazo.presentation.thirdparty.braze.BrazeManager
import review.Review
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.core.view.children
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import adlog.AdBannerEvent
import adlog.AdEventLogger
import brand.BrandEntity
import com.google.gson.Gson
import coupang.entity.CoupangGoodsEntity
import dividerstyle.DividerOrientation
import dividerstyle.DividerThickness
import event.SearchResultEvent as SearchEvent
import goods.GoodsEntity
import goodslist.GoodsUiModel
import app.intent.IngredientNavigator
import app.intent.RangeIntentFactory
import app.intent.SampleNavigator
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.presentation.link.LinkNavigator
import kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.MyPageViewModel
import kr.co.dralero.valrazo.presentation.ranking.rankingcompose.unit.trackImpression
import kr.co.dralero.valrazo.presentation.recentlyviewed.RecentlyViewedContract
import kr.co.dralero.valrazo.presentation.recentlyviewed.RecentlyViewedViewModel
import kr.co.dralero.valrazo.presentation.search.view.compose.ActivateReviewDialog
import kr.co.dralero.valrazo.presentation.search.view.compose.BrandItem
import kr.co.dralero.valrazo.presentation.search.view.compose.CoupangGoodsItem
import kr.co.dralero.valrazo.presentation.search.view.compose.GoodsItem
import kr.co.dralero.valrazo.presentation.search.view.compose.ProductItem
import kr.co.dralero.valrazo.presentation.search.view.compose.ReviewItem
import kr.co.dralero.valrazo.presentation.search.view.compose.SearchKeywordItem
import kr.co.dralero.valrazo.presentation.search.view.compose.ShowAllButton
import kr.co.dralero.valrazo.presentation.search.viewmodel.FilterViewModel
import kr.co.dralero.valrazo.presentation.search.viewmodel.TextSearchResultReviewViewModel as ReviewViewModel
import kr.co.dralero.valrazo.presentation.search.viewmodel.SearchViewModel
import kr.co.dralero.valrazo.presentation.search.viewmodel.TextSearchResultUiState
import kr.co.dralero.valrazo.presentation.search.viewmodel.SearchUiState
import kr.co.dralero.valrazo.presentation.search.viewmodel.SearchViewModel3
import kr.co.dralero.valrazo.presentation.search.viewmodel.TextSearchResultViewModel
import kr.co.dralero.valrazo.presentation.search.viewmodel.withProductsOf
import kr.co.dralero.valrazo.presentation.search.viewmodel.TextSearchResultViewModel as TextSearchViewModel
import kr.co.dralero.valrazo.presentation.thirdparty.FeatureFlags
import kr.co.dralero.valrazo.presentation.util.hideKeyboard
import kr.co.dralero.valrazo.presentation.view.compose.AdRandomBanner
import kr.co.dralero.valrazo.presentation.view.compose.NativeAdBannerList
import kr.co.valrazo.designsystem.component.buttons.ScrollToTop
import kr.co.valrazo.designsystem.component.divider.SectionDivider
import kr.co.valrazo.designsystem.component.title.SectionTitle
import kr.co.valrazo.designsystem.foundation.spacing.Spacing
import kr.co.valrazo.designsystem.foundation.spacing.SpacingSize
import ui.colors.ColorPaletteTokens as ColorPalette
import ui.colors.TextColorTokens as TextColors
import kr.co.dralero.valrazo.R
import searchresult.ProductEntity
import searchresult.ReviewEntity
import search.model.SearchTab
import titlestyle.TitleSize
import titlestyle.TitleTrailing
import titlestyle.TitleType
import typography.AppTypography as TypeScale
import typography.textStyle as styleWithColor

@AndroidEntryPoint
class TextSearchResultAllFragment : Hilt_TextSearchResultAllFragment() {
    private val productListViewModel by viewModels<ProductListViewModel>()
    private val textSearchResultAllViewModel by viewModels<TextSearchResultAllViewModel>()

    @Inject
    lateinit var brazeManager: BrazeManager


    @Composable
    private fun SearchResultViewLogEffect(uiData: TextSearchResultAllViewModel.UiData) {
        val context = LocalContext.current
        // Keyed on uiData, so the effect restarts for each unequal UiData and logs once per
        // distinct result; skipLog lets a state opt out.
        LaunchedEffect(uiData) {
            if (uiData.skipLog) {
                return@LaunchedEffect
            }
            // searchTerm is read when the event is sent, not when the effect was started.
            EventLogger.sendEvent(
                requireContext(),
                LogEvent.EventType.PRODUCT_SEARCH_RESULT_VIEW,
                bundleOf(
                    "ui_name" to "search_result_list",
                    "search_contents_option" to "uni",
                    "search_term" to searchTerm,
                    "response_product" to uiData.productCount,
                    "response_goods" to uiData.goodsCount,
                    "response_review" to uiData.reviewCount,
                ),
            )
            // Product with the highest review count among the product sections
            val topProduct =
                uiData.contents
                    .filterIsInstance<SearchContent.Products>()
                    .flatMap { it.items }
                    .map { it.product }
                    .maxByOrNull { it.reviewCount }
            // topProduct is null when there are no product sections or they are empty, so the
            // fallback values are sent. With review counts 12 and 40, the 40 product is chosen,
            // and ties keep the first one found.
            brazeManager.sendSearchResultEvent(
                context,
                uiData.goodsCount,
                topProduct?.name ?: "",
                topProduct?.id ?: 0,
                topProduct?.reviewCount ?: 0,
                searchTerm,
            )
        }
    }

    @Composable
    private fun ProductListSkeleton(itemCount: Int) {
        LazyColumn {
            // Renders itemCount placeholder rows; a count of zero gives an empty list.
            items(itemCount) {
                ProductSkeletonItem()
            }
        }
    }

    @Composable
    private fun ProductSkeletonItem() {
        // A full-width box with no content stands in for one product row.
        Box(modifier = Modifier.fillMaxWidth())
    }

    @Composable
    private fun ReviewItem(
        index: Int,
        review: Review,
        onClickReviewItem: (Review, Int) -> Unit,
        onClickProductItem: (Review, Int) -> Unit,
        onReviewProductImpression: (Int, Review) -> Unit,
    ) {
        // The lambdas capture index so callbacks report the row position; the impression callback
        // takes (index, review), the reverse of the click callbacks.
        ReviewCard(
            review = review,
            onClickReview = { onClickReviewItem(review, index) },
            onClickProduct = { onClickProductItem(review, index) },
            onProductImpression = { onReviewProductImpression(index, review) },
        )
    }

    /**
     * These view models are scoped to the parent fragment and shared with it and its other
     * children. requireParentFragment throws if this fragment is not nested in one. The recently
     * viewed and my page view models below are scoped to this fragment alone.
     */
    val searchViewModel by viewModels<TextSearchViewModel>(
        ownerProducer = { requireParentFragment() },
    )
    val searchResultViewModel by viewModels<TextSearchResultViewModel>(
        ownerProducer = { requireParentFragment() },
    )

    val goodsViewModel by viewModels<SearchViewModel>(
        ownerProducer = { requireParentFragment() },
    )

    private val filterViewModel by viewModels<FilterViewModel>(
        ownerProducer = { requireParentFragment() },
    )

    val reviewViewModel by viewModels<ReviewViewModel>(
        ownerProducer = { requireParentFragment() },
    )

    val recentlyViewedViewModel by viewModels<RecentlyViewedViewModel>()

    private val myPageViewModel by viewModels<MyPageViewModel>()

    /** The combined search again, for what only it computes: the products' expected points and Coupang goods. */
    val allViewModel by viewModels<SearchViewModel3>()

    /**
     * Read once from the arguments set by newInstance. If the argument is absent, the term falls
     * back to an empty string instead of null.
     */
    private val searchTerm: String by lazy {
        arguments?.getString("arg_search_query") ?: ""
    }

    /**
     * Registration runs as a property initializer because an activity-result launcher must be
     * registered before the fragment is created. The result it receives is handled by
     * handleRecentlyViewedResult.
     */
    private val productLauncher =
        registerForActivityResult(RecentlyViewedContract()) { result: Int ->
            handleRecentlyViewedResult(result)
        }

    private var listener: OnTextSearchProductListener? = null

    @Inject
    lateinit var createProductDetailIntent: IngredientNavigator

    @Inject
    lateinit var createReviewDetailIntent: SampleNavigator

    @Inject
    lateinit var createReviewWriteIntent: RangeIntentFactory

    @Inject
    lateinit var internalLinkManager: LinkNavigator

    @Inject
    lateinit var myBraze: BrazeManager

    private fun attachRecyclerTouchListener(
        containerView: View
    ) {
        // The first RecyclerView child of the ViewPager2 is the view that drives its paging
        // swipes. If there is no pager ancestor or no such child, no listener is added.
        val recyclerView = findParentViewPager(containerView)
            ?.children
            ?.firstOrNull { it is RecyclerView } as? RecyclerView ?: return

        recyclerView.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                // Keeps the pager from taking the gesture when it starts inside a horizontally scrolling section
                val insideAny = searchResultViewModel.uiStateLayouts().values.any { coordinates ->
                    if (!coordinates.isAttached) return@any false
                    // These bounds are in window coordinates and are compared with rawY, the raw
                    // position of the touch.
                    val bounds = coordinates.boundsInWindow()
                    // Only the vertical position is compared. A touch anywhere across the width of
                    // a section's band counts as inside it.
                    e.rawY in bounds.top..bounds.bottom
                }
                // Only ACTION_DOWN sets the flag. A ViewGroup clears disallow-intercept when a new
                // gesture starts and when one ends, so setting it here lasts for exactly the
                // gesture that began inside a section.
                if (e.action == MotionEvent.ACTION_DOWN && insideAny) {
                    // The request goes to the pager's inner RecyclerView and then up through its
                    // parents. None of them can then take over a horizontal drag that belongs to
                    // the row under the finger.
                    recyclerView.requestDisallowInterceptTouchEvent(true)
                }
                // Returning false keeps this listener passive. The RecyclerView still gets every
                // event, and nothing here consumes one.
                return false
            }
            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) = Unit
            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) = Unit
        })
    }

    /**
     * Walks up the parent chain and returns the nearest ViewPager2 ancestor. Returns null once the
     * chain ends without one.
     */
    private fun findParentViewPager(view: View?): ViewPager2? {
        if (view == null) return null
        if (view.parent is ViewPager2) return view.parent as ViewPager2
        return findParentViewPager(view.parent as? View)
    }

    private fun observeToastEvents() {
        searchResultViewModel.toastEvents.observe(viewLifecycleOwner) { event ->
            when (event.value) {
                is SearchEvent.SearchFailedEvent -> activity?.hideKeyboard()
                else -> Unit
            }
        }
    }

    /**
     * A null purchase index is logged as 0. Click and impression share the same segment and
     * keyword values so the two events line up.
     */
    private fun sendCoupangAdClick(adPurchaseIndex: Int?, position: Int) {
        AdEventLogger.logClick(
            requireContext(),
            AdBannerEvent(
                adBannerId = adPurchaseIndex ?: 0,
                segmentName = "total_image_banner",
                searchKeyword = "search_result",
                position = position,
            ),
            userId = myPageViewModel.currentUser()?.id,
        )
    }

    private fun sendCoupangAdImpression(adPurchaseIndex: Int?, position: Int) {
        AdEventLogger.logImpression(
            requireContext(),
            AdBannerEvent(
                adBannerId = adPurchaseIndex ?: 0,
                segmentName = "total_image_banner",
                searchKeyword = "search_result",
                position = position,
            ),
            userId = myPageViewModel.currentUser()?.id,
        )
    }

    private fun logProductImpression(index: Int, productId: Int?) {
        EventLogger.log(
            requireContext(),
            LogEvent.EventType.PRODUCT_IMPRESSION,
            bundleOf(
                "item_id" to productId,
                "item_type" to "product",
                "index" to index,
                "search_term" to searchTerm,
                "ui_name" to "uni_search_result_item_product",
            ),
        )
    }

    /**
     * Negative codes are ignored. Zero and above each remove that entry, so a result of 5 sends
     * Remove(5) and a result of -1 sends nothing.
     */
    fun handleRecentlyViewedResult(result: Int) {
        result.takeIf { it > -1 }?.let { code ->
            recentlyViewedViewModel.updateRecentlyViewed(
                RecentlyViewedViewModel.RecentlyViewedEvent.Remove(code)
            )
        }
    }

    fun openLandingLink(landingLink: String) {
        if (context == null) return
        val parsedUri = Uri.parse(landingLink)
        internalLinkManager.open(requireContext(), parsedUri)
    }

    /**
     * Writes into the caller's bundle and overwrites any ui_name and search_term already in it.
     */
    fun Context.logRelatedProductClick(event: Bundle) {
        event.putString("ui_name", "uni_related_product_reco")
        event.putString("search_term", searchTerm)
        EventLogger.log(this, LogEvent.EventType.PRODUCT_CLICK, event)
    }

    /**
     * The name is cut to its first 99 characters, so a 150-character name logs 99 characters and a
     * shorter one logs unchanged. When the fragment is detached, nothing is logged.
     */
    fun logCoupangClick(coupangGoods: CoupangGoodsEntity) {
        if (context == null) return
        EventLogger.log(
            requireContext(),
            LogEvent.EventType.UI_CLICK,
            bundleOf(
                "ui_name" to "uni_search_result_coupang_item_product",
                "search_term" to searchTerm,
                "product_id" to coupangGoods.id,
                "value" to coupangGoods.name.take(99),
            ),
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        view?.let(::attachRecyclerTouchListener)
    }

    /**
     * The host context must implement OnTextSearchProductListener, or attaching fails with
     * IllegalArgumentException.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        when (context) {
            is OnTextSearchProductListener -> listener = context
            else -> throw IllegalArgumentException("$context must implement OnTextSearchProductListener")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The disallow callback goes to the ComposeView's parent, and the ?. skips it while the
        // view has no parent.
        val view = ComposeView(requireContext())
        view.setContent {
            TextSearchResultAllScreen(
                requestDisallowInterceptTouchEvent = { disallow ->
                    view.parent?.requestDisallowInterceptTouchEvent(disallow)
                },
            )
        }
        return view
    }

    /**
     * Cleared on detach so the host is not held. Callers reach it through listener?. and do
     * nothing when it is null.
     */
    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    /**
     * Ads are refreshed on every resume, including each return from a detail screen.
     */
    override fun onResume() {
        super.onResume()
        searchResultViewModel.refreshAds()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setScreenName("product_search_result")
        observeToastEvents()
        collectSearchResults()
        // The host shows the ad; this search asks for none.
        if (allViewModel.uiState.value is SearchUiState.Initial) allViewModel.search(searchTerm, initialFetch = false)
    }

    fun logCoupangImpression(coupangGoods: CoupangGoodsEntity) {
        if (context == null) return
        EventLogger.log(
            requireContext(),
            LogEvent.EventType.UI_IMPRESSION,
            bundleOf(
                "ui_name" to "uni_search_result_coupang_item_product",
                "search_term" to searchTerm,
                "product_id" to coupangGoods.id,
                "value" to coupangGoods.name.take(99),
            ),
        )
    }

    fun Context.logRelatedProductImpression(event: Bundle) {
        event.putString("ui_name", "uni_related_product_reco")
        event.putString("search_term", searchTerm)
        EventLogger.log(this, LogEvent.EventType.PRODUCT_IMPRESSION, event)
    }

    fun logKeywordShortcutClick(id: Int) {
        if (context == null) return
        EventLogger.log(
            requireContext(),
            LogEvent.EventType.UI_CLICK,
            bundleOf(
                "ui_name" to "uni_search_result_item_keyword_shortcut",
                "search_term" to searchTerm,
                "item_id" to id,
            ),
        )
    }

    /**
     * requireContext throws when detached, so this must run only while the fragment is attached,
     * as from a click.
     */
    fun logFilterSort(index: Int, searchContentsOption: String) {
        EventLogger.log(
            requireContext(),
            LogEvent.EventType.PRODUCT_SEARCH_RESULT_FILTER_AND_SORT,
            bundleOf(
                "ui_name" to "search_contents_option",
                "search_term" to searchTerm,
                "index" to index,
                "search_contents_option" to searchContentsOption,
            ),
        )
    }

    fun logReviewImpression(index: Int, review: ReviewEntity) {
        EventLogger.log(
            requireContext(),
            LogEvent.EventType.PRODUCT_IMPRESSION,
            bundleOf(
                "item_id" to review.product.id,
                "item_type" to "product",
                "index" to index,
                "search_term" to searchTerm,
                "review_id" to review.id,
                "ui_name" to "uni_search_result_item_review",
            ),
        )
    }

    fun Context.openProductDetail(goodsId: Int) {
        this.startActivity(createProductDetailIntent.create(this, goodsId))
    }

    fun Context.openProduct(productId: Int) {
        this.startActivity(createProductDetailIntent.createByTitle(this, productId))
    }

    private fun collectSearchResults() {
        viewLifecycleOwner.lifecycleScope.launch {
            recentlyViewedViewModel.sideEffect.collect { }
        }
    }

    @Composable
    fun EmptyResultScreen(modifier: Modifier = Modifier) {
        Box(
            modifier = modifier
                .fillMaxWidth()
                .background(ColorPalette.background()),
            contentAlignment = Alignment.Center,
        ) {
            // The search term is drawn in the emphasis color, followed by the localized
            // empty-result text.
            val text = buildAnnotatedString {
                withStyle(SpanStyle(color = TextColors.emphasis())) {
                    append(searchTerm)
                }
                append(stringResource(R.string.text_search_result_empty))
            }
            Text(
                text = text,
                style = styleWithColor(TypeScale.body(), TextColors.primary()),
            )
        }
    }

    @Composable
    fun EmptyScreen() {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(ColorPalette.background()),
        )
    }

    @Composable
    fun GoodsList(
        goodsList: List<GoodsUiModel>,
        showReview: Boolean,
        onClickGoodsItem: (GoodsEntity, Int) -> Unit,
        onClickShowAll: () -> Unit,
        modifier: Modifier = Modifier
    ) {
        Column(modifier = modifier) {
            Spacing(SpacingSize.SPACING_16)
            SectionTitle(
                text = stringResource(R.string.hwahaeshopping),
                size = TitleSize.M,
                type = TitleType.Default,
                trailing = TitleTrailing.Arrow(),
                onClick = onClickShowAll,
            )
            Spacing(SpacingSize.SPACING_16)
            val scrollState = rememberScrollState()
            Row(
                modifier = Modifier.horizontalScroll(scrollState),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                // The leading and trailing Spacers of 10dp add to the Row's 10dp spacedBy gap. The
                // first and last items therefore sit 20dp from the edges, matching the 20dp
                // horizontal padding of other sections. A single item gets both spacers, and an
                // empty list gets neither.
                goodsList.forEachIndexed { index, uiModel ->
                    if (index == 0) {
                        Spacer(modifier = Modifier.size(10.dp))
                    }
                    val goods = uiModel.item
                    GoodsItem(
                        goods,
                        uiModel.rank,
                        showReview,
                        { onClickGoodsItem(goods, index) },
                        Modifier.trackImpression(goods.id) { _ ->
                            val bundle = goods.eventProperty()
                            bundle.putInt("index", index)
                            EventLogger.log(
                                requireContext(),
                                LogEvent.EventType.PRODUCT_IMPRESSION,
                                bundle,
                            )
                        },
                    )
                    if (index == goodsList.size - 1) {
                        Spacer(modifier = Modifier.size(10.dp))
                    }
                }
            }
            Spacing(SpacingSize.SPACING_32)
        }
    }

    @Composable
    fun GoodsListItemSkeleton() {
        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            SkeletonItem(modifier = Modifier.size(132.dp))
            SkeletonItem(modifier = Modifier.size(132.dp, 40.dp))
            SkeletonItem(modifier = Modifier.size(66.dp, 16.dp))
            SkeletonItem(modifier = Modifier.size(80.dp, 20.dp))
        }
    }

    @Composable
    fun GoodsListSkeleton() {
        Column {
            Spacing(SpacingSize.SPACING_16)
            SkeletonItem(
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .size(80.dp, 24.dp),
            )
            Spacing(SpacingSize.SPACING_16)
            LazyRow(
                contentPadding = PaddingValues(horizontal = 20.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                // The skeleton always shows three placeholders, whatever the size of the result.
                items(3) {
                    GoodsListItemSkeleton()
                }
            }
            Spacing(SpacingSize.SPACING_32)
        }
    }

    @Composable
    fun LoadingScreen() {
        Column(modifier = Modifier.background(ColorPalette.background())) {
            GoodsListSkeleton()
            SectionDivider(DividerThickness.THICK, DividerOrientation.HORIZONTAL)
            ProductListSkeleton()
        }
    }

    @Composable
    fun ProductList(
        productList: List<ProductEntity>,
        productPointMap: Map<Int, Int>,
        coupangGoodsList: List<CoupangGoodsEntity>,
        totalCount: Int,
        onClickProductItem: (ProductEntity, Int) -> Unit,
        onClickShowAll: () -> Unit,
        onClickTitle: () -> Unit,
        modifier: Modifier = Modifier,
        requestDisallowInterceptTouchEvent: (Boolean) -> Unit = {},
        onProductImpression: (Int, ProductEntity) -> Unit = { _, _ -> },
        onCoupangGoodsImpression: (CoupangGoodsEntity, Int) -> Unit,
        onCoupangGoodsClick: (CoupangGoodsEntity, Int) -> Unit
    ) {
        Column(modifier = modifier) {
            // Reading this state here makes any recently viewed change recompose the list, which
            // also re-evaluates isUnviewed.
            val recentlyViewedState by recentlyViewedViewModel.uiState.collectAsStateWithLifecycle()
            val isViewed = remember {
                { productId: Int -> recentlyViewedViewModel.isViewed(productId) }
            }
            Spacing(SpacingSize.SPACING_16)
            SectionTitle(
                text = stringResource(R.string.product),
                size = TitleSize.M,
                type = TitleType.Default,
                trailing = TitleTrailing.Arrow(),
                onClick = onClickTitle,
            )
            Spacing(SpacingSize.SPACING_16)
            // A product missing from the point map shows 0 points. The divider is drawn under
            // every product except the last.
            productList.forEachIndexed { index, product ->
                val point = productPointMap[product.id] ?: 0
                val showDivider = index < productList.lastIndex
                // A product without an id counts as unviewed.
                val isUnviewed = product.id?.let { !isViewed(it) } ?: true
                ProductItem(
                    product = product,
                    point = point,
                    showDivider = showDivider,
                    recentlyViewedState = recentlyViewedState,
                    isUnviewed = isUnviewed,
                    onClick = { onClickProductItem(product, index) },
                    onRecentlyViewedEvent = recentlyViewedViewModel::updateRecentlyViewed,
                    requestDisallowInterceptTouchEvent = requestDisallowInterceptTouchEvent,
                    onImpression = { onProductImpression(index, product) },
                )
            }
            // Coupang items are indexed from 0, independent of the product indices above.
            coupangGoodsList.forEachIndexed { index, coupangGoods ->
                CoupangGoodsItem(
                    goods = coupangGoods,
                    onImpression = { onCoupangGoodsImpression(coupangGoods, index) },
                    onClick = { onCoupangGoodsClick(coupangGoods, index) },
                )
            }
            Spacing(SpacingSize.SPACING_20)
            ShowAllButton(
                stringResource(R.string.show_all_product_items, totalCount),
                onClickShowAll,
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp),
            )
            Spacing(SpacingSize.SPACING_32)
        }
    }

    @Composable
    fun ProductListItemSkeleton() {
        Row(modifier = Modifier.padding(vertical = 16.dp)) {
            SkeletonItem(modifier = Modifier.size(80.dp))
            Spacer(modifier = Modifier.size(8.dp))
            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                SkeletonItem(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(36.dp),
                )
                SkeletonItem(modifier = Modifier.size(100.dp, 16.dp))
                SkeletonItem(modifier = Modifier.size(140.dp, 20.dp))
            }
        }
    }

    @Composable
    fun ProductListSkeleton() {
        Column(modifier = Modifier.padding(horizontal = 20.dp)) {
            Spacing(SpacingSize.SPACING_16)
            SkeletonItem(
                modifier = Modifier.size(80.dp, 24.dp),
            )
            Spacing(SpacingSize.SPACING_16)
            LazyColumn {
                items(3) {
                    ProductListItemSkeleton()
                }
            }
            Spacing(SpacingSize.SPACING_32)
        }
    }

    @Composable
    fun ReviewList(
        reviewList: List<ReviewEntity>,
        totalCount: Int,
        onClickReviewItem: (ReviewEntity, Int) -> Unit,
        onClickProductItem: (ReviewEntity, Int) -> Unit,
        onClickShowAll: () -> Unit,
        onClickTitle: () -> Unit,
        onReviewProductImpression: (Int, ReviewEntity) -> Unit,
        modifier: Modifier = Modifier
    ) {
        Column(modifier = modifier) {
            Spacing(SpacingSize.SPACING_16)
            SectionTitle(
                text = stringResource(R.string.review),
                size = TitleSize.M,
                type = TitleType.Default,
                trailing = TitleTrailing.Arrow(),
                onClick = onClickTitle,
            )
            Spacing(SpacingSize.SPACING_16)
            reviewList.forEachIndexed { index, review ->
                ReviewItem(
                    review = review,
                    onClick = { onClickReviewItem(review, index) },
                    onClickProduct = { onClickProductItem(review, index) },
                    modifier = Modifier
                        .padding(horizontal = 20.dp)
                        .trackImpression(review.id) { _ ->
                            EventLogger.log(
                                requireContext(),
                                LogEvent.EventType.REVIEW_IMPRESSION,
                                bundleOf(
                                    "ui_name" to "uni_search_result_item_review",
                                    "item_id" to review.id,
                                    "item_type" to "review",
                                    "index" to index,
                                    "search_term" to searchTerm,
                                ),
                            )
                        },
                    onProductImpression = { onReviewProductImpression(index, review) },
                )
                // The divider goes between reviews only, not after the last one.
                if (index != reviewList.lastIndex) {
                    Divider(
                        modifier = Modifier.padding(horizontal = 20.dp),
                        color = ColorPalette.divider(),
                    )
                }
            }
            ShowAllButton(
                stringResource(R.string.show_all_review_items, totalCount),
                onClickShowAll,
                Modifier
                    .padding(horizontal = 20.dp)
                    .fillMaxWidth(),
            )
            Spacing(SpacingSize.SPACING_32)
        }
    }

    @Composable
    fun ScrollToTopButton(onClick: () -> Unit) {
        ScrollToTop(
            onClick = onClick,
        )
    }

    @Composable
    fun SearchResultList(
        scrollState: ScrollState,
        result: TextSearchResultUiState.Success,
        showGoodsReview: Boolean,
        onClickBrandItem: (BrandEntity) -> Unit,
        onClickAd: (String, Int?, String) -> Unit,
        onClickGoodsItem: (GoodsEntity, Int) -> Unit,
        onClickGoodsTitle: () -> Unit,
        onClickProductItem: (ProductEntity, Int) -> Unit,
        onClickShowAllProduct: () -> Unit,
        onClickProductTitle: () -> Unit,
        onClickReviewItem: (ReviewEntity, Int) -> Unit,
        onClickReviewProduct: (ReviewEntity, Int) -> Unit,
        onClickShowAllReviews: () -> Unit,
        onClickReviewTitle: () -> Unit,
        requestDisallowInterceptTouchEvent: (Boolean) -> Unit,
        onProductImpression: (Int, ProductEntity) -> Unit,
        onReviewProductImpression: (Int, ReviewEntity) -> Unit,
        onCoupangGoodsImpression: (CoupangGoodsEntity, Int) -> Unit,
        onCoupangGoodsClick: (CoupangGoodsEntity, Int) -> Unit,
        onKeywordShortcutClick: (Int, String) -> Unit,
    ) {
        val context = LocalContext.current
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(ColorPalette.background())
                .verticalScroll(scrollState)
                .heightIn(min = 300.dp)
                .padding(bottom = SpacingSize.SPACING_48.dp),
        ) {
            // Sections render in the order the view model supplies them. A brand list shows only
            // its first brand, and first() throws if that list is empty. Content types not listed
            // here render nothing.
            result.contents.forEach { content ->
                when (content) {
                    is SearchContent.BrandList -> BrandItem(content.brands.first(), onClickBrandItem)
                    is SearchContent.GoodsList -> GoodsList(
                        goodsList = content.goods,
                        showReview = showGoodsReview,
                        onClickGoodsItem = onClickGoodsItem,
                        onClickShowAll = onClickGoodsTitle,
                    )
                    is SearchContent.ProductList -> ProductList(
                        productList = content.products,
                        productPointMap = content.productPointMap,
                        coupangGoodsList = content.coupangGoods,
                        totalCount = result.productTotalCount,
                        onClickProductItem = onClickProductItem,
                        onClickShowAll = onClickShowAllProduct,
                        onClickTitle = onClickProductTitle,
                        requestDisallowInterceptTouchEvent = requestDisallowInterceptTouchEvent,
                        onProductImpression = onProductImpression,
                        onCoupangGoodsImpression = onCoupangGoodsImpression,
                        onCoupangGoodsClick = onCoupangGoodsClick,
                    )
                    is SearchContent.ReviewList -> ReviewList(
                        reviewList = content.reviews,
                        totalCount = result.reviewTotalCount,
                        onClickReviewItem = onClickReviewItem,
                        onClickProductItem = onClickReviewProduct,
                        onClickShowAll = onClickShowAllReviews,
                        onClickTitle = onClickReviewTitle,
                        onReviewProductImpression = onReviewProductImpression,
                    )
                    is SearchContent.Banner -> Column {
                        val banner = content.banner
                        // Keyed on onClickAd, so the banner gets a new callback only when the ad
                        // handler changes.
                        val onClickBanner = remember(onClickAd) {
                            { trackingId: String, adPurchaseIndex: Int?, landingLink: String ->
                                onClickAd(trackingId, adPurchaseIndex, landingLink)
                            }
                        }
                        AdRandomBanner(
                            Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 20.dp),
                            banner.imageUrl,
                            banner.adTrackingId,
                            banner.adPurchaseIndex,
                            banner.landingLink,
                            { sendCoupangAdImpression(banner.adPurchaseIndex, 0) },
                            onClickBanner,
                        )
                        Spacing(SpacingSize.SPACING_20)
                    }
                    is SearchContent.NativeAdBanner -> Column {
                        NativeAdBannerList(
                            content.ad.images,
                            Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 20.dp),
                        )
                        Spacing(SpacingSize.SPACING_20)
                    }
                    is SearchContent.EmptyList -> EmptyResultScreen(
                        Modifier
                            .heightIn(min = 100.dp)
                            .weight(1f),
                    )
                    is SearchContent.KeywordShortcut -> {
                        val onClick = remember(content.id, content.link, onKeywordShortcutClick) {
                            { onKeywordShortcutClick(content.id, content.link) }
                        }
                        SearchKeywordItem(
                            content.keyword,
                            content.description,
                            content.imageUrl,
                            content.label,
                            Modifier.padding(start = 20.dp, top = 16.dp, end = 20.dp, bottom = 8.dp),
                            onClick,
                        )
                    }
                    else -> Unit
                }
            }
        }
    }

    @Composable
    fun SearchResultScreen(
        scrollState: ScrollState,
        result: TextSearchResultUiState.Success,
        showGoodsReview: Boolean,
        onClickBrandItem: (BrandEntity) -> Unit,
        onClickGoodsItem: (GoodsEntity, Int) -> Unit,
        onClickGoodsTitle: () -> Unit,
        onClickProductItem: (ProductEntity, Int) -> Unit,
        onClickShowAllProduct: () -> Unit,
        onClickProductTitle: () -> Unit,
        onClickReviewItem: (ReviewEntity, Int) -> Unit,
        onClickReviewProduct: (ReviewEntity, Int) -> Unit,
        onClickShowAllReviews: () -> Unit,
        onClickReviewTitle: () -> Unit,
        onClickAd: (String, Int?, String) -> Unit,
        requestDisallowInterceptTouchEvent: (Boolean) -> Unit,
        onProductImpression: (Int, ProductEntity) -> Unit,
        onReviewProductImpression: (Int, ReviewEntity) -> Unit,
        onCoupangGoodsImpression: (CoupangGoodsEntity, Int) -> Unit,
        onCoupangGoodsClick: (CoupangGoodsEntity, Int) -> Unit,
        onKeywordShortcutClick: (Int, String) -> Unit,
    ) {
        Box {
            SearchResultList(
                scrollState = scrollState,
                result = result,
                showGoodsReview = showGoodsReview,
                onClickBrandItem = onClickBrandItem,
                onClickAd = onClickAd,
                onClickGoodsItem = onClickGoodsItem,
                onClickGoodsTitle = onClickGoodsTitle,
                onClickProductItem = onClickProductItem,
                onClickShowAllProduct = onClickShowAllProduct,
                onClickProductTitle = onClickProductTitle,
                onClickReviewItem = onClickReviewItem,
                onClickReviewProduct = onClickReviewProduct,
                onClickShowAllReviews = onClickShowAllReviews,
                onClickReviewTitle = onClickReviewTitle,
                requestDisallowInterceptTouchEvent = requestDisallowInterceptTouchEvent,
                onProductImpression = onProductImpression,
                onReviewProductImpression = onReviewProductImpression,
                onCoupangGoodsImpression = onCoupangGoodsImpression,
                onCoupangGoodsClick = onCoupangGoodsClick,
                onKeywordShortcutClick = onKeywordShortcutClick,
            )
            // derivedStateOf recomposes only when the boolean flips. Scrolling by single pixels
            // while already away from the top does not recompose the button.
            val showScrollToTop by remember {
                derivedStateOf { scrollState.value > 0 }
            }
            AnimatedVisibility(
                visible = showScrollToTop,
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(end = 16.dp, bottom = 74.dp),
            ) {
                val coroutineScope = rememberCoroutineScope()
                ScrollToTopButton(
                    onClick = {
                        coroutineScope.launch { scrollState.animateScrollTo(0) }
                    },
                )
            }
        }
    }

    /**
     * item_type is "sample" or "goods", depending on isSample. creative_name is the creatives'
     * values as one JSON array string; two creatives with values a and b give ["a","b"].
     */
    fun GoodsEntity.eventProperty(): Bundle {
        val gson = Gson()
        val bundle = bundleOf(
            "ui_name" to "uni_search_result_item_goods",
            "item_type" to if (isSample) "sample" else "goods",
            "item_id" to id,
            "creative_name" to gson.toJson(creatives.map { it.value }),
            "search_term" to searchTerm,
        )
        // stamp_id is added only when a stamp exists, so a missing key means no stamp.
        stamp?.let { stamp ->
            bundle.putInt("stamp_id", stamp.id)
        }
        return bundle
    }

    @Composable
    fun SkeletonItem(modifier: Modifier) {
        Box(
            modifier = modifier.background(ColorPalette.skeleton(), RoundedCornerShape(8.dp)),
        )
    }

    @Composable
    fun TextSearchResultAllScreen(
        requestDisallowInterceptTouchEvent: (Boolean) -> Unit
    ) {
        val uiState by searchResultViewModel.uiState.collectAsStateWithLifecycle()
        val allState by allViewModel.uiState.collectAsStateWithLifecycle()
        val context = LocalContext.current

        // An error state renders nothing at all.
        when (uiState) {
            is TextSearchResultUiState.Error -> Unit
            is TextSearchResultUiState.Empty -> {
                EmptyScreen()
            }

            is TextSearchResultUiState.Loading -> {
                LoadingScreen()
            }

            is TextSearchResultUiState.Success -> {
                val result = (uiState as TextSearchResultUiState.Success).withProductsOf(allState)

                LaunchedEffect(result) {}

                // This flag lives inside the Success branch. It resets to false once the state
                // leaves Success and composes again.
                var showReviewDialog by remember { mutableStateOf(false) }

                if (showReviewDialog) {
                    ActivateReviewDialog(
                        onConfirm = {
                            EventLogger.log(
                                requireContext(),
                                LogEvent.EventType.UI_CLICK,
                                bundleOf(
                                    "ui_name" to "review_activate_dialog_confirm_btn",
                                    "search_term" to searchTerm,
                                ),
                            )
                            val intent = createReviewWriteIntent.create(requireContext())
                            startActivity(intent)
                        },
                        onCancel = {
                            EventLogger.log(
                                requireContext(),
                                LogEvent.EventType.UI_CLICK,
                                bundleOf(
                                    "ui_name" to "review_activate_dialog_cancel_btn",
                                    "search_term" to searchTerm,
                                ),
                            )
                        },
                        onDismiss = {
                            showReviewDialog = false
                        }
                    )
                }

                val scrollState = rememberScrollState()

                // Restarts whenever the scroll direction changes and pushes it into the view model
                // shared with the parent. Scroll offsets that don't change direction cause no
                // call.
                LaunchedEffect(scrollState.lastScrolledForward) {
                    searchViewModel.setScrolled(scrollState.lastScrolledForward)
                }

                // Product clicks open the detail screen with FLAG_ACTIVITY_REORDER_TO_FRONT
                // through productLauncher, so its result comes back to this fragment. Review
                // product clicks use FLAG_ACTIVITY_SINGLE_TOP and expect no result. Title and
                // show-all clicks log the tab position before switching tabs.
                SearchResultScreen(
                    scrollState = scrollState,
                    result = result,
                    showGoodsReview = FeatureFlags.isEnabled("view_search_result_goods_review"),
                    onClickBrandItem = { brand ->
                        listener?.openBrand(brand.id, "", null)
                        EventLogger.log(
                            requireContext(),
                            LogEvent.EventType.BRAND_VIEW,
                            bundleOf(
                                "ui_name" to "uni_search_result_item",
                                "item_id" to brand.id,
                                "search_term" to searchTerm,
                            ),
                        )
                    },
                    onClickGoodsItem = { goods, index ->
                        val intent = createProductDetailIntent.create(context, goods.id)
                        startActivity(intent)
                        val bundle = goods.eventProperty()
                        bundle.putInt("index", index)
                        EventLogger.log(requireContext(), LogEvent.EventType.PRODUCT_CLICK, bundle)
                    },
                    onClickGoodsTitle = {
                        val tab = SearchTab.SHOPPING
                        logFilterSort(tab.position, "goods_>")
                        searchViewModel.selectTab(tab)
                        filterViewModel.setSelected(true)
                    },
                    onClickProductItem = { product, index ->
                        val intent = createProductDetailIntent.createProductIntent(context, product.code)
                        intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                        intent.putExtra("product_id", product.id)
                        productLauncher.launch(intent)
                        EventLogger.log(
                            requireContext(),
                            LogEvent.EventType.PRODUCT_CLICK,
                            bundleOf(
                                "ui_name" to "uni_search_result_item_product",
                                "item_type" to "product",
                                "item_id" to product.code,
                                "index" to index,
                                "search_term" to searchTerm,
                            ),
                        )
                    },
                    onClickShowAllProduct = {
                        val tab = SearchTab.PRODUCT
                        logFilterSort(tab.position, "product_more")
                        searchViewModel.selectTab(tab)
                        goodsViewModel.refresh()
                    },
                    onClickProductTitle = {
                        val tab = SearchTab.PRODUCT
                        logFilterSort(tab.position, "product_>")
                        searchViewModel.selectTab(tab)
                        goodsViewModel.refresh()
                    },
                    onClickReviewItem = { review, _ ->
                        if (result.isReviewActivated) {
                            // Only an activated review opens the detail screen. Otherwise the
                            // dialog is shown instead, and its confirm button leads to the review
                            // write screen.
                            startActivity(createReviewDetailIntent.create(context, review.id))
                        } else {
                            showReviewDialog = true
                        }
                    },
                    onClickReviewProduct = { review, index ->
                        EventLogger.log(
                            requireContext(),
                            LogEvent.EventType.PRODUCT_CLICK,
                            bundleOf(
                                "ui_name" to "uni_search_result_item_review",
                                "item_id" to review.product.id,
                                "item_type" to "product",
                                "index" to index,
                                "search_term" to searchTerm,
                                "review_id" to review.id,
                            ),
                        )
                        val intent = createProductDetailIntent.createProductIntent(context, review.product.id)
                        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                        startActivity(intent)
                    },
                    onClickShowAllReviews = {
                        val tab = SearchTab.REVIEW
                        logFilterSort(tab.position, "review_more")
                        searchViewModel.selectTab(tab)
                        reviewViewModel.search(searchTerm)
                    },
                    onClickReviewTitle = {
                        val tab = SearchTab.REVIEW
                        logFilterSort(tab.position, "review_>")
                        searchViewModel.selectTab(tab)
                        reviewViewModel.search(searchTerm)
                    },
                    onClickAd = { adTrackingId, adPurchaseIndex, landingLink ->
                        if (landingLink.isNotEmpty()) {
                            // An empty landing link skips the open and both click logs together.
                            internalLinkManager.open(context, Uri.parse(landingLink))
                            val bundle = bundleOf(
                                "ui_name" to "event_banner",
                                "item_id" to adTrackingId,
                            )
                            // The event_name_hint depends only on this prefix check. Every other
                            // non-empty link is logged as "outlink".
                            if (landingLink.startsWith("link.example")) {
                                bundle.putString("event_name_hint", "review_view")
                            } else {
                                bundle.putString("event_name_hint", "outlink")
                            }
                            EventLogger.log(context, LogEvent.EventType.UI_CLICK, bundle)
                            // The position is always 0 here, matching the impression sent by the
                            // banner.
                            sendCoupangAdClick(adPurchaseIndex, 0)
                        }
                    },
                    requestDisallowInterceptTouchEvent = requestDisallowInterceptTouchEvent,
                    onProductImpression = { index, product ->
                        logProductImpression(index, product.id)
                    },
                    onReviewProductImpression = { index, review ->
                        logReviewImpression(index, review)
                    },
                    onCoupangGoodsImpression = { goods, _ ->
                        logCoupangImpression(goods)
                    },
                    onCoupangGoodsClick = { goods, _ ->
                        logCoupangClick(goods)
                        openLandingLink(goods.name)
                    },
                    onKeywordShortcutClick = { id, link ->
                        logKeywordShortcutClick(id)
                        internalLinkManager.openLink(requireContext(), link)
                    },
                )
            }

            else -> Unit
        }
    }

    /**
     * The query is stored under the same key that searchTerm reads.
     */
    companion object Factory {
        fun newInstance(searchQuery: String): TextSearchResultAllFragment =
            TextSearchResultAllFragment().apply {
                arguments = bundleOf("arg_search_query" to searchQuery)
            }
    }
}
