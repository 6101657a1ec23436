/*
 * Shows the user's shopping hub as a Compose screen and turns taps on it into analytics logs and
 * navigation. The screen's callbacks only notify MyShoppingViewModel. The view model emits Event
 * values, which onCreate collects and passes to handleViewEvent. For most events handleViewEvent
 * logs first and then starts the target activity through one of the injected intent factories.
 * System back and the view model's BackPress event both run backPressedCallback, so both log a
 * screen-back event and then finish.
 */
package kr.co.dralero.valrazo.presentation.shopping.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.Surface
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import app.intent.LoginIntentFactory as CreateCartIntent
import app.intent.ResourceProvider as CreateCouponBoxIntent
import app.intent.CreateFavoriteBrandIntentFactory as CreateFavoriteBrandIntent
import app.intent.CreateMyShoppingIntent
import app.intent.BasicIntentFactory as CreateOrderCatalogIntent
import app.intent.OnboardingIntentFactory as CreatePointListIntent
import app.intent.CreateProductDetailIntent
import app.intent.ShortcutNavigator as CreateProductHistoryIntent
import app.intent.NoticeIntentFactory as CreateWishListIntent
import app.intent.MainIntentFactory as MainIntent
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.LogEvent.EventType
import kr.co.dralero.valrazo.presentation.shopping.viewmodel.MyShoppingViewModel
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MyShoppingActivity : HiltMyShoppingActivity() {

    companion object

    /**
     * Lets other screens build the Intent that opens this activity without referring to the class
     * directly.
     */
    class MyShoppingIntentFactory @Inject constructor(
        private val mainIntent: MainIntent,
    ) : CreateMyShoppingIntent {
        /**
         * Builds an explicit Intent with no extras or flags, so callers add any flags they need.
         */
        override fun getIntent(context: Context): Intent {
            return Intent(context, MyShoppingActivity::class.java)
        }
    }

    /**
     * The injected factories below are filled by Hilt and are not ready until onCreate has run.
     * Each one builds the Intent for one destination that handleViewEvent can open.
     */
    @Inject
    lateinit var createProductHistoryIntent: CreateProductHistoryIntent

    @Inject
    lateinit var createWishListIntent: CreateWishListIntent

    @Inject
    lateinit var createCartIntent: CreateCartIntent

    @Inject
    lateinit var createPointListIntent: CreatePointListIntent

    @Inject
    lateinit var createOrderCatalogIntent: CreateOrderCatalogIntent

    @Inject
    lateinit var createCouponBoxIntent: CreateCouponBoxIntent

    /**
     * This one factory builds both the product-detail Intent and the goods-detail Intent.
     */
    @Inject
    lateinit var createProductDetailIntent: CreateProductDetailIntent

    @Inject
    lateinit var createFavoriteBrandIntent: CreateFavoriteBrandIntent

    private var toolbar: Toolbar? = null

    override fun getScreenTitle(): String = "my_shopping"

    /**
     * The view model is created lazily on first access and is scoped to this activity, so it
     * survives configuration changes.
     */
    val viewModel: MyShoppingViewModel by viewModels()

    /**
     * Created enabled, so it takes over system back while registered. It logs the back event
     * before finish() so the log is sent while the activity is still alive.
     */
    val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            logScreenBack()
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            // Screen callbacks are created once and forward the user's actions to the view model.
            val onBackClick = remember { { viewModel.onBackClick() } }
            val onCartClick = remember { { viewModel.onCartClick() } }
            val onPointClick = remember { { viewModel.onPointClick() } }
            val onCouponClick = remember { { viewModel.onCouponClick() } }
            val onOrderHistoryClick = remember { { viewModel.onOrderHistoryClick() } }
            val onInterestingProductClick = remember { { viewModel.onInterestingProductClick() } }
            // remember with no keys keeps the same lambda instance across recompositions. The
            // two-argument lambdas pass the list position and item id through unchanged.
            val onProductClick = remember {
                { index: Int, productId: Int -> viewModel.onProductClick(index, productId) }
            }
            val onWishlistClick = remember { { viewModel.onWishlistClick() } }
            val onGoodsClick = remember {
                { index: Int, goodsId: Int -> viewModel.onGoodsClick(index, goodsId) }
            }
            val onBrandFavoritesClick = remember { { viewModel.onBrandFavoritesClick() } }
            // Impression callbacks use the same (index, id) shape as the click callbacks, so the
            // view model can log the item's position in the list.
            val onGoodsImpression = remember {
                { index: Int, goodsId: Int -> viewModel.onGoodsImpression(index, goodsId) }
            }
            val onProductImpression = remember {
                { index: Int, productId: Int -> viewModel.onProductImpression(index, productId) }
            }

            // Padding by the system-bar insets keeps the white content out from under the status
            // and navigation bars.
            Surface(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.White)
                    .windowInsetsPadding(WindowInsets.systemBars),
            ) {
                MyShoppingScreen(
                    onBackClick = onBackClick,
                    onCartClick = onCartClick,
                    onCouponClick = onCouponClick,
                    onPointClick = onPointClick,
                    onOrderHistoryClick = onOrderHistoryClick,
                    onInterestingProductClick = onInterestingProductClick,
                    onProductClick = onProductClick,
                    onProductImpression = onProductImpression,
                    onGoodsClick = onGoodsClick,
                    onGoodsImpression = onGoodsImpression,
                    onWishlistClick = onWishlistClick,
                    onBrandFavoritesClick = onBrandFavoritesClick,
                )
            }
        }

        // The collector runs in lifecycleScope, so it is cancelled when the activity is destroyed.
        // Events are handled one at a time on the main thread, in the order they are emitted.
        lifecycleScope.launch {
            viewModel.events.collect { event ->
                handleViewEvent(event)
            }
        }

        // Passing this as the lifecycle owner makes the callback active only while the activity is
        // started and removes it on destroy.
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    /**
     * Handles every event the view model emits. Each click branch logs before navigating.
     * BackPress and OpenCart log inside navigateBack and openCart, and the two impression branches
     * only log.
     */
    fun handleViewEvent(event: MyShoppingViewModel.Event) {
        when (event) {
            is MyShoppingViewModel.Event.BackPress -> navigateBack()
            is MyShoppingViewModel.Event.OpenCart -> openCart()
            is MyShoppingViewModel.Event.PointClick -> {
                logPointClick()
                openPointList()
            }
            is MyShoppingViewModel.Event.CouponClick -> {
                logCouponClick()
                openCouponBox()
            }
            is MyShoppingViewModel.Event.OrderHistoryClick -> {
                logOrderHistoryClick()
                openOrderCatalog()
            }
            is MyShoppingViewModel.Event.InterestingProductClick -> {
                logInterestingProductClick()
                openProductHistory()
            }
            is MyShoppingViewModel.Event.WishlistButtonClick -> {
                logWishlistButtonClick()
                openWishList()
            }
            is MyShoppingViewModel.Event.ProductClick -> {
                logHistoryItemClick(event.index, event.productId, "product")
                openProductDetail(event.productId)
            }
            is MyShoppingViewModel.Event.GoodsClick -> {
                // stampId may be null and is passed through to logWishlistItemClick, which drops
                // the key in that case.
                logWishlistItemClick(event.index, event.goodsId, event.stampId, "goods")
                openGoodsDetail(event.goodsId)
            }
            is MyShoppingViewModel.Event.BrandFavoritesClick -> {
                logBrandFavoritesClick()
                openFavoriteBrands()
            }
            is MyShoppingViewModel.Event.WishlistGoodsImpression -> {
                // Note the argument order: this logger takes stampId before goodsId, which is the
                // reverse of logWishlistItemClick.
                logWishlistItemImpression(event.index, event.stampId, event.goodsId, "goods")
            }
            is MyShoppingViewModel.Event.ProductImpression -> {
                logHistoryItemImpression(event.index, event.productId, "product")
            }
        }
    }

    /**
     * Calls the callback directly so that a view-model back request logs and finishes exactly like
     * the system back button.
     */
    fun navigateBack() {
        backPressedCallback.handleOnBackPressed()
    }

    fun openProductHistory() {
        // Assigning flags replaces any flags the factory already set, leaving only
        // FLAG_ACTIVITY_SINGLE_TOP. The open methods below use the same pattern, except openCart.
        val intent: Intent = createProductHistoryIntent.openFlag(this, null, true).apply {
            flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        }
        startActivity(intent)
    }

    fun openWishList() {
        val intent = createWishListIntent.createIntent(this).apply {
            flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        }
        startActivity(intent)
    }

    /**
     * Logs the cart view and then starts the factory's Intent without changing its flags.
     */
    private fun openCart() {
        logCartView()
        startActivity(createCartIntent.createIntent(this))
    }

    fun openPointList() {
        val intent = createPointListIntent.createIntent(this).apply {
            flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        }
        startActivity(intent)
    }

    fun openOrderCatalog() {
        val intent = createOrderCatalogIntent.createIntent(this).apply {
            flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        }
        startActivity(intent)
    }

    fun openCouponBox() {
        val intent = createCouponBoxIntent.couponBoxIntent(this).apply {
            flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        }
        startActivity(intent)
    }

    fun openProductDetail(productId: Int) {
        val intent = createProductDetailIntent.getProductIntent(this, productId).apply {
            flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        }
        startActivity(intent)
    }

    /**
     * Uses the same factory as openProductDetail but asks it for the goods Intent instead.
     */
    fun openGoodsDetail(goodsId: Int) {
        val intent = createProductDetailIntent.getGoodsIntent(this, goodsId).apply {
            flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        }
        startActivity(intent)
    }

    fun openFavoriteBrands() {
        val intent = createFavoriteBrandIntent.create(this).apply {
            flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        }
        startActivity(intent)
    }

    /**
     * Every logger sends an EventType together with a bundle whose "ui_name" identifies the UI
     * element. Click loggers for buttons that open a list screen also add "event_name_hint".
     */
    fun logInterestingProductClick() {
        EventLogger.log(
            this,
            EventType.UI_CLICK,
            bundleOf(
                "ui_name" to "interesting_product_btn",
                "event_name_hint" to "product_view_history_view",
            ),
        )
    }

    /**
     * Runs from backPressedCallback, which covers both system back and the view model's BackPress
     * event.
     */
    fun logScreenBack() {
        EventLogger.log(
            this,
            EventType.SCREEN_BACK,
            bundleOf(
                "ui_name" to "back_btn",
            ),
        )
    }

    fun logCouponClick() {
        EventLogger.log(
            this,
            EventType.UI_CLICK,
            bundleOf(
                "ui_name" to "coupon_btn",
            ),
        )
    }

    fun logOrderHistoryClick() {
        EventLogger.log(
            this,
            EventType.UI_CLICK,
            bundleOf(
                "ui_name" to "order_history_btn",
                "event_name_hint" to "order_history_view",
            ),
        )
    }

    fun logPointClick() {
        EventLogger.log(
            this,
            EventType.UI_CLICK,
            bundleOf(
                "ui_name" to "point_btn",
            ),
        )
    }

    fun logWishlistButtonClick() {
        EventLogger.log(
            this,
            EventType.UI_CLICK,
            bundleOf(
                "ui_name" to "wishlist_btn",
                "event_name_hint" to "wishlist_view",
            ),
        )
    }

    fun logBrandFavoritesClick() {
        EventLogger.log(
            this,
            EventType.UI_CLICK,
            bundleOf(
                "ui_name" to "brand_favorites_btn",
                "event_name_hint" to "brand_favorites_view",
            ),
        )
    }

    /**
     * Product-history loggers put productId under the shared key "item_id". The item kind goes
     * under "item_type", and handleViewEvent always passes "product".
     */
    fun logHistoryItemImpression(index: Int, productId: Int, itemType: String) {
        EventLogger.log(
            this,
            EventType.PRODUCT_IMPRESSION,
            bundleOf(
                "ui_name" to "product_view_history_item",
                "index" to index,
                "item_id" to productId,
                "item_type" to itemType,
            ),
        )
    }

    fun logHistoryItemClick(index: Int, productId: Int, itemType: String) {
        EventLogger.log(
            this,
            EventType.PRODUCT_CLICK,
            bundleOf(
                "ui_name" to "product_view_history_item",
                "index" to index,
                "item_id" to productId,
                "item_type" to itemType,
            ),
        )
    }

    /**
     * bundleOf cannot take an absent value, so stamp_id is added afterward only when it exists.
     * For example, stampId = null gives a bundle with four keys, and stampId = 7 adds "stamp_id" =
     * 7 as a fifth key.
     */
    fun logWishlistItemClick(index: Int, goodsId: Int, stampId: Int?, itemType: String) {
        EventLogger.log(
            this,
            EventType.PRODUCT_CLICK,
            bundleOf(
                "ui_name" to "wishlist_item",
                "index" to index,
                "item_id" to goodsId,
                "item_type" to itemType,
            ).apply {
                if (stampId != null) {
                    putInt("stamp_id", stampId)
                }
            },
        )
    }

    /**
     * Builds the same bundle as logWishlistItemClick under the impression event type, with the
     * same conditional stamp_id rule.
     */
    fun logWishlistItemImpression(index: Int, stampId: Int?, goodsId: Int, itemType: String) {
        EventLogger.log(
            this,
            EventType.PRODUCT_IMPRESSION,
            bundleOf(
                "ui_name" to "wishlist_item",
                "index" to index,
                "item_id" to goodsId,
                "item_type" to itemType,
            ).apply {
                if (stampId != null) {
                    putInt("stamp_id", stampId)
                }
            },
        )
    }

    /**
     * Logged from openCart just before the cart activity starts, so every cart open through this
     * screen records one VIEW_CART event.
     */
    fun logCartView() {
        EventLogger.log(
            this,
            EventType.VIEW_CART,
            bundleOf(
                "ui_name" to "actionbar_cart_btn",
            ),
        )
    }
}
