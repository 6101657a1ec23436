/*
 * Shows a grid of sale goods that can be filtered by category and attribute and sorted by a fixed
 * set of sort options, and it logs clicks, impressions and filter changes. Filter and sort choices
 * from the intent, the category filter view, the Compose attribute row and the sort bottom sheet
 * go into the shopping view model, and goods are then reloaded through its refresh call. The
 * activity shows the products, sort label, loading state and errors that the view models report.
 * The category and attribute view models also pass their loading flags into the shopping view
 * model, which drives one shared loading spinner.
 */
package kr.co.dralero.valrazo.presentation.shopping.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kr.co.dralero.valrazo.R
import attribute.Attribute
import category.CategoryItem
import category.CategoryCodes
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.Gson
import app.productdetail.databinding.ActivityShoppingBinding
import model.CategoryFilter
import goodsitem.SaleGoodsItem as Goods
import javax.inject.Inject
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.presentation.home.viewmodel.HomeViewModel
import kr.co.dralero.valrazo.presentation.home.viewmodel.RefreshNoticeIntent as ScrollToTopEffect
import kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.UserViewModel as MyPageViewModel
import kr.co.dralero.valrazo.presentation.productexplore.ProductSortBottomSheet
import kr.co.dralero.valrazo.presentation.productexplore.model.Sort
import kr.co.dralero.valrazo.presentation.shopping.viewmodel.AttributesViewModel
import kr.co.dralero.valrazo.presentation.shopping.viewmodel.ShoppingCategoryViewModel
import kr.co.dralero.valrazo.presentation.shopping.viewmodel.ShoppingViewModel2
import kr.co.dralero.valrazo.presentation.util.applyInsets
import kr.co.dralero.valrazo.presentation.util.navigateToLogin
import kr.co.dralero.valrazo.presentation.util.showNetworkAlertDialog
import kr.co.dralero.valrazo.presentation.view.CategoryFilterView
import kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.LogEvent
import kr.co.dralero.valrazo.presentation.shopping.adapter.GoodsAdapter
import kr.co.dralero.valrazo.presentation.shopping.view.compose.ShoppingComposeContent
import kr.co.dralero.valrazo.presentation.shopping.view.compose.ShoppingShadow
import kr.co.valrazo.designsystem.simulator.component.loadingspinner.LoadingSpinner
import app.intent.IngredientNavigator
import app.intent.LoginNavigator
import sort.SortOption
import user.User

class ShoppingActivity : HiltShoppingActivity(), CategoryFilterView.OnCategoryFilterListener {

    /**
     * The listener callback for the category filter view. It logs the choice with the current sort
     * orders, stores the category code, then loads that category's attributes.
     */
    override fun onCategorySelected(category: CategoryFilter) {
        EventLogger.log(
            this,
            LogEvent.EventType.GOODS_FILTER_AND_SORT,
            bundleOf(
                "ui_name" to "goods_category_option",
                "category_code" to category.code,
                "sort_option" to shoppingViewModel.selectedOrders.value
            )
        )
        shoppingViewModel.setCategoryCode(category.code)

        // The first attribute is selected before the list is stored, and that selection refreshes
        // the goods. When a category has no attributes, nothing in this method triggers a refresh.
        promotionViewModel.loadCategoryAttributes(category.id) { attributes ->
            if (attributes.isNotEmpty()) {
                onAttributeSelected(attributes.first())
            }
            promotionViewModel.setAttributes(attributes)
        }
    }

    lateinit var binding: ActivityShoppingBinding
    /**
     * Set only in onCreate after a user is found.
     */
    lateinit var session: User

    private val shoppingViewModel by viewModels<ShoppingViewModel2>()
    private val homeViewModel by viewModels<HomeViewModel>()
    private val categoryViewModel by viewModels<ShoppingCategoryViewModel>()
    private val promotionViewModel by viewModels<AttributesViewModel>()
    private val myPageViewModel by viewModels<MyPageViewModel>()

    private val screenName: String = "shopping"

    private var loadingDialog: LoadingSpinner? = null

    @Inject
    lateinit var createProductDetailIntent: IngredientNavigator

    /**
     * Created lazily, so its click and impression callbacks can reach the view models once the
     * activity exists.
     */
    private val productAdapter: GoodsAdapter by lazy {
        GoodsAdapter(
            clickListener = { position -> onProductClick(position) },
            onImpression = { position, saleGoods -> logProductImpression(position, saleGoods) }
        )
    }

    /**
     * Built lazily and added to the app bar in setupRecyclerView. Its label is set from the
     * selectedOrders observer.
     */
    private val sortBar: SortBarView by lazy {
        SortBarView(this).apply {
            setOnOrderClickListener {
                EventLogger.log(
                    this@ShoppingActivity,
                    LogEvent.EventType.UI_CLICK,
                    bundleOf("ui_name" to "sort_btn")
                )
                showSortSheet()
            }

            layoutParams = AppBarLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                // The scroll and enterAlways flags let the bar scroll away with the list and come
                // back on any downward scroll.
                scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_shopping)
        binding.root.applyInsets()

        // If there is no user, the activity goes to login and returns early, so no observers,
        // toolbar or list are set up.
        session = myPageViewModel.getUser() ?: return navigateToLogin()

        // Default sort orders are set before observing, so the selectedOrders observer first gets
        // orders that getOrderDisplayName can map. handleIntent may replace them next.
        shoppingViewModel.setOrders(sortOptions.first().orders)

        observeViewModels()
        setupToolbar()
        handleIntent(intent)
        setupRecyclerView()

        fetchPromotions()
    }

    override fun onDestroy() {
        super.onDestroy()
        loadingDialog?.dismiss()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
        // Syncs the filter view with the category code that handleIntent may have just changed.
        binding.categoryFilter.select(shoppingViewModel.categoryCode)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        homeViewModel.sendIntent(ScrollToTopEffect)
    }

    // 뷰모델 관찰 설정
    private fun observeViewModels() {
        // Collects badge counts until lifecycleScope is cancelled when the activity is destroyed.
        lifecycleScope.launch {
            homeViewModel.badgeCountFlow.collect { badgeCount ->
                binding.toolbarWrapper.updateCartBadge(badgeCount)
            }
        }

        // getOrderDisplayName throws if the orders are not one of sortOptions.
        shoppingViewModel.selectedOrders.observe(this) { orders ->
            sortBar.orderDisplayName = getOrderDisplayName(orders)
        }

        shoppingViewModel.products.observe(this) { products ->
            productAdapter.submitItems(products)
        }

        // The category and attribute loaders both write into the same shopping loading flag, so
        // the last value reported takes effect.
        categoryViewModel.loading.observe(this) { loading ->
            shoppingViewModel.setLoading(loading)
        }

        categoryViewModel.categories.observe(this) { promotions ->
            val categoryItems = shoppingViewModel.toCategoryItems(promotions)
            binding.categoryFilter.setCategories(categoryItems, shoppingViewModel.categoryCode)
            // The category and sort app bar is hidden when there are no categories.
            binding.appbarCategorySort.visibility = if (categoryItems
                    .isEmpty()
            ) View.GONE else View.VISIBLE
        }

        shoppingViewModel.errors.observe(this) { _ ->
            showError()
        }

        shoppingViewModel.loading.observe(this) { loading ->
            if (loading) {
                // The spinner is created once and reused. It is hidden between loads and dismissed
                // only in onDestroy.
                if (loadingDialog == null)
                    loadingDialog = LoadingSpinner.create(this)

                loadingDialog?.show()
            } else {
                loadingDialog?.hide()
            }
        }

        promotionViewModel.loading.observe(this) { loading ->
            shoppingViewModel.setLoading(loading)
        }
    }

    // 인텐트 처리
    private fun handleIntent(intent: Intent) {
        // A missing extra leaves the category code unchanged. An extra that is blank or not a
        // known code is stored as an empty string.
        intent.getStringExtra("categoryCode")?.let { code ->
            val actualCode = if (code.isNotBlank() &&
                (CategoryItem.isKnownCode(code) || CategoryCodes.isKnown(code))) {
                // 베이비/남성 카테고리는 기본 코드만 사용
                val codes = code.split(":")
                // Only a code with two parts whose first part is the baby or man default code is
                // cut down to that first part. For example, with B as the baby default code, "B:3"
                // becomes "B". Any other known code, such as "B:3:1", is kept as is.
                if (codes.size == 2 &&
                    (codes[0] == CategoryCodes.BabyCategory.defaultCode ||
                            codes[0] == CategoryCodes.ManCategory.defaultCode)) {
                    codes[0]
                } else {
                    code
                }
            } else {
                ""// 유효하지 않은 카테고리 코드는 빈 문자열로 대체
            }
            shoppingViewModel.setCategoryCode(actualCode)
        }

        // An orderType that matches no sort option's extraValue falls back to the RECOMMEND
        // orders.
        intent.getStringExtra("orderType")?.let { type ->
            val orderType = sortOptions.find { it.extraValue == type }?.orders
                ?: SortOption.RECOMMEND.orders
            shoppingViewModel.setOrders(orderType)
        }
    }

    private fun setupToolbar() {
        binding.toolbarWrapper.apply {
            setTitle(R.string.valrazo_shopping)
            setTitleEnabled()
            addAction(CustomToolbarWrapper.ToolbarAction.SEARCH)
            addAction(CustomToolbarWrapper.ToolbarAction.CART)
        }
    }

    private fun setupRecyclerView() {
        binding.goodsList.apply {
            overScrollMode = View.OVER_SCROLL_NEVER
            // Clears old listeners first, so only this listener calls onListScrolled.
            clearOnScrollListeners()
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    onListScrolled(recyclerView)
                }
            })
            adapter = productAdapter
        }
        binding.appbarCategorySort.addView(sortBar)
        binding.categoryFilter.setCategoryFilterListener(this)
        binding.composeView.setContent {
            ShoppingComposeContent(
                attributesViewModel = promotionViewModel,
                viewModel = shoppingViewModel,
                onAttributeSelected = { attribute -> onAttributeChanged(attribute) }
            )
        }

        binding.composeShadow.setContent {
            ShoppingShadow()
        }

        //스크롤 탑 버튼
        binding.scrollToTop.setOnClickListener {
            // Stops any fling first, so the list does not keep moving after the jump to the top.
            // The app bar is then expanded without animation.
            binding.goodsList.stopScroll()
            (binding.goodsList.layoutManager as GridLayoutManager).scrollToPositionWithOffset(0, 0)
            binding.appbarCategorySort.setExpanded(true, false)

            EventLogger.log(this, LogEvent.EventType.UI_CLICK, bundleOf("ui_name" to "scroll_to_top_btn"))
        }
    }

    private fun onListScrolled(recyclerView: RecyclerView) {
        val layoutManager2 = recyclerView.layoutManager as GridLayoutManager
        // Returns -1 when no item is fully visible, which keeps the shadow shown.
        val firstCompletelyVisible = layoutManager2.findFirstCompletelyVisibleItemPosition()
        val firstVisible = layoutManager2.findFirstVisibleItemPosition()
        // For example, if items 16 to 19 are visible, visibleCount is 4. With 20 items, 16 + 4 >=
        // 20, so goods are refreshed.
        val visibleCount = layoutManager2.findLastVisibleItemPosition() + 1 - firstVisible
        val itemCount = productAdapter.itemCount

        binding.composeShadow.visibility =
            if (firstCompletelyVisible > 0) View.GONE else View.VISIBLE
        binding.scrollToTop.visibility =
            if (firstVisible > 0) View.VISIBLE else View.GONE

        // 목록 끝에 닿으면 다음 상품을 불러온다
        if (firstVisible + visibleCount >= itemCount && productAdapter.itemCount > 0) {
            refreshGoods()
        }
    }

    private fun onProductClick(position: Int) {
        // The position comes from the adapter callback and must index an existing item.
        val item = productAdapter.getItem(position).goods
        val promotionId = shoppingViewModel.categoryCode

        // creative_name is a JSON array built from the value field of each entry in item.value.
        // promotion_id is the current category code.
        val logEvent = bundleOf(
            "index" to position,
            "creative_name" to Gson().toJson(item.value.map { it.value }),
            "promotion_id" to promotionId,
            "item_type" to "goods",
            "item_id" to item.id.toString()
        )

        // stamp_id and product_attribute_id are added only when they are non-null.
        item.stamp?.let { stamp ->
            logEvent.putInt("stamp_id", stamp.id)
        }

        shoppingViewModel.productAttributeId?.let {
            logEvent.putInt("product_attribute_id", it.toInt())
        }

        EventLogger.log(this, LogEvent.EventType.PRODUCT_CLICK, logEvent)

        openProductDetail(item)
    }

    /**
     * Used when the first attribute of a newly selected category is applied. It takes the same
     * path as a tap in the Compose row.
     */
    private fun onAttributeSelected(attribute: Attribute) {
        onAttributeChanged(attribute)
    }

    /**
     * Stores the attribute, logs it, then reloads goods with the new filter.
     */
    private fun onAttributeChanged(productAttribute: Attribute) {
        shoppingViewModel.selectAttribute(productAttribute)
        logAttributeFilter(productAttribute)
        refreshGoods()
    }

    /**
     * newName is a display name from the sort sheet. An unknown name throws in getOrdersByName.
     * The log joins the order names with commas, for example "A,B".
     */
    private fun onSortOptionSelected(newName: String) {
        val selectedOrders = getOrdersByName(newName)
        EventLogger.log(
            this,
            LogEvent.EventType.GOODS_FILTER_AND_SORT,
            bundleOf(
                "ui_name" to "sort_option",
                "category_code" to shoppingViewModel.categoryCode,
                "sort_option" to selectedOrders.joinToString(",") { order -> order.name }
            )
        )

        shoppingViewModel.setOrders(selectedOrders)
        refreshGoods()
    }

    private fun showSortSheet() {
        val sorts: MutableList<Sort> = mutableListOf()

        // Each Sort gets its index in sortOptions. A tooltip is added only when the option has
        // tooltip text, under a fixed title.
        for (i in sortOptions.indices) {
            val lyricalSort = sortOptions[i]
            var toolTip: Sort.ToolTip? = null
            lyricalSort.tooptip?.let { tooltipText ->
                toolTip = Sort.ToolTip("정렬 기준", tooltipText)
            }
            sorts.add(Sort(i, lyricalSort.displayName, toolTip))
        }

        // The current selection is found by matching the sort bar's label. If nothing matches, the
        // sheet opens on the first option.
        val selectedSortIndex = sorts.indexOfFirst { sort ->
            sort.name == sortBar.orderDisplayName
        }

        val index = if (selectedSortIndex >= 0) selectedSortIndex else 0

        ProductSortBottomSheet.newInstance(sorts, index, object : ProductSortBottomSheet.OnChangeSortListener {
            override fun onSortChanged(selectedSort: Sort) {
                onSortOptionSelected(selectedSort.name)
            }
        }).show(supportFragmentManager, "ProductSortBottomSheet")
    }

    /**
     * Orders are matched by list equality against sortOptions. Anything else throws
     * IllegalStateException.
     */
    fun getOrderDisplayName(orders: List<*>): String =
        sortOptions.find { it.orders == orders }?.displayName ?: error("not supported order")

    /**
     * The reverse lookup, from display name to orders. An unknown name throws.
     */
    fun getOrdersByName(name: String) =
        sortOptions.find { it.displayName == name }?.orders ?: error("not supported order")

    private fun fetchPromotions() {
        categoryViewModel.fetchCategories()
    }

    private fun refreshGoods() {
        shoppingViewModel.refresh()
    }

    private fun showError() {
        showNetworkAlertDialog()
    }

    override fun getToolbar(): Toolbar {
        return binding.toolbarWrapper.toolbar
    }

    override fun getScreenNameValue(): String {
        return screenName
    }

    private fun openProductDetail(saleGoods: Goods) {
        // REORDER_TO_FRONT brings an existing detail activity to the front instead of stacking a
        // new one.
        createProductDetailIntent.openIngredient(this, saleGoods.id).apply {
            this.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        }.let {
            startActivity(it)
        }
    }

    private fun logAttributeFilter(productAttribute: Attribute) {
        // Nothing is logged when the attribute has no id.
        productAttribute.id?.let { attributeId ->
            EventLogger.log(
                this,
                LogEvent.EventType.GOODS_FILTER_AND_SORT,
                bundleOf(
                    "ui_name" to "goods_category_option",
                    "category_code" to shoppingViewModel.categoryCode,
                    "sort_option" to shoppingViewModel.selectedOrders.value,
                    "product_attribute_id" to attributeId
                )
            )
        }
    }

    /**
     * Called by the adapter for each impression. It builds the same fields as the click log, under
     * the PRODUCT_IMPRESSION event type.
     */
    private fun logProductImpression(position: Int, saleGoods: Goods) {
        val logEvent = bundleOf(
            "index" to position,
            "item_type" to "goods",
            "item_id" to saleGoods.id.toString(),
            "creative_name" to Gson().toJson(saleGoods.value.map { it.value }),
            "promotion_id" to shoppingViewModel.categoryCode
        )

        saleGoods.stamp?.let { stamp ->
            logEvent.putInt("stamp_id", stamp.id)
        }

        shoppingViewModel.productAttributeId?.let {
            logEvent.putInt("product_attribute_id", it.toInt())
        }

        EventLogger.log(this, LogEvent.EventType.PRODUCT_IMPRESSION, logEvent)
    }

    /**
     * Builds an intent that opens this activity. It sets the category code and order type extras
     * that handleIntent reads.
     */
    class IntentFactory() : LoginNavigator {
        override fun openLogin(context: Context, categoryCode: String?, orderType: String?): Intent =
            Intent(context, ShoppingActivity::class.java).apply {
                categoryCode?.let {
                    // Blank values are left out, so handleIntent sees no extra and keeps its
                    // current state.
                    if (it.isNotBlank()) putExtra("categoryCode", it)
                }
                orderType?.let {
                    if (it.isNotBlank()) putExtra("orderType", it)
                }
            }
    }

    companion object {
        /**
         * The order matters: the first entry is the default set in onCreate and the sheet's
         * fallback, and list indices become the Sort indices.
         */
        private val sortOptions = listOf(
            SortOption.RECOMMEND,
            SortOption.HIGH,
            SortOption.DISCOUNT,
            SortOption.CHEAP
        )
    }
}
