/*
 * Shows the product results of a text search as a paged RecyclerView, with a header row, Compose
 * filter tabs and a filter bottom sheet, and either opens product detail or returns a picked
 * product to the calling activity. Search state lives in view models shared with the parent
 * fragment: changes to the selected filters, the sort order or the scroll position call
 * loadProducts, and the LiveData result comes back through showProducts. The list and scroll state
 * are kept in fragment fields: currentPage, isPaging, totalItemCount, orderId and searchTerm.
 * readArguments must run in onCreate before the view exists, and the observers and collectors
 * start in onViewCreated. Most steps also send analytics events through logEvent.
 */
package kr.co.dralero.valrazo.presentation.search.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.core.view.updateLayoutParams
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.asFlow
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.BaseViewModel
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import app.productdetail.databinding.FragmentTextSearchResultProductBinding
import javax.inject.Inject
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.R
import category.CategoryRepository
import product.ProductRepository
import kr.co.dralero.valrazo.presentation.common.adapter.TextSearchProductAdapter
import kr.co.dralero.valrazo.presentation.dialog.AppDialog
import kr.co.dralero.valrazo.presentation.dialog.AppDialogBuilder
import kr.co.dralero.valrazo.presentation.log.LogEvent
import kr.co.dralero.valrazo.presentation.log.logEvent
import kr.co.dralero.valrazo.presentation.productexplore.ProductSortBottomSheet
import kr.co.dralero.valrazo.presentation.productexplore.model.Sort
import kr.co.dralero.valrazo.presentation.recentlyviewed.ProductDetailResultContract
import kr.co.dralero.valrazo.presentation.recentlyviewed.RecentlyViewedViewModel
import kr.co.dralero.valrazo.presentation.search.view.compose.ProductFilterBottomSheet
import kr.co.dralero.valrazo.presentation.search.viewmodel.OrderViewModel as SortOrderViewModel
import kr.co.dralero.valrazo.presentation.search.viewmodel.SearchViewModel as TextSearchProductViewModel
import kr.co.dralero.valrazo.presentation.search.viewmodel.TextSearchViewModel
import kr.co.dralero.valrazo.presentation.thirdparty.braze.BrazeManager as MyBraze
import kr.co.dralero.valrazo.presentation.util.hideKeyboard
import kr.co.dralero.valrazo.presentation.util.showNetworkError
import kr.co.valrazo.designsystem.simulator.component.loadingspinner.LoadingSpinner
import kr.co.valrazo.designsystem.template.bottomSheet.rememberBottomSheetState
import logging.ImpressionLogger
import app.intent.IngredientNavigator as CreateProductDetailIntent
import productdata.FilterType
import productdata.NoResultMessage
import productdata.Product
import productdata.ProductFilter
import productdata.SearchMetadata
import search.model.TextSearchProduct
import sortorder.SortOrder

@AndroidEntryPoint
class TextSearchResultProductFragment : Hilt_TextSearchResultProductFragment() {

    /**
     * Scoped to the parent fragment, so it is shared with the parent and with any sibling
     * fragments scoped the same way; requireParentFragment throws if this fragment is not nested.
     */
    private val searchViewModel: TextSearchViewModel by viewModels({ requireParentFragment() })
    /**
     * Also scoped to the parent: filters, sort orders, search results and loading state all come
     * from this shared instance.
     */
    internal val queryViewModel: TextSearchProductViewModel by viewModels({ requireParentFragment() })
    /**
     * Scoped to this fragment; its selectedSortOrder event is what actually triggers a re-sort and
     * reload.
     */
    private val orderViewModel: SortOrderViewModel by viewModels()
    internal val recentlyViewedViewModel: RecentlyViewedViewModel by viewModels()

    @Inject
    lateinit var productRepository: ProductRepository

    @Inject
    lateinit var categoryRepository: CategoryRepository

    @Inject
    lateinit var createProductDetailIntent: CreateProductDetailIntent

    @Inject
    lateinit var myBraze: MyBraze

    /**
     * Set on the first result and never reset, so logBrazeSearch reports once per fragment
     * instance, not once per page or per filter change.
     */
    private var hasLoggedSearch: Boolean = false

    internal lateinit var binding: FragmentTextSearchResultProductBinding

    private lateinit var adapter: TextSearchProductAdapter

    /**
     * Lazy, so the header is built on first use; its callback opens the sort sheet.
     */
    val headerAdapter: TextSearchResultHeaderAdapter by lazy {
        TextSearchResultHeaderAdapter { showSortBottomSheet() }
    }

    /**
     * Zero means the first page: loadProducts and showProducts treat page 0 as a fresh search and
     * rebuild the adapter.
     */
    private var currentPage: Int = 0
    /**
     * True from the moment a request is sent until a non-empty page arrives; while it is true the
     * scroll listener asks for no further pages.
     */
    private var isPaging: Boolean = false
    /**
     * The server total from the first page's metadata, used as the upper bound for paging.
     */
    private var totalItemCount: Int = 0

    var searchTerm: String = ""
        private set

    /**
     * Assigned only in readArguments, so it must run before any code reads this lateinit.
     */
    private lateinit var orderId: String

    /**
     * Read from the arguments; the values 89, 91, 92 and 93 change what a product click does, and
     * 0 is the default when the key is missing.
     */
    private var selectionRequest: Int = 0

    private var listener: OnTextSearchProductListener? = null

    /**
     * Built once, on first access, from the view model's title and message; the PigmentReviewEvent
     * handler fills in default texts before it first reads this, and later changes to those texts
     * do not reach the built dialog.
     */
    private val invalidCategoryDialog: AppDialog by lazy {
        AppDialogBuilder(requireContext())
            .setTitle(queryViewModel.invalidCategoryTitle)
            .setMessage(queryViewModel.invalidCategoryContent)
            .setPositiveButton(R.string.check) { dialog, _ -> dialog.dismiss() }
    }

    private val loadingSpinnerDialog: LoadingSpinner by lazy {
        LoadingSpinner.create(requireActivity())
    }

    /**
     * Registered as a field initializer so registration happens before the fragment is started,
     * which the Activity Result API requires.
     */
    private val productDetailLauncher =
        registerForActivityResult(ProductDetailResultContract()) { result: Int ->
            handleRecentlyViewedResult(result)
        }

    inner class ScrollListener : RecyclerView.OnScrollListener() {

        /**
         * Asks for the next page when the last visible row is within 3 rows of the end of the
         * product adapter and more products exist on the server. Example: totalItemCount 100, 20
         * loaded, 6 visible: a first visible position of 12 gives 12+3+6 = 21 >= 20 and loads the
         * next page, while 10 gives 19 and does not.
         */
        fun loadNextPageIfNeeded(firstVisibleItem: Int, visibleItemCount: Int) {
            if (isPaging) return
            if (adapter.itemCount != 0 && adapter.itemCount < totalItemCount) {
                // No loading while scrolled to the very top, or when no item position is known yet
                // (-1).
                if (firstVisibleItem <= 0) return
                if (firstVisibleItem + 3 + visibleItemCount >= adapter.itemCount &&
                    adapter.itemCount >= visibleItemCount
                ) {
                    // The page is advanced before the request, so loadProducts sends the new page
                    // number.
                    currentPage += 1
                    loadProducts()
                }
            }
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // Any change of scroll state, including the start of a drag, closes the soft keyboard.
            activity?.hideKeyboard()
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)

            // A layout manager that is not linear silently skips paging and the scroll-to-top
            // logic.
            val layoutManager =
                recyclerView.layoutManager as? LinearLayoutManager ?: return

            val visibleItemCount = layoutManager.childCount
            val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()

            loadNextPageIfNeeded(firstVisibleItemPosition, visibleItemCount)

            binding.scrollToTopButton.visibility =
                if (firstVisibleItemPosition > 0) View.VISIBLE else View.GONE

            // Tells the shared search view model the scroll direction; a dy of zero counts as not
            // scrolling down.
            searchViewModel.setScrollingDown(dy > 0)
        }
    }

    private fun handleRecentlyViewedResult(resultCode: Int) {
        // Negative result codes are dropped; any other value is reported to the recently viewed
        // model as a viewed product.
        resultCode.takeIf { it > -1 }?.let {
            recentlyViewedViewModel.onAction(RecentlyViewedViewModel.Action.ProductViewed(it))
        }
    }

    private fun dismissLoading() {
        // Showing or dismissing a dialog while the activity is finishing is skipped.
        if (!requireActivity().isFinishing) {
            loadingSpinnerDialog.dismiss()
        }
    }

    private fun showLoading() {
        if (!requireActivity().isFinishing) {
            loadingSpinnerDialog.show()
        }
    }

    private fun isLoadingShowing(): Boolean = loadingSpinnerDialog.isShowing

    private fun setupListeners() {
        // A new ScrollListener is created for each view, so it always works on the current
        // binding.
        binding.recyclerView.addOnScrollListener(ScrollListener())

        binding.scrollToTopButton.setOnClickListener {
            // Jumps to the top first, then the smooth scroll settles there, and expanding the app
            // bar makes the collapsed header visible again.
            val layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
            layoutManager.scrollToPositionWithOffset(0, 0)
            binding.recyclerView.smoothScrollToPosition(0)
            binding.appBarLayout.setExpanded(true)
            requireContext().logEvent(
                LogEvent.EventType.UI_CLICK,
                bundleOf("ui_name" to "scroll_to_top_btn")
            )
        }
    }

    private fun observeViewModels() {
        // Logs each result count the view model emits, together with the current search term.
        queryViewModel.searchResultCount.observe(viewLifecycleOwner) { count ->
            requireContext().logEvent(
                LogEvent.EventType.PRODUCT_SEARCH_RESULT_VIEW,
                bundleOf(
                    "ui_name" to "search_result_list",
                    "search_contents_option" to "product",
                    "search_term" to searchTerm,
                    "response_product" to count
                )
            )
        }

        // Each result, either the first page or a later one, goes to showProducts; currentPage
        // decides whether the adapter is rebuilt or extended.
        queryViewModel.searchResult.observe(viewLifecycleOwner) { (textSearchProduct, goodsPointsMap) ->
            dismissLoading()
            textSearchProduct.logSearchResponse(searchTerm)
            val products = textSearchProduct.items
            showProducts(
                textSearchProduct.metadata,
                products,
                goodsPointsMap,
                textSearchProduct.noResultMessage,
                currentPage == 0
            )
            // Only a non-empty page clears isPaging; after an empty page no more pages are
            // requested until loadProducts runs again.
            if (products.isNotEmpty()) {
                isPaging = false
            }
            logBrazeSearch(textSearchProduct)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // selectedFilters is a StateFlow, so drop(1) skips the value delivered on collection
            // and only later filter changes are logged.
            queryViewModel.selectedFilters.drop(1).collect {
                logFilterAndSort(orderId, false)
            }
        }

        // Shows or hides the same spinner that loadProducts and the search result handler control,
        // so each path checks isShowing first.
        queryViewModel.isLoading.observe(viewLifecycleOwner) { loading ->
            if (loading) {
                if (!isLoadingShowing()) {
                    showLoading()
                }
            } else {
                dismissLoading()
            }
        }

        // getContentIfNotHandled yields an event only once, so a resubscribed observer does not
        // show the error or the dialog again.
        queryViewModel.action.observe(viewLifecycleOwner) { event ->
            when (event.getContentIfNotHandled()) {
                is BaseViewModel.NetworkErrorAction -> requireActivity().showNetworkError()
                is TextSearchProductViewModel.PigmentReviewEvent -> {
                    // Resource texts are used only when the view model has no title or message;
                    // the code string must parse as an integer or toInt throws.
                    if (queryViewModel.invalidCategoryTitle.isEmpty() ||
                        queryViewModel.invalidCategoryContent.isEmpty()
                    ) {
                        queryViewModel.invalidCategoryTitle =
                            getString(R.string.event_validate_category_title)
                        queryViewModel.invalidCategoryContent =
                            getString(R.string.event_validate_category_content)
                        queryViewModel.invalidCategoryCode =
                            getString(R.string.event_validate_category_code).toInt()
                    }
                    if (!invalidCategoryDialog.isShowing()) {
                        invalidCategoryDialog.show()
                        // Only for this code is the popup's appearance logged; the dialog itself
                        // shows for any code.
                        if (queryViewModel.invalidCategoryCode == 60024) {
                            requireContext().logEvent(
                                LogEvent.EventType.UI_SHOW,
                                bundleOf("ui_name" to "wrong_product_selection_popup")
                            )
                        }
                    }
                }
                else -> Unit
            }
        }

        // Updates the sort label in header row 0 when the orders list arrives; if no order matches
        // orderId, the header keeps its old label.
        queryViewModel.sortOrders.observe(viewLifecycleOwner) { orders ->
            val selectedOrder = orders.firstOrNull { it.id == orderId }
            if (selectedOrder != null) {
                headerAdapter.setSortName(selectedOrder.name)
                headerAdapter.notifyItemChanged(0)
            }
        }

        orderViewModel.selectedSortOrder.observe(viewLifecycleOwner) { event ->
            val order = event.getContentIfNotHandled()
            // Picking the order that is already active does nothing, so reopening the sheet and
            // choosing the same item causes no reload.
            if (order != null && orderId != order.id) {
                // orderId must change before loadProducts, because the request reads it;
                // currentPage is reset so the new order starts from page 0.
                orderId = order.id
                headerAdapter.setSortName(order.name)
                headerAdapter.notifyItemChanged(0)
                queryViewModel.setSortOrder(order)
                currentPage = 0
                loadProducts()
                logFilterAndSort(order.id)
            }
        }
    }

    private fun handleProductClick(product: Product, position: Int) {
        // selectionRequest codes for opening this screen to pick a product
        when (selectionRequest) {
            // Returns the encrypted product id to the calling activity as RESULT_OK and also logs
            // the selection; only this code logs, and a missing productId is logged as 0.
            89 -> {
                activity?.let {
                    it.hideKeyboard()
                    it.finishWithProductId(product.encryptedProductId)
                }
                logReviewProductSelected(position, product.productId ?: 0)
            }
            91 -> {
                activity?.let {
                    it.hideKeyboard()
                    it.finishWithProductId(product.encryptedProductId)
                }
            }
            // Here the activity finishes only from the validateProduct callback, so nothing is
            // returned until the view model calls it.
            92 -> {
                activity?.let { activity ->
                    activity.hideKeyboard()
                    queryViewModel.validateProduct(product.encryptedProductId) {
                        activity.finishWithProductId(product.encryptedProductId)
                    }
                }
            }
            93 -> {
                activity?.let {
                    it.hideKeyboard()
                    it.finishWithProductId(product.encryptedProductId)
                }
            }
            else -> {
                // The default path, also taken for selectionRequest 0; a missing productId is sent
                // to the detail screen as -1.
                openProductDetail(product.encryptedProductId, product.productId ?: -1)
                logProductClick(product.encryptedProductId, position)
            }
        }
    }

    private fun logReviewProductSelected(index: Int, itemId: Int) {
        requireContext().logEvent(
            LogEvent.EventType.UI_CLICK,
            bundleOf(
                "event_name_hint" to "review_product_selected",
                "ui_name" to "review_product_search",
                "item_id" to itemId,
                "index" to index
            )
        )
    }

    /**
     * Writes the ui name and search term into the caller's bundle before logging, so the bundle
     * passed in is changed.
     */
    private fun Context.logRelatedProductClick(event: Bundle) {
        event.putString("ui_name", "product_related_product_reco")
        event.putString("search_term", searchTerm)
        logEvent(LogEvent.EventType.PRODUCT_CLICK, event)
    }

    private fun Context.logRelatedProductImpression(event: Bundle) {
        event.putString("ui_name", "product_related_product_reco")
        event.putString("search_term", searchTerm)
        logEvent(LogEvent.EventType.PRODUCT_IMPRESSION, event)
    }

    private fun logProductImpression(index: Int, productId: Int?) {
        // Impressions for selection code 89 are logged as UI impressions without item_type or
        // search_term; all other codes log product impressions.
        val isReviewProductSearch = selectionRequest == 89
        val eventName =
            if (isReviewProductSearch) LogEvent.EventType.UI_IMPRESSION else LogEvent.EventType.PRODUCT_IMPRESSION
        val uiName =
            if (isReviewProductSearch) "review_product_search" else "product_search_result_item"
        val context = requireContext()
        val bundle = bundleOf("item_id" to productId, "index" to index, "ui_name" to uiName)
        if (!isReviewProductSearch) {
            bundle.putString("item_type", "product")
            bundle.putString("search_term", searchTerm)
        }
        context.logEvent(eventName, bundle)
    }

    private fun observeFlows() {
        viewLifecycleOwner.lifecycleScope.launch {
            // The adapter reads recently viewed state from the view model, so each change redraws
            // every row; before the first result there is no adapter to redraw.
            recentlyViewedViewModel.recentlyViewedProducts.collect {
                if (::adapter.isInitialized) {
                    adapter.notifyDataSetChanged()
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // This collector also makes the first request: the StateFlow delivers its current
            // value on collection, which calls loadProducts with page 0. Later emissions reload
            // only when the list of filter values changes, not when only names change.
            queryViewModel.selectedFilters
                .distinctUntilChangedBy { filters -> filters.map { it.value } }
                .collect {
                    currentPage = 0
                    loadProducts()
                }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            queryViewModel.selectedOrder.asFlow().collect(HistoryCollector(this@TextSearchResultProductFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            queryViewModel.selectedFilters.collect(RecentlyViewedCollector(this@TextSearchResultProductFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // The header shows the filter-applied state, so row 0 is redrawn whenever that flag
            // changes value.
            queryViewModel.isFilterApplied.distinctUntilChanged().asFlow().collect {
                headerAdapter.notifyItemChanged(0)
            }
        }
    }

    private fun showSortBottomSheet() {
        val orders = queryViewModel.sortOrders.value
        // Stays 0 when orderId is not in the list, so the sheet then marks the first order.
        var currentPosition = 0
        // Sort entries are indexed by their position in the order list, and only orders with a
        // description get a tooltip.
        val sortList = orders?.mapIndexed { position, order ->
            if (orderId == order.id) {
                currentPosition = position
            }
            val toolTip = if (order.description.isNotEmpty()) {
                Sort.ToolTip(getString(R.string.bap_sort_by), order.description)
            } else {
                null
            }
            Sort(position, order.name, toolTip)
        } ?: emptyList()

        ProductSortBottomSheet
            .newInstance(
                sortList,
                currentPosition,
                object : ProductSortBottomSheet.OnChangeSortListener {
                    override fun onSortChanged(sort: Sort) {
                        // The chosen entry is matched back to an order by name, so with duplicate
                        // names the first one wins; the choice goes through orderViewModel so the
                        // selectedSortOrder observer does the reload.
                        val summaryList = queryViewModel.sortOrders.value ?: return
                        val selectedOrder = summaryList.firstOrNull { it.name == sort.title }
                        if (selectedOrder != null) {
                            orderViewModel.selectSortOrder(selectedOrder)
                        }
                    }
                }
            )
            .show(childFragmentManager, "ProductSortBottomSheet")
    }

    private fun Context.startGoodsDetail(goodsId: Int) {
        startActivity(createProductDetailIntent.goodsIntent(this, goodsId))
    }

    private fun Context.startProductDetail(productId: Int) {
        startActivity(createProductDetailIntent.productIntent(this, productId))
    }

    /**
     * Makes the list and header visible, then either starts a new list (first fetch) or appends a
     * page. A first fetch stores the server total, copies the items and points into mutable
     * containers the adapter can extend, and wraps header and products in a ConcatAdapter, so
     * position 0 is always the header row. Afterwards the empty-state check runs on the product
     * count.
     */
    fun showProducts(
        metadata: SearchMetadata,
        products: List<TextSearchProduct.Item>,
        goodsPointsMap: Map<Int, Int>,
        noResultMessage: NoResultMessage?,
        isFirstFetch: Boolean
    ) {
        binding.recyclerView.visibility = View.VISIBLE
        binding.additionalHeaderContainer.visibility = View.VISIBLE
        headerAdapter.setVisible(true)
        // Fallback results hide the sort control.
        headerAdapter.setSortVisible(!metadata.isFallback)
        if (isFirstFetch) {
            totalItemCount = metadata.totalCount
            val context = requireContext()
            val productList = ArrayList(products)
            val pointsMap = goodsPointsMap.toMutableMap()
            val clickListener = object : TextSearchProductAdapter.OnProductClickListener {
                override fun onProductClick(product: Product, position: Int) {
                    handleProductClick(product, position)
                }
            }
            val parent = binding.recyclerView.parent
            adapter = TextSearchProductAdapter(
                context,
                productList,
                pointsMap,
                recentlyViewedViewModel,
                clickListener,
                { parent },
                { index: Int, product: Product -> logProductImpression(index, product.productId) }
            )
            headerAdapter.setVisible(true)
            headerAdapter.setTotalCount(totalItemCount)
            adapter.setBannerInfo(metadata.bannerInfo)
            // Replacing the whole adapter on every page-0 result drops the old list and its scroll
            // position.
            binding.recyclerView.adapter = ConcatAdapter(headerAdapter, adapter)
        } else {
            adapter.addProducts(products, goodsPointsMap)
        }
        // Uses the product adapter's count, so the header row never counts as a result.
        updateNoResultState(adapter.itemCount, noResultMessage)
        headerAdapter.notifyItemChanged(0)
    }

    fun logProductClick(encryptedProductId: String, position: Int) {
        requireContext().logEvent(
            LogEvent.EventType.PRODUCT_CLICK,
            bundleOf(
                "ui_name" to "product_search_result_item",
                "item_type" to "product",
                "item_id" to encryptedProductId,
                "index" to position,
                "search_term" to searchTerm
            )
        )
    }

    /**
     * Reports the total count and the product with the most reviews (the first one on ties). With
     * no items it sends an empty name and zeros.
     */
    fun logBrazeSearch(textSearchProduct: TextSearchProduct) {
        if (hasLoggedSearch) return
        hasLoggedSearch = true
        val topProduct = textSearchProduct.items
            .map { it.product }
            .maxByOrNull { it.reviewCount }
        myBraze.logSearchProduct(
            requireContext(),
            textSearchProduct.metadata.totalCount,
            topProduct?.name ?: "",
            topProduct?.productId ?: 0,
            topProduct?.reviewCount ?: 0,
            searchTerm
        )
    }

    fun readArguments() {
        // Without arguments nothing is read and orderId stays unassigned; newInstance always sets
        // arguments.
        arguments ?: return
        selectionRequest = requireArguments().getInt(KEY_SELECTION_REQUEST)
        // An empty query leaves searchTerm at its default instead of overwriting it.
        requireArguments().getString("searchQuery")
            ?.takeIf { it.isNotEmpty() }
            ?.let { searchTerm = it }

        val categoryCode = arguments?.getString("categoryCode") ?: ""
        // Runs on the fragment's lifecycle, not the view's, and keeps collecting: each time the
        // product filters include a category filter whose value equals the argument's code, that
        // filter is applied as a search.
        lifecycleScope.launch {
            queryViewModel.productFilters.collect { filters ->
                val categoryFilters = filters.filter {
                    it.key == "selectedCategoryCode" && it.value == categoryCode
                }
                if (categoryFilters.isNotEmpty()) {
                    applyFilters(categoryFilters)
                }
            }
        }

        // Falls back to the default sort order when no order was passed.
        orderId = requireArguments().getString("order") ?: SortOrder.default.id
    }

    /**
     * Flags are sent as 1 or 0: response3 for related products, response5 for a banner, response6
     * for a fallback result; response4 is always 0.
     */
    fun TextSearchProduct.logSearchResponse(searchQuery: String) {
        requireContext().logEvent(
            LogEvent.EventType.SERVER_RESPONSE,
            bundleOf(
                "response_name" to "product_search_result",
                "response" to metadata.totalCount,
                "response2" to searchQuery,
                "response3" to if (relatedProducts.isNotEmpty()) 1 else 0,
                "response4" to 0,
                "response5" to if (banner == null) 0 else 1,
                "response6" to if (metadata.isFallback) 1 else 0
            )
        )
    }

    /**
     * Reduces the selected filters to short codes. Example: a UNIQUE filter valued HHSHP, one
     * category and two brands give filter_option ["HHSHP","CATEG","BRAND"]. A UNIQUE value not
     * found in filterCodes is dropped, and brand_option lists at most 10 brand values.
     */
    fun logFilterAndSort(orderId: String, isOrder: Boolean = true) {
        val selectedFilters = queryViewModel.selectedFilters.value
        val uniqueFilters = selectedFilters.filter { it.type == FilterType.UNIQUE }
        val categoryFilters = selectedFilters.filter { it.key == "selectedCategoryCode" }
        val brandFilters = selectedFilters.filter { it.key == "brands" }
        val filterCodes = mapOf(
            "HHSHP" to "HHSHP",
            "selectedCategoryCode" to "CATEG",
            "brands" to "BRAND"
        )
        val filterOptions = listOfNotNull(
            uniqueFilters.firstOrNull()?.value,
            categoryFilters.firstOrNull()?.key,
            brandFilters.firstOrNull()?.key
        ).mapNotNull { filterCodes[it] }
        val brandOptions = brandFilters.map { it.value }.take(10)

        requireContext().logEvent(
            LogEvent.EventType.PRODUCT_SEARCH_RESULT_FILTER_AND_SORT,
            bundleOf(
                "ui_name" to if (isOrder) "sort_option" else "product_filter_option",
                "search_contents_option" to "product",
                "filter_option" to Gson().toJson(filterOptions),
                "search_term" to searchTerm,
                "category_code" to categoryFilters.firstOrNull()?.value,
                "brand_option" to Gson().toJson(brandOptions),
                "search_term_in_results" to "",
                "sort_option" to orderId,
                "method" to "search_term"
            )
        )
    }

    fun logFilterTabClick(selectedText: String) {
        requireContext().logEvent(
            LogEvent.EventType.UI_CLICK,
            bundleOf(
                "ui_name" to "product_filter_tab",
                "search_contents_option" to "product",
                "tab_name" to selectedText
            )
        )
    }

    /**
     * Shows the empty state when there are no products. The texts are cleared first so no stale
     * message remains, and the no-result response is logged with the category filter and the sort
     * order.
     */
    fun updateNoResultState(
        itemCount: Int,
        noResultMessage: NoResultMessage?
    ) {
        binding.noResultLayout.title.text = null
        binding.noResultLayout.description.text = null
        val hasNoResult = itemCount == 0

        if (hasNoResult) {
            // A server message supplies the title text and the description; otherwise a built-in
            // phrase fills the same title format and the description stays empty.
            if (noResultMessage != null) {
                headerAdapter.setVisible(false)
                val title = getString(
                    R.string.searchproduct_noresult_format,
                    searchTerm,
                    noResultMessage.title
                )
                binding.noResultLayout.title.text = HtmlCompat.fromHtml(title, 0)
                binding.noResultLayout.description.text =
                    HtmlCompat.fromHtml(noResultMessage.description, 0)
            } else if (searchTerm.isNotEmpty()) {
                headerAdapter.setVisible(false)
                val title = getString(
                    R.string.searchproduct_noresult_format,
                    searchTerm,
                    "\uc5d0(\uc758) \ub300\ud55c \uac80\uc0c9\uacb0\uacfc\uac00 \uc5c6\uc5b4\uc694"
                )
                binding.noResultLayout.title.text = HtmlCompat.fromHtml(title, 0)
            }
            val categoryCode = queryViewModel.selectedFilters.value
                .firstOrNull { it.key == "selectedCategoryCode" }
                ?.value
            requireContext().logEvent(
                LogEvent.EventType.SERVER_RESPONSE,
                bundleOf(
                    "response_name" to "no_result",
                    "response" to searchTerm,
                    "response2" to "",
                    "response4" to categoryCode,
                    "response6" to orderId
                )
            )
        }

        binding.recyclerView.visibility =
            if (hasNoResult) View.GONE else View.VISIBLE
        binding.noResultLayout.root.visibility =
            if (hasNoResult) View.VISIBLE else View.GONE
        // With no results the header container gets no scroll flags, so it stays in place instead
        // of scrolling away with the empty list.
        binding.additionalHeaderContainer.updateLayoutParams<AppBarLayout.LayoutParams> {
            scrollFlags = if (hasNoResult) 0 else AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
        }
    }

    /**
     * Returns the picked product to the calling activity and closes it; used by every selection
     * code.
     */
    fun FragmentActivity.finishWithProductId(encryptedProductId: String) {
        val intent = Intent().apply {
            putExtra("encryptedProductId", encryptedProductId)
        }

        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    fun openProductDetail(encryptedProductId: String, productId: Int) {
        val intent = createProductDetailIntent.encryptedProductIntent(
            requireContext(),
            encryptedProductId
        )
        // REORDER_TO_FRONT brings an already running detail activity forward instead of stacking
        // another copy.
        intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        intent.putExtra("product_id", productId)
        productDetailLauncher.launch(intent)
    }

    /**
     * Builds the filter tab labels: the category tab takes the name of the selected category, and
     * the brands tab gets a count suffix. Example: a tab named Brand with 3 selected brands
     * becomes "Brand 3". Other tabs pass through unchanged.
     */
    fun mergeFilters(
        productFilters: List<ProductFilter>,
        selectedFilters: List<ProductFilter>
    ): List<ProductFilter> {
        return productFilters.map { filter ->
            when (filter.key) {
                "selectedCategoryCode" -> {
                    val selected = selectedFilters.firstOrNull { it.key == filter.key }
                    selected?.let { filter.copy(name = it.name) } ?: filter
                }
                "brands" -> {
                    val size = selectedFilters.count { it.key == filter.key }
                    if (size > 0) filter.copy(name = "${filter.name} $size") else filter
                }
                else -> filter
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement OnTextSearchProductListener; otherwise require throws
        // IllegalArgumentException while the fragment attaches.
        require(context is OnTextSearchProductListener) {
            "$context must implement OnTextSearchProductListener"
        }
        listener = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are read before any view exists, so searchTerm, selectionRequest and orderId
        // are set before the first request.
        readArguments()
        setScreenLogParams(bundleOf("screen_type" to "search_term"))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Compose state created once per view and shared by both compositions: the tab row writes
        // the tapped tab and the open flag, and the bottom sheet reads them.
        var showSheet by mutableStateOf(false)
        var selectedTabIndex by mutableIntStateOf(0)

        val inflatedBinding = DataBindingUtil.inflate<FragmentTextSearchResultProductBinding>(
            inflater,
            R.layout.fragment_text_search_result_product,
            container,
            false
        )
        inflatedBinding.lifecycleOwner = viewLifecycleOwner
        // Both compositions are disposed when the view's lifecycle is destroyed, matching the
        // binding and observers tied to viewLifecycleOwner.
        val compositionStrategy = ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        inflatedBinding.filterTabComposeView.apply {
            setViewCompositionStrategy(compositionStrategy)
            setContent {
                val productFilters by queryViewModel.productFilters.collectAsState()
                val selectedFilters by queryViewModel.selectedFilters.collectAsState()
                // Tab labels are recomputed only when the product filters or the selected filters
                // change.
                val filterTabs = remember(productFilters, selectedFilters) {
                    mergeFilters(productFilters, selectedFilters)
                }
                FilterTabRow(
                    filterTabs,
                    { filter -> selectedFilters.any { it.key == filter.key } },
                    { index ->
                        selectedTabIndex = index
                        showSheet = true
                        logFilterTabClick(filterTabs[index].name)
                    }
                )
            }
        }
        // binding is assigned before the ComposeView is returned, so it is ready for onViewCreated
        // and the scroll listener.
        binding = inflatedBinding

        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(compositionStrategy)
            setContent {
                val sheetState = rememberBottomSheetState()
                ProductFilterBottomSheet(
                    sheetState,
                    selectedTabIndex,
                    queryViewModel.selectedFilters.collectAsState().value,
                    queryViewModel.productFilters.collectAsState().value,
                    queryViewModel.filterCategories,
                    { filters -> applyFilters(filters) },
                    queryViewModel.filterResultCount.collectAsState().value,
                    { context, goodsId -> context.startGoodsDetail(goodsId) },
                    { context, productId -> context.startProductDetail(productId) },
                    { context, bundle -> context.logRelatedProductClick(bundle) },
                    { context, bundle -> context.logRelatedProductImpression(bundle) },
                    onSelectionChange = SearchCountFetcher(this@TextSearchResultProductFragment),
                    onReset = FilterResetHandler(this@TextSearchResultProductFragment)
                )
                // Opens the sheet when a tab tap sets the flag.
                LaunchedEffect(showSheet) {
                    if (showSheet) {
                        sheetState.show()
                    }
                }
                // Clears the flag once the sheet is hidden, so the next tab tap changes the value
                // again and reopens the sheet.
                LaunchedEffect(sheetState.isVisible) {
                    if (!sheetState.isVisible) {
                        showSheet = false
                    }
                }
                AndroidView(
                    factory = ProductBindingViewFactory(this@TextSearchResultProductFragment),
                    modifier = Modifier.fillMaxSize()
                )
            }
        }
    }

    override fun onDestroy() {
        // Runs before super.onDestroy, on fragment destruction rather than view destruction, so
        // impressions collected under this key outlive view recreation.
        ImpressionLogger.clear("search_product")
        super.onDestroy()
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners, LiveData observers and then flow collectors; the selectedFilters collector in
        // observeFlows starts the first product request.
        setupListeners()
        observeViewModels()
        observeFlows()
    }

    fun applyFilters(selectedFilters: List<ProductFilter>) {
        // Sends the current search term with the given filters as a query map.
        queryViewModel.searchWithFilters(searchTerm, toFilterQueryMap(selectedFilters))
    }

    /**
     * Shows the spinner, and on page 0 hides the header and makes the list invisible but still
     * laid out until showProducts shows it. isPaging is set before the request so scrolling cannot
     * start a second one.
     */
    fun loadProducts() {
        if (!isLoadingShowing()) {
            showLoading()
        }
        if (currentPage == 0) {
            headerAdapter.setVisible(false)
            headerAdapter.notifyItemChanged(0)
            binding.recyclerView.visibility = View.INVISIBLE
        }
        isPaging = true
        // Always sends the current selected filters, not the ones a caller may be working with.
        val filterMap = toFilterQueryMap(queryViewModel.selectedFilters.value)
        queryViewModel.loadProducts(
            currentPage,
            searchTerm,
            orderId,
            filterMap
        )
    }

    companion object {
        private const val KEY_SELECTION_REQUEST = "selectionRequest"

        /**
         * Stores every value under the keys readArguments reads; a null categoryCode is read back
         * there as an empty string.
         */
        fun newInstance(
            searchQuery: String,
            categoryCode: String?,
            orderId: String,
            selectionRequest: Int
        ): TextSearchResultProductFragment {
            return TextSearchResultProductFragment().apply {
                arguments = Bundle().apply {
                    putString("searchQuery", searchQuery)
                    putString("categoryCode", categoryCode)
                    putString("order", orderId)
                    putInt(KEY_SELECTION_REQUEST, selectionRequest)
                }
            }
        }
    }
}
