/*
 * Shows the detail page for a product or a goods item. It reads the launch extras into
 * ProductDetailViewModel, builds the page from data-binding views and Compose sections, and
 * observes LiveData and flows from about ten view models. Their events become navigation, cart and
 * direct purchase flows, share-link generation, compare actions and analytics calls to
 * EventLogger, AppsFlyer and Braze. onCreate and onNewIntent follow a fixed order: check login,
 * read the extras, reset load state, then load. Three pieces of activity state are shared across
 * handlers. isAppBarExpanded and touchTime are shared by setupTabs, the app bar touch listener and
 * the scroll-to-top button, and dialog holds the last treasure reward popup.
 */
package kr.co.dralero.valrazo.presentation.productdetail.view

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.ripple
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import bannerad.BannerAd as Banner
import catalog.Brand
import cart.AddCartDto
import com.appsflyer.AppsFlyerLib
import com.appsflyer.share.LinkGenerator
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.ProductDetailAppbarBehavior
import com.google.android.material.tabs.TabLayout
import compare.CompareError
import dagger.hilt.android.AndroidEntryPoint
import databinding.ActivityProductDetailBinding as ProductDetailBinding
import event.Event
import image.ImageUrlBuilder
import imagesize.ImageSize
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.presentation.util.dpToPx
import kr.co.dralero.valrazo.presentation.compare.model.CompareProduct
import kr.co.dralero.valrazo.presentation.dialog.DialogBuilder
import kr.co.dralero.valrazo.presentation.dialog.SimpleDialogBuilder
import kr.co.dralero.valrazo.presentation.firstpurchasedeal.FirstPurchaseDealIntent
import kr.co.dralero.valrazo.presentation.firstpurchasedeal.FirstPurchaseDealViewModel
import kr.co.dralero.valrazo.presentation.impression.ImpressionTracker
import kr.co.dralero.valrazo.presentation.link.LinkNavigator
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.LogEvent
import kr.co.dralero.valrazo.presentation.productdetail.view.component.BeautyEditTimer
import kr.co.dralero.valrazo.presentation.productdetail.view.compose.BrandEntrySection
import kr.co.dralero.valrazo.presentation.productdetail.view.compose.CertificationItem
import kr.co.dralero.valrazo.presentation.productdetail.view.compose.HighlightReviewSection
import kr.co.dralero.valrazo.presentation.productdetail.view.compose.ProductDetailCta
import kr.co.dralero.valrazo.presentation.productdetail.view.compose.ProductTopInfo
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.EventApplyViewModel
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.GoodsWishViewModel
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.HighlightReviewIntent
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductDetailPriceViewModel
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductDetailSignalViewModel
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductDetailViewModel
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductReviewPairViewModel
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ReviewTopicExpandViewModel as ProductReviewViewModel
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ReviewRatingViewModel as ReviewAction
import kr.co.dralero.valrazo.presentation.search.RequestCorrectActivity
import kr.co.dralero.valrazo.presentation.shopping.view.compose.PointExchangeBanner
import kr.co.dralero.valrazo.presentation.thirdparty.FeatureFlags as RemoteConfig
import kr.co.dralero.valrazo.presentation.thirdparty.braze.BrazeManager
import kr.co.dralero.valrazo.presentation.treasure.TreasureType
import kr.co.dralero.valrazo.presentation.treasure.TreasureViewModel
import kr.co.dralero.valrazo.presentation.treasure.dialog.TreasureRewardDialog
import kr.co.dralero.valrazo.presentation.util.LoginHelper
import kr.co.dralero.valrazo.presentation.util.ToastUtil
import kr.co.dralero.valrazo.presentation.util.fitSystemWindow
import kr.co.dralero.valrazo.presentation.util.resetTabViews
import kr.co.valrazo.designsystem.component.tooltip.LocalTooltipAnchorView
import kr.co.valrazo.designsystem.component.tooltip.TooltipHost
import kr.co.valrazo.designsystem.component.topBar.TopBar
import kr.co.valrazo.designsystem.component.topBar.TopBarItem
import kr.co.valrazo.designsystem.foundation.icon.DesignIcons
import kr.co.valrazo.designsystem.simulator.component.loadingspinner.LoadingSpinner
import uimodel.Goods
import uimodel.ProductInfo as Product
import uimodel.ProductDetail
import model.ProductTab
import model.SubProduct
import navigator.BrandIntentFactory
import navigator.CartIntentFactory
import app.intent.EventContentIntentFactory
import app.intent.IngredientNavigator
import app.intent.MainTabNavigator
import app.intent.NoticeIntentFactory
import navigator.ProductCompareIntentFactory
import app.intent.IngredientNavigator as ProductDetailIntentFactory
import app.intent.MagazineNavigator as ProductReviewIntentFactory
import app.intent.RangeIntentFactory
import navigator.RecommendationIntentFactory
import app.intent.SampleNavigator
import navigator.SearchEntranceIntentFactory
import navigator.SettleIntentFactory
import palette.AppColors
import product.FirstDealTarget
import kr.co.dralero.valrazo.R
import share.GoodsOneLinkHolder
import share.ProductOneLinkHolder
import share.ShareOsMessageHolder
import shareinfo.GoodsShareInfo

@AndroidEntryPoint
class ProductDetailActivity : Hilt_ProductDetailActivity() {
    /**
     * Returned by getScreenName; it holds TRACKING_NAME ("product").
     */
    private val trackingName = TRACKING_NAME
    /**
     * Assigned right after super.onCreate. dispatchTouchEvent, every init method and every
     * observer read it, so nothing may touch views before that assignment.
     */
    lateinit var binding: ProductDetailBinding
    /**
     * The main view model. It holds the launch arguments, the loaded ProductDetail, tab lists, the
     * timer, the cart count and most UI and message events. The others below each cover one area
     * (price/options, reviews, first-purchase deal, wish list, cart/purchase, treasure rewards).
     */
    private val productViewModel: ProductDetailViewModel by viewModels()
    private val signalViewModel: ProductDetailSignalViewModel by viewModels()
    private val reviewViewModel: ProductReviewViewModel by viewModels()
    private val optionViewModel: ProductDetailPriceViewModel by viewModels()
    private val reviewActionViewModel: ReviewAction by viewModels()
    private val firstPurchaseDealViewModel: FirstPurchaseDealViewModel by viewModels()
    private val goodsWishViewModel: GoodsWishViewModel by viewModels()
    private val eventApplyViewModel: EventApplyViewModel by viewModels()
    private val treasureViewModel: TreasureViewModel by viewModels()
    private val productReviewPairViewModel: ProductReviewPairViewModel by viewModels()
    /**
     * Created on first use. It is shown only while a share link is being generated, and
     * isLoadingSpinnerShowing doubles as the guard against starting a second share request.
     */
    private val loadingSpinner: LoadingSpinner by lazy {
        LoadingSpinner.create(this)
    }

    // Set when the next app bar touch should be handled even inside the debounce window
    private var isAppBarExpanded = false
    /**
     * Time of the last app bar touch that initAppBar's listener accepted. It starts at
     * construction time, so a touch within the first 1000 ms is refused unless isAppBarExpanded is
     * set.
     */
    private var touchTime: Long = System.currentTimeMillis()

    /**
     * The treasure reward popup last shown by showTreasureRewardDialog, kept so the next reward
     * can dismiss it first.
     */
    private var dialog: AlertDialog? = null

    @Inject
    lateinit var goodsOneLink: GoodsOneLinkHolder

    @Inject
    lateinit var productOneLink: ProductOneLinkHolder

    @Inject
    lateinit var shareOSMessage: ShareOsMessageHolder

    @Inject
    lateinit var createBrandIntent: BrandIntentFactory

    @Inject
    lateinit var createEventContentIntent: EventContentIntentFactory

    @Inject
    lateinit var internalLinkManager: LinkNavigator

    @Inject
    lateinit var createProductReviewIntent: ProductReviewIntentFactory

    @Inject
    lateinit var createProductDetailIntent: ProductDetailIntentFactory

    @Inject
    lateinit var createProductCompareIntent: ProductCompareIntentFactory

    @Inject
    lateinit var createMainIntent: MainTabNavigator

    @Inject
    lateinit var createIngredientDetailIntent: IngredientNavigator

    @Inject
    lateinit var myBraze: BrazeManager

    @Inject
    lateinit var createSearchEntranceIntent: SearchEntranceIntentFactory

    @Inject
    lateinit var createReviewWriteIntent: RangeIntentFactory

    @Inject
    lateinit var createReviewDetailIntent: SampleNavigator

    @Inject
    lateinit var createCartIntent: CartIntentFactory

    @Inject
    lateinit var createSettleIntent: SettleIntentFactory

    @Inject
    lateinit var createRecommendationHerbIntent: RecommendationIntentFactory

    @Inject
    lateinit var createWishListIntent: NoticeIntentFactory

    /**
     * Callback for productOneLink.generate in shareProduct. Both branches post to the UI thread,
     * close the spinner, and skip the share sheet or toast if the activity is finishing. On error,
     * the failure text itself is shown as a toast.
     */
    private val productShareListener = object : LinkGenerator.ResponseListener {
        override fun onResponse(link: String) {
            runOnUiThread {
                dismissLoadingSpinner()
                if (!isFinishing) {
                    startActivity(
                        shareOSMessage.createShareIntent(link, getString(R.string.product_share_message))
                    )
                }
            }
        }

        override fun onResponseError(fail: String) {
            runOnUiThread {
                dismissLoadingSpinner()
                if (!isFinishing) {
                    Toast.makeText(this@ProductDetailActivity, fail, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Callback for goodsOneLink.generate in shareGoods. It has the same outcome as
     * productShareListener but uses the goods share message. Its methods run their steps directly
     * in the callback instead of through runOnUiThread.
     */
    private val goodsShareListener = object : LinkGenerator.ResponseListener {
        override fun onResponse(link: String) {
            dismissLoadingSpinner()
            if (!isFinishing) {
                val intent: Intent = shareOSMessage.createShareIntent(link, getString(R.string.good_share_message))
                startActivity(intent)
            }
        }

        override fun onResponseError(fail: String) {
            dismissLoadingSpinner()
            if (!isFinishing) {
                Toast.makeText(this@ProductDetailActivity, fail, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Builds intents that open this activity in one of three ways: by numeric productId, by
     * encryptedProductId, or by goodsId. The extra keys written here must match the ones
     * handleIntent reads, or the argument silently falls back to its default.
     */
    class ProductDetailNavigator : ProductDetailIntentFactory {
        override fun openIngredient(
            context: Context,
            productId: Int,
            subProductId: Int?,
            tab: String?,
            expandReviewTopic: Boolean
        ): Intent {
            return Intent(
                context,
                ProductDetailActivity::class.java
            ).apply {
                putExtra("productId", productId)
                // subProductId is written only when non-null. handleIntent reads it with default
                // 0, so an absent value arrives as 0.
                subProductId?.let {
                    putExtra("subProductId", subProductId)
                }
                // tab may be null. A null extra reads back as null in handleIntent, and setupTabs
                // then picks the fallback tab.
                putExtra("tab", tab)
                putExtra("expandReviewTopic", expandReviewTopic)
            }
        }

        override fun openIngredientByName(
            context: Context,
            encryptedProductId: String,
            subProductId: Int?,
            tab: String?,
            expandReviewTopic: Boolean
        ): Intent {
            return Intent(context, ProductDetailActivity::class.java).apply {
                putExtra("encryptedProductId", encryptedProductId)
                subProductId?.let {
                    putExtra("subProductId", subProductId)
                }
                putExtra("tab", tab)
                putExtra("expandReviewTopic", expandReviewTopic)
            }
        }

        override fun openIngredientByTitle(
            context: Context,
            goodsId: Int,
            afcd: String?,
            tab: String?,
            expandReviewTopic: Boolean
        ): Intent {
            // The goods entry carries no productId, so handleIntent sees productId -1. afcd is
            // kept in the view model and later appended to the goods share link query.
            return Intent(context, ProductDetailActivity::class.java).apply {
                putExtra("goodsId", goodsId)
                putExtra("tab", tab)
                putExtra("expandReviewTopic", expandReviewTopic)
                putExtra("afcd", afcd)
            }
        }
    }

    /** The intent factory the component hands out for this page (the same three ways in). */
    class DefaultIntentFactory : ProductDetailIntentFactory by ProductDetailNavigator()

    interface ItemSelectedListener {
        fun onItemSelected(productId: Int)
    }


    /**
     * No framework Toolbar is used; the top bar is the Compose TopBar built in initToolbar.
     */
    override fun getToolbar(): Toolbar? = null

    override fun getScreenName(): String = trackingName

    /**
     * Runs for every touch before the views see it. The app bar's layout params must carry a
     * ProductDetailAppbarBehavior, otherwise the cast throws.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Stop the app bar fling as soon as a new touch starts
        if (ev != null && ev.actionMasked == MotionEvent.ACTION_DOWN) {
            (
                (binding.appBar.layoutParams as CoordinatorLayout.LayoutParams).behavior
                    as ProductDetailAppbarBehavior
                ).scrollCancel()
        }
        // The event is still delivered normally; scrollCancel only stops the running fling.
        return super.dispatchTouchEvent(ev)
    }

    /**
     * The setup order matters. Binding variables are set before any observer fires, and
     * handleIntent fills the arguments before views and loads use them. Observers and flow
     * collectors are attached before loadInitialData starts requests. initTestButton comes last
     * because the loading observer already toggles btnTest's visibility.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_product_detail)

        binding.root.fitSystemWindow()

        binding.lifecycleOwner = this
        binding.viewModel = productViewModel
        binding.reviewActionViewModel = reviewActionViewModel
        binding.firstPurchaseDealViewModel = firstPurchaseDealViewModel

        // With a blank userId, LoginHelper opens login and the rest of onCreate is skipped. This
        // instance then stays with bound but unloaded views.
        if (!ensureUserLoggedIn()) return

        handleIntent(intent)
        resetLoadState()
        initViews()
        initCompareCallback()
        observeEventsAndViewStates()
        collectFlows()
        logAppsFlyerViewProduct()
        loadInitialData()
        initTestButton()
    }

    /**
     * Reuses the existing views and observers for a new page. It closes option sheets, re-checks
     * login, reads the new extras, clears product and view state, pauses the timer, scrolls to top
     * and reloads. Views are not re-initialised here, unlike in onCreate.
     */
    public override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        dismissBottomSheets()
        if (!ensureUserLoggedIn()) return
        handleIntent(intent)
        productViewModel.resetProductState()
        productViewModel.resetViewState()
        productViewModel.pauseTimer()
        resetLoadState()
        resetScroll()
        logAppsFlyerViewProduct()
        loadInitialData()
    }

    /**
     * Pairs with onResume. The timer is paused only when the view model reports one, so pages
     * without a timer skip both calls.
     */
    public override fun onPause() {
        super.onPause()
        if (productViewModel.hasTimer()) {
            productViewModel.pauseTimer()
        }
    }

    /**
     * After restoration, the open option sheets are closed, the load flags are cleared and the
     * page scrolls back to the top.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        dismissBottomSheets()
        resetLoadState()
        resetScroll()
    }

    /**
     * Runs on every return to the page, for example from the cart. The user, the toolbar cart
     * badge count and the first-purchase deal state are refreshed each time.
     */
    public override fun onResume() {
        super.onResume()
        productViewModel.refreshUser()
        productViewModel.loadCartCount()
        firstPurchaseDealViewModel.handle(FirstPurchaseDealIntent.Refresh)
        if (productViewModel.hasTimer()) {
            productViewModel.resumeTimer()
        }
    }

    /**
     * Missing extras fall back to defaults: subProductId 0, goodsId -1, productId -1, and null for
     * the strings. For an openIngredientByTitle intent with goodsId 42, the call becomes
     * initArguments(null, 0, 42, tab, -1, afcd). The arguments are positional, so their order must
     * follow initArguments.
     */
    private fun handleIntent(intent: Intent?) {
        intent?.let {
            productViewModel.initArguments(
                intent.getStringExtra("encryptedProductId"),
                intent.getIntExtra("subProductId", 0),
                intent.getIntExtra("goodsId", -1),
                it.getStringExtra("tab"),
                intent.getIntExtra("productId", -1),
                it.getStringExtra("afcd")
            )

            // Absent means false, so review topics start collapsed.
            reviewViewModel.setExpandReviewTopic(intent.getBooleanExtra("expandReviewTopic", false))

            // The wish list is reloaded for every new intent so the wish state of the shown goods
            // is current.
            goodsWishViewModel.loadWishList()
        }
    }

    /**
     * Both spinner calls are skipped once the activity is finishing.
     */
    private fun dismissLoadingSpinner() {
        if (!isFinishing) {
            loadingSpinner.dismiss()
        }
    }

    private fun showLoadingSpinner() {
        if (!isFinishing) {
            loadingSpinner.show()
        }
    }

    /**
     * True while a share link request started by shareGoods or shareProduct is pending.
     */
    private fun isLoadingSpinnerShowing(): Boolean = loadingSpinner.isShowing

    /**
     * A blank userId (empty or whitespace only) counts as logged out. The caller must stop when
     * this returns false.
     */
    private fun ensureUserLoggedIn(): Boolean {
        if (productViewModel.userId.isBlank()) {
            LoginHelper.startLogin(this)
            return false
        }
        return true
    }

    /**
     * Starts the requests whose results arrive through the observers. The point-exchange flag
     * comes from remote config, and the treasure result is delivered through rewardPoint in
     * collectFlows.
     */
    private fun loadInitialData() {
        productViewModel.loadAdditionalInfo()
        productViewModel.setPointExchangeEnabled(RemoteConfig.isPointExchangeEnabled())
        treasureViewModel.onEvent(TreasureViewModel.UiEvent.Load(TreasureType.ProductDetail))
    }

    /**
     * initImagePager must run before the first productDetail emission, because that observer hands
     * images to the pager's adapter. initTabs installs the detail pager adapter that setupTabs and
     * removeTabs use. On this first run, removeTabs finds no adapter yet and skips its setTabs
     * call.
     */
    private fun initViews() {
        initToolbar()
        initBeautyEditTimer()
        initCTA()
        initImagePager()
        initTabs()
        initProductTopInfo()
        initHighlightReviews()
        initCertifications()
        initBrandEntry()
        initAppBar()
        initPigmentUpload()
        initPigmentReviewEventButton()
        initPointExchangeBanner()
        initSubScreens()
    }

    /**
     * Each compare item removal reported by the view model is logged as a click.
     */
    private fun initCompareCallback() {
        productViewModel.setOnCompareItemRemoved {
            logCompareItemRemove()
        }
    }

    /**
     * Marks the page as not loaded and resets the review rating state. It is called before each
     * load and after restoration.
     */
    private fun resetLoadState() {
        productViewModel.setLoaded(false)
        reviewActionViewModel.reset()
    }

    private fun observeEventsAndViewStates() {
        // The message depends on detailType: product pages get could_not_load_product and goods
        // pages get could_not_load_goods. Either way the page shows the dialog and closes.
        productViewModel.errorEvent.observe(this) {
            val messageRes = if (productViewModel.detailType == ProductDetailViewModel.ProductSource.Product) {
                R.string.could_not_load_product
            } else {
                R.string.could_not_load_goods
            }
            showErrorAndFinish(getString(messageRes))
        }
        productViewModel.notEnoughErrorLiveData.observe(this) {
            showErrorAndFinish(it.errorMessage)
        }
        // Expands without animation.
        productViewModel.expandAppBarEvent.observe(this) {
            binding.appBar.setExpanded(true, false)
        }
        // Runs every time a detail arrives, including after onNewIntent. A null value throws. The
        // order is logging, then tab setup, then images, then view-model updates and related
        // goods. The purchase amount is set from the goods default so the cart and purchase
        // handlers always find a non-null amount.
        productViewModel.productDetailLiveData.observe(this) {
            val productDetail = it!!
            logProductView(productDetail, productViewModel.trackingId)
            logAppsFlyerContentView(productDetail)
            requestInAppMessage()
            setupTabs(productDetail)
            // The header pager shows the product's image (the detail carries no other).
            (binding.vpImage.adapter as? ProductImagePagerAdapter)?.setImages(listOfNotNull(productDetail.thumbnail))
            // The view model receives the ids of all sub products of this detail.
            productViewModel.setProductIds(productDetail.subProducts.map { subProduct ->
                subProduct.id
            })
            productViewModel.updateProductDetail(productDetail)
            updateRelatedSection(productDetail)
            firstPurchaseDealViewModel.setProductDetail(productDetail)
            // Starts loading the summary of this detail by its summary id.
            productViewModel.loadSummary(productDetail.summary.id)

            // hasGoods is relied on to mean goods is non-null.
            if (productDetail.hasGoods) {
                eventApplyViewModel.amount.value = productDetail.goods!!.defaultAmount
            }
        }
        // A null value throws. The test button is visible only when the view model enables it and
        // no load is running.
        productViewModel.loading.observe(this) {
            val isLoading: Boolean = it!!
            if (isLoading) {
                binding.layoutLoading.progress.show(true)
            } else {
                binding.layoutLoading.progress.hide()
            }
            binding.btnTest.isVisible = productViewModel.isTestButtonEnabled() && !isLoading
        }

        // Each event is consumed once through getContentIfNotHandled. An already-handled event
        // yields null and falls into the empty else branch.
        productViewModel.uiEventLiveData.observe(this) {
            when (val event = it.getContentIfNotHandled()) {
                is ProductDetailViewModel.UiEvent.BrandClick -> {
                    openBrand(event.uiName, event.brand)
                }

                is ProductDetailViewModel.UiEvent.RequestCorrect -> {
                    openRequestCorrect(event.productDetail)
                }

                is ProductDetailViewModel.UiEvent.ReviewList -> {
                    selectProductForReview(event.productDetail)
                }

                is ProductDetailViewModel.UiEvent.Compare -> {
                    selectProductToCompare(event.productDetail)
                }

                is ProductDetailViewModel.UiEvent.PigmentSection -> {
                    scrollToPigmentSection()
                }

                is ProductDetailViewModel.UiEvent.IngredientSummary -> {
                    openIngredientSummary(event.productDetail)
                }

                else -> {}
            }
        }

        // Handled at most once per event; repeats return early.
        productViewModel.messageEvent.observe(this) {
            val message = it.getContentIfNotHandled() ?: return@observe
            handleMessageEvent(message)
        }
        // These four observers push view-model flags and text straight into binding variables that
        // the layout reads.
        productViewModel.isToolbarVisibleLiveData.observe(this) {
            binding.isHeaderVisible = it
        }
        productViewModel.isPurchaseBarVisibleLiveData.observe(this) {
            binding.isBottomBarVisible = it
        }
        productViewModel.isOptionVisible.observe(this) {
            binding.isOptionVisible = it
        }
        // A null banner hides the banner area (see initAdBanner).
        productViewModel.bannerAdLiveData.observe(this) {
            initAdBanner(it)
        }
        productViewModel.noticeText.observe(this) {
            binding.noticeText = it
        }

        // Collected in lifecycleScope, so it runs until the activity is destroyed. Each change
        // writes the new index into that Goods object.
        lifecycleScope.launch {
            goodsWishViewModel.wishIndexChanged.collect { (goods, wishIndex) ->
                updateWishIndex(goods, wishIndex)
            }
        }

        // Wish toggles and the related-goods option button are routed from here.
        goodsWishViewModel.wishEvent.observe(this) {
            when (val event = it.getContentIfNotHandled()) {
                is GoodsWishViewModel.WishEvent.WishGoodsSelected -> {
                    toggleWish(event.goods, event.product, event.wishIndex)
                }

                is GoodsWishViewModel.WishEvent.RelatedGoodsOptionClick -> {
                    onRelatedGoodsOptionClick()
                }

                else -> {}
            }
        }

        // The cart and purchase taps work in two steps. The first tap, with the purchase sheet
        // hidden, only opens the sheet. A tap while the sheet is visible acts with the current
        // amount. The amount must be non-null by then; the product detail observer sets it from
        // the goods default.
        eventApplyViewModel.uiEvent.observe(this) {
            when (val uiEvent = it.getContentIfNotHandled()) {
                is EventApplyViewModel.UiEvent.AddToCart -> {
                    if (eventApplyViewModel.purchaseBottomSheet.isVisible()) {
                        addToCart(uiEvent.goods, eventApplyViewModel.amount.value!!, uiEvent.product)
                    } else {
                        onPurchaseButtonClick(true, uiEvent.goods)
                    }
                }

                is EventApplyViewModel.UiEvent.Purchase -> {
                    if (eventApplyViewModel.purchaseBottomSheet.isVisible()) {
                        purchaseDirect(uiEvent.goods, uiEvent.product, eventApplyViewModel.amount.value!!)
                    } else {
                        onPurchaseButtonClick(false, uiEvent.goods)
                    }
                }

                is EventApplyViewModel.UiEvent.Decrease -> {
                    // Decrease and Increase pass -1 and +1 to changeAmount, which validates the
                    // new amount before storing it.
                    changeAmount(uiEvent.goods, uiEvent.amount, -1)
                }

                is EventApplyViewModel.UiEvent.Increase -> {
                    changeAmount(uiEvent.goods, uiEvent.amount, 1)
                }

                else -> {}
            }
        }
    }

    /**
     * Both collectors live until the activity is destroyed. Each rewardPoint value opens a new
     * reward popup, and each target-user value is logged.
     */
    private fun collectFlows() {
        lifecycleScope.launch {
            firstPurchaseDealViewModel.targetUserFlow.collect {
                logFirstDealTarget(it)
            }
        }
        lifecycleScope.launch {
            treasureViewModel.rewardPoint.collect {
                showTreasureRewardDialog(it)
            }
        }
    }

    /**
     * The click is logged with whatever ids are in the compare list, even when there are too few.
     * With two or more products, the compare screen opens using the first product's type. With one
     * product or none, only a toast appears.
     */
    fun onCompareButtonClick(view: View) {
        val context = view.context

        val compareProducts: List<CompareProduct>? = productViewModel.compareProductsLiveData.value
        val productIds = compareProducts?.map { it.productId }?.let { ArrayList(it) }

        logProductCompare(context, productIds)

        if (!compareProducts.isNullOrEmpty() && compareProducts.size >= 2) {
            val compareType = compareProducts.first().type
            createProductCompareIntent.createIntent(
                context,
                compareType,
                compareProducts
            ).run {
                // REORDER_TO_FRONT brings an existing compare screen forward instead of stacking a
                // new one.
                flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                startActivity(this)
            }
            return
        }
        ToastUtil.showToast(this, R.string.compare_toast_more_two)
    }

    /**
     * Toast and Alert show text. LoginRequired opens the login popup with the event's texts and
     * source. CompareFailed only logs: DifferentType and DifferentCategory share one log,
     * LimitExceeded has its own, and any other error does nothing.
     */
    private fun handleMessageEvent(messageEvent: ProductDetailViewModel.MessageEvent) {
        when (messageEvent) {
            is ProductDetailViewModel.MessageEvent.Toast -> {
                ToastUtil.showToast(this, messageEvent.message)
            }

            is ProductDetailViewModel.MessageEvent.Alert -> {
                val dialogBuilder: DialogBuilder = SimpleDialogBuilder(this)
                // A titleRes of 0 or below means no title, so only the message is shown.
                if (messageEvent.titleRes > 0) {
                    dialogBuilder.setTitle(messageEvent.titleRes)
                }
                dialogBuilder.message(getString(messageEvent.messageRes)).show()
            }

            is ProductDetailViewModel.MessageEvent.LoginRequired -> {
                LoginHelper.showLoginPopup(
                    this,
                    messageEvent.title,
                    messageEvent.message,
                    messageEvent.confirmText,
                    messageEvent.cancelText,
                    messageEvent.source
                )
            }

            is ProductDetailViewModel.MessageEvent.CompareFailed -> {
                val error = messageEvent.error
                if (error == CompareError.DifferentType || error == CompareError.DifferentCategory) {
                    logSameProductTypePopup()
                } else if (error == CompareError.LimitExceeded) {
                    logCompareLimitPopup()
                }
            }
        }
    }

    /**
     * Clearing comes first so a reload (for example after onNewIntent) doesn't stack a second
     * fragment or divider. The view models are then loaded before the views are added.
     */
    private fun updateRelatedSection(productDetail: ProductDetail) {
        removeRelatedGoods()
        loadRelatedGoods(productDetail)
        addRelatedGoods(productDetail)
    }

    /**
     * Non-sample goods that have related goods get the RelatedGoodsFragment. Other non-sample
     * goods get only a divider. Samples and product-only details get nothing.
     */
    private fun addRelatedGoods(productDetail: ProductDetail) {
        val goods = productDetail.goods
        if (goods != null && goods.hasRelatedGoods) {
            if (!productDetail.goods!!.isSample) {
                // The tag is what removeRelatedGoods looks up. commit() is asynchronous, so the
                // fragment appears after the transaction runs.
                supportFragmentManager.beginTransaction().add(
                    R.id.ll_related_goods,
                    RelatedGoodsFragment.newInstance(),
                    TRACKING_ID_RELATED_GOODS
                ).commit()
                return
            }
        }
        if (productDetail.hasGoods) {
            val detailGoods = productDetail.goods
            if (detailGoods != null && !detailGoods.isSample) {
                addTrackingPreview()
            }
        }
    }

    // Adds a divider line above the related goods area
    private fun addTrackingPreview() {
        // A 1 dp tall, full-width view with 20 dp margins on both sides, coloured gray10.
        binding.layoutRelatedGoods.addView(
            View(this).apply {
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    1.dpToPx()
                ).apply {
                    marginEnd = 20.dpToPx()
                    marginStart = 20.dpToPx()
                }
                setBackgroundColor(
                    ContextCompat.getColor(
                        this@ProductDetailActivity,
                        R.color.gray10
                    )
                )
            }
        )
    }

    /**
     * Clears the divider views and removes the tagged related goods fragment if one exists.
     */
    private fun removeRelatedGoods() {
        binding.layoutRelatedGoods.removeAllViews()

        val fragment = supportFragmentManager.findFragmentByTag(TRACKING_ID_RELATED_GOODS)
        if (fragment != null) {
            supportFragmentManager.beginTransaction().remove(fragment).commit()
        }
    }

    /**
     * Uses the same condition as addRelatedGoods. Non-sample goods with related goods load their
     * options by goods id. Every other case clears related goods in both view models.
     */
    private fun loadRelatedGoods(productDetail: ProductDetail) {
        optionViewModel.reset()
        val goods = productDetail.goods
        if (goods != null && goods.hasRelatedGoods) {
            if (!productDetail.goods!!.isSample) {
                optionViewModel.load(productDetail.goods!!.id)
                return
            }
        }
        optionViewModel.clearRelatedGoods()
        productViewModel.clearRelatedGoods()
    }

    /**
     * offscreenPageLimit 2 keeps two pages on each side of the current one alive. The page-change
     * listener keeps the tab strip in step with swipes. isAppBarExpanded stays false until
     * setupTabs' delayed block sets it.
     */
    private fun initTabs() {
        removeTabs()
        binding.vpDetail.offscreenPageLimit = 2
        binding.vpDetail.adapter = ProductDetailPagerAdapter(this)
        binding.vpDetail.clearOnPageChangeListeners()
        binding.vpDetail.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(binding.tabDetail))

        isAppBarExpanded = false
    }

    /**
     * The tab strip is hidden when there is one tab or none. After 500 ms, the pager jumps to the
     * tab whose key matches initialTab. If none matches, product pages use ReviewIngredient's
     * index and goods pages use 0. For example, with tabs [GoodsDescription, ReviewIngredient], no
     * initialTab and a product page, index 1 is chosen.
     */
    private fun setupTabs(productDetail: ProductDetail) {
        removeTabs()
        val tabList = productViewModel.createTabs(productDetail)
        binding.tabDetail.isVisible = tabList.size > 1

        tabList.forEach {
            binding.tabDetail.addTab(binding.tabDetail.newTab().setText(it.title))
        }

        (binding.vpDetail.adapter as? ProductDetailPagerAdapter)?.setTabs(tabList)
        binding.vpDetail.postDelayed({
            var index = tabList.indexOfFirst { it.key == productViewModel.initialTab }
            if (index <= -1) {
                index = if (productViewModel.detailType == ProductDetailViewModel.ProductSource.Product) {
                    tabList.indexOf(ProductTab.ReviewIngredient)
                } else {
                    0
                }
            }

            binding.vpDetail.setCurrentItem(index, false)
            // The initial tab is logged here, and the listener is added only afterwards so that
            // selection isn't logged twice.
            logTabClick(tabList[index])

            // Lets the next app bar touch bypass the 1000 ms debounce in initAppBar.
            isAppBarExpanded = true

            binding.tabDetail.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    logTabClick(tabList[tab.position])
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {}

                override fun onTabReselected(tab: TabLayout.Tab) {}
            })
        }, 500L)
    }

    /**
     * Clears tabs and their listeners, resets the tab views, gives the adapter the view model's
     * defaultTabs and moves the pager to page 0.
     */
    private fun removeTabs() {
        binding.tabDetail.removeAllTabs()
        binding.tabDetail.clearOnTabSelectedListeners()
        binding.tabDetail.resetTabViews()

        (binding.vpDetail.adapter as? ProductDetailPagerAdapter)?.setTabs(productViewModel.defaultTabs)
        binding.vpDetail.setCurrentItem(0, false)
    }

    /**
     * performClick runs the scroll-to-top click listener right away. initAdBanner(null) then hides
     * the ad banner until a new one arrives.
     */
    private fun resetScroll() {
        binding.btnScrollToTop.performClick()
        initAdBanner(null)
    }

    /**
     * A touch is accepted only on ACTION_DOWN when isAppBarExpanded is set or more than 1000 ms
     * have passed since the last accepted touch. For example, touches at 0 ms and 400 ms accept
     * only the first, unless the flag was set in between. An accepted touch resets the timer and
     * the flag, then sends a synthetic ACTION_DOWN at (0,0) to vpDetail. It also forwards the
     * original event to the root and consumes it. A refused touch returns false and the app bar
     * handles it normally.
     */
    private fun initAppBar() {
        // Debounces app bar touches and cancels the pending touch on the detail pager
        binding.appBar.setOnTouchListener { _: View?, motionEvent: MotionEvent ->
            if (motionEvent.actionMasked == MotionEvent.ACTION_DOWN
                && (isAppBarExpanded || System.currentTimeMillis() - touchTime > 1000L)
            ) {
                touchTime = System.currentTimeMillis()
                isAppBarExpanded = false

                binding.vpDetail.dispatchTouchEvent(
                    MotionEvent.obtain(
                        motionEvent.downTime,
                        motionEvent.eventTime,
                        MotionEvent.ACTION_DOWN,
                        0f,
                        0f,
                        0
                    )
                )
                binding.root.dispatchTouchEvent(motionEvent)
                true
            } else {
                false
            }
        }

        // A negative offset means the app bar has scrolled up, which shows the scroll-to-top
        // button. The header is re-laid out on every offset change.
        binding.appBar.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                binding.btnScrollToTop.isVisible = verticalOffset < 0
                requestHeaderLayout()
            }
        })
        binding.btnScrollToTop.isVisible = false

        // Sets the flag so the next app bar touch isn't debounced, then notifies both view models
        // of the scroll to top.
        binding.btnScrollToTop.setOnClickListener {
            isAppBarExpanded = true

            productViewModel.onScrollToTop()

            signalViewModel.notifyScrollToTop()

            // A down/cancel pair stops the running scroll of the content
            binding.layoutContent.dispatchTouchEvent(
                MotionEvent.obtain(
                    System.currentTimeMillis(),
                    System.currentTimeMillis(),
                    MotionEvent.ACTION_DOWN,
                    0f,
                    0f,
                    0
                )
            )
            binding.layoutContent.dispatchTouchEvent(
                MotionEvent.obtain(
                    System.currentTimeMillis(),
                    System.currentTimeMillis(),
                    MotionEvent.ACTION_CANCEL,
                    0f,
                    0f,
                    0
                )
            )
        }
    }

    private fun requestHeaderLayout() {
        binding.layoutHeader.requestLayout()
    }

    /**
     * The banner shows only when both imageUrl and linkUrl are non-empty. An impression log is
     * registered on the banner image view whenever a banner is shown.
     */
    private fun initAdBanner(banner: Banner?) {
        if (banner != null) {
            if (banner.imageUrl.isNotEmpty() && banner.linkUrl.isNotEmpty()) {
                binding.isBannerVisible = true
                binding.bannerImageUrl = banner.imageUrl
                initAdBannerClickEvent(banner)
                ImpressionTracker.track(binding.ivReviewTypeCreativeDaBanner) {
                    logBannerEvent(LogEvent.EventType.UI_IMPRESSION, banner)
                }
            } else {
                binding.isBannerVisible = false
            }
        } else {
            binding.isBannerVisible = false
        }
    }

    /**
     * Each tap navigates inside the app with login required and then logs a click.
     */
    private fun initAdBannerClickEvent(bannerAd: Banner) {
        binding.ivReviewTypeCreativeDaBanner.setOnClickListener {
            internalLinkManager.navigate(
                activity = this,
                uri = Uri.parse(bannerAd.linkUrl),
                isNeedLogin = true
            )
            logBannerEvent(LogEvent.EventType.UI_CLICK, bannerAd)
        }
    }

    /**
     * event_name_hint is added for clicks only: links with that prefix log review_view, and all
     * others log outlink.
     */
    private fun logBannerEvent(event: LogEvent.EventType, bannerAd: Banner) {
        val bundle = bundleOf(
            "ui_name" to "top_event_banner",
            "item_id" to bannerAd.id
        )
        if (event == LogEvent.EventType.UI_CLICK) {
            if (bannerAd.linkUrl.startsWith("link.example")) {
                bundle.putString("event_name_hint", "review_view")
            } else {
                bundle.putString("event_name_hint", "outlink")
            }
        }
        EventLogger.log(this, event, bundle)
    }

    /**
     * Visibility of the pigment upload area comes from a remote config boolean.
     */
    private fun initPigmentUpload() {
        binding.showPigmentUpload = RemoteConfig.getBoolean("show_pigment_upload_product_detail")
    }

    /**
     * The event page id comes from a remote config string, and each tap is logged.
     */
    private fun initPigmentReviewEventButton() {
        binding.onPigmentReviewEventClick = View.OnClickListener {
            startActivity(
                createEventContentIntent.createIntent(
                    this,
                    RemoteConfig.getString("pigment_review_write_event_id")
                )
            )
            EventLogger.log(
                this,
                LogEvent.EventType.UI_CLICK,
                bundleOf(
                    "ui_name" to "participate_pigment_review_event_btn",
                    "event_name_hint" to "pigment_review_event_entry_point"
                )
            )
        }
    }

    /**
     * The dialog receives the current product id, encrypted id and selected goods id, any of which
     * may still be null.
     */
    private fun initTestButton() {
        binding.btnTest.setOnClickListener {
            ProductDetailDialog.newInstance(
                productViewModel.productIdLiveData.value,
                productViewModel.encryptedProductId.value,
                productViewModel.selectedGoodsIdLiveData.value
            ).show(supportFragmentManager, "")
        }
    }

    /**
     * cartCount is observed as state, so the badge redraws whenever loadCartCount posts a new
     * value.
     */
    private fun initToolbar() {
        binding.composeToolbar.setContent {
            val cartCount by productViewModel.cartCountLiveData.observeAsState()
            TopBar(
                navigationIcon = TopBarItem.Icon.Back(onClick = {
                    logBackClick()
                    finish()
                }),
                homeIcon = TopBarItem.Icon.Home(onClick = {
                    startActivity(createMainIntent.createIntent(this))
                }),
                searchIcon = TopBarItem.Icon.Search(onClick = {
                    logSearchClick()
                    startActivity(createSearchEntranceIntent.createIntent(this))
                }),
                shareIcon = TopBarItem.Icon.Share(onClick = {
                    shareProductDetail(productViewModel.productDetailLiveData.value)
                }),
                cartIcon = if (cartCount != null && cartCount != 0) {
                    // The badge with a count is used when the count is known and non-zero. A count
                    // not yet known (null) or exactly 0 gives the plain cart icon.
                    TopBarItem.Badge.Cart(cartCount.toString(), onClick = {
                        logCartClick()
                        startActivity(createCartIntent.createIntent(this))
                    })
                } else {
                    TopBarItem.Icon.Cart(onClick = {
                        logCartClick()
                        startActivity(createCartIntent.createIntent(this))
                    })
                }
            )
        }
    }

    /**
     * The timer is drawn only while the state says it is visible; otherwise the compose view is
     * empty.
     */
    private fun initBeautyEditTimer() {
        binding.composeBeautyEditTimer.setContent {
            val timerState by productViewModel.beautyEditTimerState.collectAsStateWithLifecycle()
            if (timerState.isVisible) {
                BeautyEditTimer(
                    timerState.remainingMillis,
                    timerState.label,
                    Modifier.fillMaxWidth().wrapContentWidth(Alignment.CenterHorizontally),
                    timerState.isHighlighted,
                    timerState.eventName
                )
            }
        }
    }

    /**
     * Everything inside ProductDetailCta anchors its tooltips to layoutTooltip and uses the given
     * ripple as click indication.
     */
    private fun initCTA() {
        binding.composeCta.setContent {
            CompositionLocalProvider(
                LocalTooltipAnchorView provides binding.layoutTooltip,
                LocalIndication provides ripple(color = Color(0xFFFFFF))
            ) {
                ProductDetailCta(productViewModel, eventApplyViewModel)
            }
        }
    }

    /**
     * Each certification row needs non-blank text and goods that aren't a sample. A detail with no
     * goods gives isSample null, which is not true, so the rows still show for products.
     */
    private fun initCertifications() {
        binding.composeCertifications.setContent {
            val productDetail by productViewModel.productDetailLiveData.observeAsState(null)
            Column {
                val kcCertification = productDetail?.kcCertification
                if (kcCertification != null && !kcCertification.isBlank()) {
                    if (productDetail?.goods?.isSample != true) {
                        CertificationItem(
                            rememberVectorPainter(ImageVector.vectorResource(R.drawable.icon_kc_certification)),
                            stringResource(R.string.certification_of_kc),
                            productDetail?.kcCertification ?: "",
                            Modifier.padding(top = 8.dp)
                        )
                    }
                }
                val medicalCertification = productDetail?.medicalCertification
                if (medicalCertification != null && !medicalCertification.isBlank()) {
                    if (productDetail?.goods?.isSample != true) {
                        CertificationItem(
                            DesignIcons.Line.InfoLine.painterResource(),
                            stringResource(R.string.certification_of_medical),
                            productDetail?.medicalCertification ?: "",
                            Modifier.padding(top = 8.dp)
                        )
                    }
                }
            }
        }
    }

    /**
     * The compose view is always visible. It stays empty while brandEntry is null, and a click
     * goes back to the view model.
     */
    private fun initBrandEntry() {
        binding.composeBrandEntry.isVisible = true
        binding.composeBrandEntry.setContent {
            val brandEntry = productViewModel.brandEntry
            if (brandEntry != null) {
                BrandEntrySection(brandEntry, { productViewModel.onBrandEntryClick(brandEntry) })
            }
        }
    }

    /**
     * Every encryptedProductId emission starts a highlight-review load, and a null id throws.
     */
    private fun initHighlightReviews() {
        productViewModel.encryptedProductId.observe(this) {
            productReviewPairViewModel.handle(HighlightReviewIntent.Load(it!!))
        }
        binding.composeHighlightReviews.setContent {
            val highlightReviews = productReviewPairViewModel.highlightReviews
            if (highlightReviews != null) {
                // The section draws only when highlight reviews are loaded and contain at least
                // one review.
                if (highlightReviews.reviews.isNotEmpty()) {
                    TooltipHost {
                        HighlightReviewSection(highlightReviews)
                    }
                }
            }
        }
    }

    /**
     * Closing passes the state shown at that moment, so the view model knows which banner was
     * dismissed.
     */
    private fun initPointExchangeBanner() {
        binding.composePointExchangeBanner.setContent {
            val bannerState by productViewModel.pointExchangeBannerState.collectAsStateWithLifecycle()
            if (bannerState.isVisible) {
                PointExchangeBanner(
                    bannerState,
                    Modifier
                        .background(AppColors.white)
                        .padding(horizontal = 20.dp)
                        .padding(bottom = 16.dp),
                    { productViewModel.onPointExchangeBannerClick() },
                    { productViewModel.onPointExchangeBannerClose(bannerState) }
                )
            }
        }
    }

    /**
     * Nothing is drawn until a detail arrives. Its three callbacks reuse the same handlers the
     * uiEvent observer calls.
     */
    private fun initProductTopInfo() {
        binding.composeProductTopInfo.setContent {
            val productDetail by productViewModel.productDetailLiveData.observeAsState()
            val extraInfo by productViewModel.extraInfo.observeAsState()
            val reviewState by reviewActionViewModel.reviewState.observeAsState()
            val detail = productDetail
            if (detail != null) {
                ProductTopInfo(
                    detail,
                    extraInfo,
                    reviewState?.rating,
                    { scrollToPigmentSection() },
                    { selectProductForReview(detail) },
                    { openIngredientSummary(detail) },
                    Modifier.background(AppColors.white)
                )
            }
        }
    }

    /**
     * The listener is added before the adapter, and the indicator is bound last.
     */
    private fun initImagePager() {
        binding.vpImage.clearOnPageChangeListeners()
        binding.vpImage.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            // Jumps from a padding page to the matching real page so the pager loops
            private fun moveToRealPage(position: Int, adapter: ProductImagePagerAdapter?) {
                if (adapter == null) return
                if (adapter.paddingCount < 1) return
                // For example, with realCount 3, paddingCount 1 and count 5: position 0 is below
                // the padding, so it moves to 3 + 0 = 3. Position 4 is at or past 5 - 1, so it
                // moves to 4 - 3 = 1. Positions 1 to 3 stay where they are.
                val target = if (position < adapter.paddingCount) {
                    adapter.realCount + position
                } else if (position >= adapter.count - adapter.paddingCount) {
                    position - adapter.realCount
                } else {
                    position
                }
                if (target != position) {
                    binding.vpImage.setCurrentItem(target, false)
                }
            }

            override fun onPageSelected(position: Int) {
                moveToRealPage(position, binding.vpImage.adapter as? ProductImagePagerAdapter)
            }

            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
        })
        binding.vpImage.adapter = ProductImagePagerAdapter()
        binding.indicatorImage.setViewPager(binding.vpImage)
    }

    /**
     * Closes every GoodsOptionBottomSheet fragment currently attached, then hides the
     * cart-complete sheet.
     */
    private fun dismissBottomSheets() {
        val fragments = supportFragmentManager.fragments
        for (fragment in fragments) {
            if (fragment is GoodsOptionBottomSheet) {
                fragment.dismiss()
            }
        }
        eventApplyViewModel.cartCompleteSheet.hide()
    }

    /**
     * Nothing is shown if the activity is already finishing. The positive button dismisses the
     * dialog and closes the page.
     */
    private fun showErrorAndFinish(errorMessage: String) {
        if (isFinishing) {
            return
        }
        DialogBuilder(this).message(errorMessage).title(null)
            .positiveTextButton("\ud655\uc778") { dialog, _, _ ->
                if (!isFinishing) {
                    dialog.dismiss()
                    finish()
                }
            }
            .show()
    }

    /**
     * A plain message dialog whose positive button only dismisses it.
     */
    private fun showMessageDialog(message: String) {
        DialogBuilder(this).message(message)
            .positiveButton(R.string.dialog_positive) { dialog, _, _ -> dialog.dismiss() }
            .show()
    }

    /**
     * Logs a brand view with the calling UI name and the brand id, then opens that brand.
     */
    private fun openBrand(uiName: String, brand: Brand) {
        EventLogger.log(
            this,
            LogEvent.EventType.BRAND_VIEW,
            bundleOf("ui_name" to uiName, "item_id" to brand.id)
        )
        startActivity(createBrandIntent.createIntent(this, brand.id))
    }

    /**
     * A null product image is passed as an empty string. REORDER_TO_FRONT brings an existing
     * request screen forward instead of creating another.
     */
    private fun openRequestCorrect(productDetail: ProductDetail) {
        EventLogger.log(
            this,
            LogEvent.EventType.UI_CLICK,
            bundleOf("ui_name" to "product_correct_request_btn")
        )
        val product = productDetail.product
        val intent = RequestCorrectActivity.createIntent(
            this,
            product.id,
            product.brand.name,
            product.name,
            product.imageUrl ?: ""
        )
        intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        startActivity(intent)
    }

    /**
     * The sub product id is looked up through the view model for this product's id.
     */
    private fun openIngredientSummary(productDetail: ProductDetail) {
        EventLogger.log(
            this,
            LogEvent.EventType.UI_CLICK,
            bundleOf(
                "ui_name" to "ingredient_summary_safety_btn",
                "event_name_hint" to "product_ingredient_list_view"
            )
        )
        startActivity(
            createIngredientDetailIntent.createIntent(
                this,
                productDetail.product.id,
                productViewModel.getSubProductId(productDetail.product.id)
            )
        )
    }

    /**
     * Moves the app bar's offset up by the pigment section's y position. For example, y = 1200 px
     * gives an offset of -1200. Nothing moves when the params or the behavior have another type,
     * but the click is still logged.
     */
    private fun scrollToPigmentSection() {
        val layoutParams = binding.appBar.layoutParams as? CoordinatorLayout.LayoutParams
        if (layoutParams != null) {
            val offset = binding.pigmentSection.y.toInt()
            (layoutParams.behavior as? AppBarLayout.Behavior)?.topAndBottomOffset = -offset
        }
        EventLogger.log(
            this,
            LogEvent.EventType.UI_CLICK,
            bundleOf("ui_name" to "pigment_section_navigator")
        )
    }

    /**
     * The purchase sheet is hidden before the option list opens, so the two don't show together.
     */
    private fun onRelatedGoodsOptionClick() {
        eventApplyViewModel.purchaseBottomSheet.hide()
        optionViewModel.showOptions()
        logRelatedGoodsOptionClick()
    }

    /**
     * Details with several sub products ask the user to pick one in a bottom sheet. Otherwise the
     * first sub product is used, so subProducts must not be empty.
     */
    private fun selectProductForReview(productDetail: ProductDetail) {
        if (productDetail.hasMultipleProducts) {
            ProductSelectBottomSheet.newInstance(getString(R.string.product_select_to_view)) { product ->
                openProductReview(product)
            }.show(supportFragmentManager, "")
        } else {
            openProductReview(productDetail.subProducts.first())
        }
    }

    /**
     * The log uses the encrypted id, while the review screen is opened with the numeric id.
     */
    private fun openProductReview(product: SubProduct) {
        logReviewListView(product.encryptedId)
        startActivity(createProductReviewIntent.createIntent(this, product.id, null))
    }

    /**
     * Does nothing before a detail has loaded. Goods pages share the goods link, and product-only
     * pages share the product link.
     */
    private fun shareProductDetail(productDetail: ProductDetail?) {
        if (productDetail == null) {
            return
        }
        if (productDetail.hasGoods) {
            shareGoods(productDetail)
        } else {
            shareProduct(productDetail.product, productDetail.product.brand)
        }
    }

    /**
     * A wishIndex of 0 means the goods is not wished yet, so it is added and logged to EventLogger
     * and Braze. Any other value is the index of the entry to remove.
     */
    private fun toggleWish(goods: Goods, product: Product, wishIndex: Int) {
        if (wishIndex != 0) {
            goodsWishViewModel.removeWish(wishIndex)
            EventLogger.log(
                this,
                LogEvent.EventType.UI_CLICK,
                bundleOf(
                    "ui_name" to "wish_remove_btn",
                    "event_name_hint" to "remove_from_wishlist",
                    "items" to arrayOf(bundleOf("item_id" to goods.id))
                )
            )
        } else {
            goodsWishViewModel.addWish(goods.id)
            EventLogger.log(
                this,
                LogEvent.EventType.ADD_TO_WISHLIST,
                bundleOf("items" to arrayOf(bundleOf("item_id" to goods.id)))
            )
            myBraze.logAddToWishlist(
                this,
                goods.id,
                goods.name,
                product.brand.id,
                product.brand.englishName,
                product.productCode,
                product.category?.id,
                product.category?.name ?: ""
            )
        }
    }

    /**
     * Skipped for discontinued items. The content id is the goods id when goods exist, otherwise
     * the product id, and a price is sent only for goods.
     */
    private fun logAppsFlyerContentView(productDetail: ProductDetail) {
        if (productDetail.isDiscontinued) {
            return
        }
        val eventValues = HashMap<String, Any>()
        eventValues["af_content_id"] = (productDetail.goods?.id ?: productDetail.product.id).toString()
        eventValues["af_content_type"] = "product"
        val goods = productDetail.goods
        if (goods != null) {
            eventValues["af_price"] = goods.price
        }
        eventValues["af_currency"] = "KRW"
        AppsFlyerLib.getInstance().logEvent(this, "af_content_view", eventValues)
    }

    private fun logBackClick() {
        EventLogger.log(this, LogEvent.EventType.SCREEN_BACK, bundleOf("ui_name" to "back_btn"))
    }

    private fun logSearchClick() {
        EventLogger.log(
            this,
            LogEvent.EventType.UI_CLICK,
            bundleOf(
                "event_name_hint" to "product_search_begin",
                "ui_name" to "actionbar_search_btn"
            )
        )
    }

    /**
     * Both treasure popup logs carry the ProductDetail treasure type as value.
     */
    private fun logTreasurePopupConfirm() {
        EventLogger.log(
            this,
            LogEvent.EventType.UI_CLICK,
            bundleOf(
                "ui_name" to "point_receive_popup_confirm_btn",
                "value" to TreasureType.ProductDetail.getType()
            )
        )
    }

    private fun logTreasurePopupShow() {
        EventLogger.log(
            this,
            LogEvent.EventType.UI_SHOW,
            bundleOf(
                "ui_name" to "point_receive_popup",
                "value" to TreasureType.ProductDetail.getType()
            )
        )
    }

    /**
     * Logged as "Y" or "N".
     */
    private fun logFirstDealTarget(isFirstDealTargetUser: Boolean) {
        EventLogger.log(
            this,
            LogEvent.EventType.STATUS_INFO,
            bundleOf("is_first_deal_user" to if (isFirstDealTargetUser) "Y" else "N")
        )
    }

    /**
     * Runs on the IO dispatcher. It logs only while Braze reports this user's first goods view,
     * then marks it so the event isn't sent again. It is called only when goods exist, which the
     * non-null assertion relies on.
     */
    private fun logBrazeFirstGoodsView(productDetail: ProductDetail) {
        lifecycleScope.launch(Dispatchers.IO) {
            val userId = productViewModel.userId
            if (myBraze.isFirstGoodsView(userId)) {
                val goods = productDetail.goods!!
                val product = productDetail.product
                myBraze.logFirstGoodsView(
                    this@ProductDetailActivity,
                    goods.id,
                    goods.name,
                    goods.consumerPrice,
                    goods.discountRate,
                    product.brand.id,
                    product.brand.englishName,
                    product.category?.id ?: 0,
                    product.productCode,
                    product.category?.name ?: "",
                    productDetail.ranking.rank,
                    goods.firstDealTarget == FirstDealTarget.TARGET,
                    goods.hasCoupon,
                    goods.isFreeShipping
                )
                myBraze.setFirstGoodsViewLogged(userId)
            }
        }
    }

    /**
     * The item type priority is sample, then group, then goods, and "product" when there are no
     * goods. The screen param is the goods id for goods and the encrypted product id for products.
     * Goods views also send Braze goods-view, first-view and repeated-view events.
     */
    private fun logProductView(productDetail: ProductDetail, trackingId: String?) {
        val productId = productDetail.product.id
        val itemType: String
        val itemId: Int
        if (productDetail.hasGoods) {
            val goods = productDetail.goods!!
            itemType = if (goods.isSample) {
                "sample"
            } else if (goods.isGroup) {
                "group"
            } else {
                "goods"
            }
            itemId = goods.id
            setScreenParams(bundleOf("screen_item_id" to goods.id))
        } else {
            itemId = productDetail.product.id
            setScreenParams(bundleOf("screen_item_id" to productDetail.product.encryptedId))
            itemType = "product"
        }
        EventLogger.log(
            this,
            LogEvent.EventType.PRODUCT_VIEW,
            bundleOf(
                "item_type" to itemType,
                "item_id" to itemId,
                "tracking_id" to trackingId,
                "product_id" to productId
            )
        )
        if (productDetail.hasGoods) {
            val goods = productDetail.goods!!
            val product = productDetail.product
            myBraze.logGoodsView(
                this,
                goods.isSample,
                goods.id,
                goods.price,
                goods.consumerPrice,
                goods.discountRate,
                product.brand.id,
                product.productCode,
                productDetail.ranking.rank,
                goods.firstDealTarget == FirstDealTarget.TARGET,
                product.name,
                product.brand.englishName,
                product.category?.name ?: "",
                product.category?.id ?: 0,
                goods.hasCoupon,
                goods.isFreeShipping
            )
            logBrazeFirstGoodsView(productDetail)
            lifecycleScope.launch {
                // The stored count plus one. For example, a stored 2 gives 3, which sends the
                // repeated-view event; a stored 3 gives 4, which sends nothing. The new count is
                // saved on every view.
                val viewCount = productViewModel.goodsViewCount(goods.id).first() + 1
                // Braze gets a separate event on the third view of the same goods
                if (viewCount == 3) {
                    myBraze.logRepeatedGoodsView(
                        this@ProductDetailActivity,
                        goods.isSample,
                        goods.id,
                        goods.price,
                        goods.consumerPrice,
                        goods.discountRate,
                        goods.name,
                        product.brand.id,
                        product.category?.id ?: 0,
                        product.productCode,
                        product.category?.name ?: "",
                        productDetail.ranking.rank,
                        goods.firstDealTarget == FirstDealTarget.TARGET,
                        goods.hasCoupon,
                        goods.isFreeShipping
                    )
                }
                lifecycleScope.launch {
                    productViewModel.saveGoodsViewCount(goods.id, viewCount)
                }
            }
        }
    }

    private fun logRelatedGoodsOptionClick() {
        EventLogger.log(
            this,
            LogEvent.EventType.UI_CLICK,
            bundleOf("ui_name" to "related_goods_option_floating")
        )
    }

    private fun logReviewListView(encryptedProductId: String) {
        EventLogger.log(
            this,
            LogEvent.EventType.PRODUCT_REVIEW_LIST_VIEW,
            bundleOf("ui_name" to "header_review_more_btn", "item_id" to encryptedProductId)
        )
    }

    private fun logShare(type: String, id: String) {
        EventLogger.log(
            this,
            LogEvent.EventType.PRODUCT_SHARE,
            bundleOf(
                "item_type" to type,
                "item_id" to id,
                "event_name_hint" to "click_share_btn",
                "ui_name" to "actionbar_share_btn"
            )
        )
    }

    /**
     * Tabs other than GoodsDescription and ReviewIngredient are logged with an empty ui_name.
     */
    private fun logTabClick(tab: ProductTab) {
        val uiName = when (tab) {
            is ProductTab.GoodsDescription -> "goods_description_tab"
            is ProductTab.ReviewIngredient -> "review_ingredient_tab"
            else -> ""
        }
        EventLogger.log(this, LogEvent.EventType.UI_CLICK, bundleOf("ui_name" to uiName))
    }

    /**
     * Runs on the IO dispatcher. User properties are synced first, then the in-app message is
     * shown only if the view model allows it.
     */
    private fun requestInAppMessage() {
        lifecycleScope.launch(Dispatchers.IO) {
            productViewModel.syncUserProperties()
            if (productViewModel.shouldShowInAppMessage()) {
                myBraze.showInAppMessage(this@ProductDetailActivity)
            }
        }
    }

    private fun logCartClick() {
        EventLogger.log(this, LogEvent.EventType.VIEW_CART, bundleOf("ui_name" to "actionbar_cart_btn"))
    }

    /**
     * Logs the direct-purchase start, then opens settlement with "cartIndexList=" followed by the
     * string form of cartIndexes.
     */
    private fun openSettle(addCartDto: AddCartDto, goods: Goods) {
        EventLogger.log(
            this,
            LogEvent.EventType.UI_CLICK,
            bundleOf(
                "ui_name" to "purchase_direct_btn",
                "event_name_hint" to "order_begin",
                "item_id" to goods.id,
                "item_type" to if (goods.isSample) "sample" else "goods"
            )
        )
        startActivity(createSettleIntent.createIntent(this, "cartIndexList=" + addCartDto.cartIndexes))
    }

    /**
     * Three outcomes are handled: a successful add goes to onCartAdded, and a duplicate goes to
     * confirmDuplicateCart. A failure shows its message, and an empty message shows nothing.
     */
    private fun addToCart(goods: Goods, amount: Int, product: Product) {
        eventApplyViewModel.addToCart(
            goods,
            product,
            amount,
            { _ -> onCartAdded(goods, amount, product) },
            { duplicateGoods, duplicateAmount -> confirmDuplicateCart(duplicateGoods, duplicateAmount, product) },
            { message ->
                if (message.isNotEmpty()) {
                    showMessageDialog(message)
                }
            }
        )
    }

    /**
     * With the cart bottom sheet flag on, the goods are re-added without asking. Otherwise a
     * yes/no dialog asks first, and "no" only closes it.
     */
    private fun confirmDuplicateCart(goods: Goods, amount: Int, product: Product) {
        if (RemoteConfig.isCartBottomSheetEnabled()) {
            eventApplyViewModel.addToCartIgnoringDuplicate(
                goods,
                product,
                amount,
                { _ -> onCartAdded(goods, amount, product) },
                { message ->
                    if (message.isNotEmpty()) {
                        showMessageDialog(message)
                    }
                }
            )
        } else {
            DialogBuilder(this).messageRes(R.string.addcart_duplicate)
                .positiveButton(R.string.valrazo_yes) { dialog, _, _ ->
                    dialog.dismiss()
                    eventApplyViewModel.addToCartIgnoringDuplicate(
                        goods,
                        product,
                        amount,
                        { _ -> onCartAdded(goods, amount, product) },
                        { message ->
                            if (message.isNotEmpty()) {
                                showMessageDialog(message)
                            }
                        }
                    )
                }
                .negativeButton(R.string.valrazo_no) { dialog, _, _ -> dialog.dismiss() }
                .show()
        }
    }

    /**
     * After logging to EventLogger, Braze and AppsFlyer, the flag decides between swapping the
     * purchase sheet for the cart-complete sheet or a dialog offering to open the cart. The cart
     * count is reloaded either way so the toolbar badge updates.
     */
    private fun onCartAdded(goods: Goods, amount: Int, product: Product) {
        EventLogger.log(
            this,
            LogEvent.EventType.ADD_TO_CART,
            bundleOf(
                "items" to arrayOf(
                    bundleOf(
                        "item_id" to goods.id,
                        "item_type" to if (goods.isSample) "sample" else "goods"
                    )
                )
            )
        )
        logBrazeAddToCart(goods, amount, product)
        logAppsFlyerAddToCart(goods, amount)
        if (RemoteConfig.isCartBottomSheetEnabled()) {
            eventApplyViewModel.purchaseBottomSheet.hide()
            eventApplyViewModel.cartCompleteSheet.show()
        } else {
            DialogBuilder(this).messageRes(R.string.addcart_success)
                .positiveButton(R.string.valrazo_yes) { dialog, _, _ ->
                    dialog.dismiss()
                    val intent = createCartIntent.createIntent(this)
                    startActivity(intent)
                }
                .negativeButton(R.string.valrazo_no) { dialog, _, _ -> dialog.dismiss() }
                .show()
        }
        productViewModel.loadCartCount()
    }

    /**
     * On success, the returned AddCartDto's cart indexes are passed to settlement. An empty
     * failure message shows nothing.
     */
    private fun purchaseDirect(goods: Goods, product: Product, amount: Int) {
        eventApplyViewModel.purchaseDirect(
            goods,
            product,
            amount,
            { addCartDto -> openSettle(addCartDto, goods) },
            { message ->
                if (message.isNotEmpty()) {
                    showMessageDialog(message)
                }
            }
        )
    }

    /**
     * The click is logged before the request. The callback logs an emptied event when the view
     * model reports isEmptied, then always logs the added item.
     */
    private fun addToCompare(product: SubProduct) {
        logAddToCompareClick(product.id)
        productViewModel.addToCompare(product) { isEmptied ->
            if (isEmptied) {
                logCompareItemEmptied()
            }
            logCompareItemAdded(product.id)
        }
    }

    private fun logAppsFlyerAddToCart(goods: Goods, quantity: Int) {
        val eventValues = HashMap<String, Any>()
        eventValues["af_content_id"] = goods.id.toString()
        // For goods id 42 and quantity 2, this builds [{"id": "42", "quantity": 2}].
        eventValues["af_content"] = "[{\"id\": \"" + goods.id + "\", \"quantity\": " + quantity + "}]"
        eventValues["af_content_type"] = "product"
        eventValues["af_currency"] = "KRW"
        eventValues["af_quantity"] = quantity
        eventValues["af_price"] = goods.price
        AppsFlyerLib.getInstance().logEvent(this, "af_add_to_cart", eventValues)
    }

    /**
     * Sends the current value of isFirstDealTarget, which may still be null before the deal state
     * has loaded.
     */
    private fun logBrazeAddToCart(goods: Goods, amount: Int, product: Product) {
        myBraze.logAddToCart(
            this,
            goods.id,
            goods.name,
            product.brand.id,
            product.brand.englishName,
            product.productCode,
            product.category?.id,
            product.category?.name ?: "",
            amount,
            goods.price,
            firstPurchaseDealViewModel.isFirstDealTarget.value
        )
    }

    /**
     * buyableLimit is the smaller of maxPurchaseQuantity and stockQuantity and is used only in the
     * message. For example, with max 5, stock 3 and current amount 3, pressing plus tries 4. If
     * isPurchasable rejects it, the dialog names 3. A rejected decrease returns silently. Only an
     * accepted change is logged and stored.
     */
    private fun changeAmount(goods: Goods, currentAmount: Int, changeCount: Int) {
        val newAmount = currentAmount + changeCount
        val buyableLimit = goods.maxPurchaseQuantity.coerceAtMost(goods.stockQuantity)
        if (changeCount > 0 && !eventApplyViewModel.isPurchasable(goods, newAmount)) {
            SimpleDialogBuilder(this).confirmButton { dialog, _, _ -> dialog.dismiss() }
                .message(getString(R.string.buyable_limit_max, goods.name, buyableLimit))
                .show()
            return
        }
        if (changeCount < 0 && !eventApplyViewModel.isPurchasable(goods, newAmount)) {
            return
        }
        val uiName = if (changeCount > 0) "goods_option_plus_btn" else "goods_option_minus_btn"
        EventLogger.log(this, LogEvent.EventType.UI_CLICK, bundleOf("ui_name" to uiName))
        eventApplyViewModel.amount.value = newAmount
    }

    /**
     * Opens the purchase sheet and logs whether the tap came from the cart button or the direct
     * purchase button.
     */
    private fun onPurchaseButtonClick(isCartAction: Boolean, goods: Goods) {
        eventApplyViewModel.purchaseBottomSheet.show()
        val hint = if (isCartAction) "add_to_cart" else "purchase_direct"
        EventLogger.log(
            this,
            LogEvent.EventType.UI_CLICK,
            bundleOf(
                "ui_name" to "purchase_btn",
                "event_name_hint" to hint,
                "item_id" to goods.id,
                "item_type" to if (goods.isSample) "sample" else "goods"
            )
        )
    }

    /**
     * The share info URI is built by plain string concatenation, and the first category is used,
     * so the product needs at least one category. The '+' characters in its query are replaced
     * with %2B before it's set as an encoded query. The link query is
     * "no=<id>&canUseCoupon=<flag>" plus "&afcd=" when afcd is set, for example
     * "no=42&canUseCoupon=true".
     */
    private fun shareGoods(productDetail: ProductDetail) {
        val goods = productDetail.goods!!
        val brand = productDetail.product.brand
        val shareUri = Uri.parse(
            "example://setShareInfo?brand=" + brand.name +
                "&brandIndex=" + brand.id +
                "&goodsName=" + goods.name +
                "&thumbnail=" + productDetail.thumbnail +
                "&categoryIndex=" + productDetail.product.categories.first().id
        )
        val query = shareUri.query
        val shareInfo = GoodsShareInfo.create(
            goods.id,
            Uri.Builder().encodedQuery(query?.replace("+", "%2B")).build()
        )
        val queryBuilder = StringBuilder()
        queryBuilder.append("no=" + goods.id)
        queryBuilder.append("&canUseCoupon=" + RemoteConfig.getBoolean("webview_coupon_can_use"))
        val afcd = productViewModel.afcd
        if (afcd != null) {
            queryBuilder.append("&afcd=$afcd")
        }
        val rawQuery = queryBuilder.toString()

        logShare("goods", goods.id.toString())

        // The share is logged on every tap. A new link request starts only when none is pending.
        if (!isLoadingSpinnerShowing()) {
            showLoadingSpinner()
            goodsOneLink.generate(
                this,
                rawQuery,
                goods.id.toString(),
                getString(R.string.product_goods_share_campaign),
                shareInfo.brandName + " " + shareInfo.goodsName,
                getString(R.string.product_good_share_description),
                shareInfo.imageUrl ?: "",
                goodsShareListener
            )
        }
    }

    /**
     * Logs with the encrypted id. Like shareGoods, it starts a link request only when none is
     * pending, and productShareListener closes the spinner.
     */
    private fun shareProduct(product: Product, brand: Brand) {
        logShare("product", product.encryptedId)
        if (!isLoadingSpinnerShowing()) {
            showLoadingSpinner()
            productOneLink.generate(
                this,
                product.encryptedId,
                getString(R.string.product_goods_share_campaign),
                brand.name + " " + product.name,
                getString(R.string.product_good_share_description),
                getShareImageUrl(product.imageUrl),
                productShareListener
            )
        }
    }

    /**
     * A missing image gives an empty string; otherwise ImageUrlBuilder builds the URL at size M.
     */
    private fun getShareImageUrl(productImageUrl: String?): String {
        if (productImageUrl == null) {
            return ""
        }
        return ImageUrlBuilder.build(this, productImageUrl, ImageSize.M)
    }

    /**
     * view_product is sent on every call. view_product_5 is sent only when the view model's count
     * is exactly 5.
     */
    private fun logAppsFlyerViewProduct() {
        AppsFlyerLib.getInstance().logEvent(this, "view_product", null)
        if (productViewModel.productViewCount == 5) {
            AppsFlyerLib.getInstance().logEvent(this, "view_product_5", null)
        }
    }

    /**
     * Up to the first three ids go into product, product2 and product3. With a null list, only
     * ui_name is sent.
     */
    private fun logProductCompare(context: Context, products: List<Int>?) {
        val bundle = bundleOf("ui_name" to "product_compare_btn")
        products?.getOrNull(0)?.let { bundle.putInt("product", it) }
        products?.getOrNull(1)?.let { bundle.putInt("product2", it) }
        products?.getOrNull(2)?.let { bundle.putInt("product3", it) }
        EventLogger.log(context, LogEvent.EventType.PRODUCT_COMPARE, bundle)
    }

    private fun logCompareItemAdded(itemId: Int) {
        EventLogger.log(
            this,
            LogEvent.EventType.PRODUCT_COMPARE_ITEM_ADDED,
            bundleOf("item_id" to itemId)
        )
    }

    /**
     * The previous popup is dismissed even if the activity is finishing. Random.nextInt(3) returns
     * 0, 1 or 2 and picks one of the three top texts, with 2 using the else branch. The popup
     * holds only a WeakReference to the activity and is kept in dialog.
     */
    private fun showTreasureRewardDialog(point: Int) {
        dialog?.dismiss()

        if (isFinishing) {
            return
        }

        val descriptionIndex = Random.nextInt(3)
        val rewardDialog = TreasureRewardDialog(WeakReference(this), point)
            .topDescription(
                when (descriptionIndex) {
                    0 -> R.string.product_detail_treasure_reward_popup_top_description1
                    1 -> R.string.product_detail_treasure_reward_popup_top_description2
                    else -> R.string.product_detail_treasure_reward_popup_top_description3
                }
            )
            .bottomDescription(R.string.product_detail_treasure_reward_popup_bottom_description)
            .solidButton(R.string.product_search_result_treasure_reward_popup_solid_button_text) { _, _, _ ->
                logTreasurePopupConfirm()
            }
            .onShow {
                logTreasurePopupShow()
            }
            .create()
        rewardDialog.show()
        dialog = rewardDialog
    }

    private fun logCompareItemEmptied() {
        EventLogger.log(this, LogEvent.EventType.PRODUCT_COMPARE_ITEM_EMPTIED)
    }

    private fun logAddToCompareClick(itemId: Int) {
        EventLogger.log(
            this,
            LogEvent.EventType.UI_CLICK,
            bundleOf(
                "event_name_hint" to "product_add_to_compare",
                "ui_name" to "product_add_to_compare_btn",
                "item_id" to itemId
            )
        )
    }

    /**
     * Changes the Goods object in place, so every holder of that instance sees the new wish index.
     */
    private fun updateWishIndex(goods: Goods, wishIndex: Int) {
        goods.wishIndex = wishIndex
    }

    private fun logCompareItemRemove() {
        EventLogger.log(
            this,
            LogEvent.EventType.UI_CLICK,
            bundleOf("ui_name" to "product_compare_item_remove_btn")
        )
    }

    private fun logCompareLimitPopup() {
        EventLogger.log(
            this,
            LogEvent.EventType.UI_SHOW,
            bundleOf("ui_name" to "product_compare_limit_popup")
        )
    }

    private fun logSameProductTypePopup() {
        EventLogger.log(
            this,
            LogEvent.EventType.UI_SHOW,
            bundleOf("ui_name" to "same_product_type_popup")
        )
    }

    private fun selectProductToCompare(productDetail: ProductDetail) {
        if (productDetail.hasMultipleProducts) {
            ProductSelectBottomSheet.newInstance(getString(R.string.product_select_to_compare)) { product ->
                addToCompare(product)
            }.show(supportFragmentManager, "")
        } else {
            addToCompare(productDetail.subProducts.first())
        }
    }

    /**
     * TRACKING_NAME is the screen name. TRACKING_ID_RELATED_GOODS is the fragment tag shared by
     * addRelatedGoods and removeRelatedGoods.
     */
    companion object {
        const val TRACKING_NAME: String = "product"
        const val TRACKING_ID_RELATED_GOODS: String = "related_goods_fragment"
    }

}
