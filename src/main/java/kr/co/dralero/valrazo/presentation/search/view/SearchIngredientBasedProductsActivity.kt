/*
 * Shows products that match the included and excluded ingredient lists passed in through intent
 * extras, and lets the user narrow them with an in-results search term, a category filter and a
 * sort order. onCreate reads the ingredient extras, builds the views and requests page 0. loadPage
 * sends the current searchQuery, selectedCategory, sortOption and ingredient ids to
 * SearchResultViewModel and observes the result, and showProducts either builds a new adapter or
 * appends to it before updateEmptyState picks the empty message. Any change to the term, category
 * or sort reloads from page 0, while InfiniteScrollListener asks for the next page; it is paused
 * during every load and resumed only after a page with products arrives.
 */
package kr.co.dralero.valrazo.presentation.search.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.AbsListView
import android.widget.EditText
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.ui.Modifier
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import base.BaseViewModel2
import category.CategoryOption
import analytics.AnalyticsTracker as ContentRepository
import dagger.hilt.android.AndroidEntryPoint
import app.productdetail.databinding.ActivitySearchIngredientBasedProductsBinding
import databinding.IngredientSummaryBinding
import java.util.Locale
import javax.inject.Inject
import category.CategoryRepository
import kr.co.dralero.valrazo.data.ingredient.model.LegacyIngredientDto
import product.ProductRepository
import kr.co.dralero.valrazo.domain.search.model.ProductCardEntity
import kr.co.dralero.valrazo.domain.search.model.SearchResultMetadata
import kr.co.dralero.valrazo.presentation.common.popup.CategoryFilterPopup
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.LogEvent
import kr.co.dralero.valrazo.presentation.search.SearchProductAdapter
import kr.co.dralero.valrazo.presentation.search.viewmodel.OrderViewModel
import kr.co.dralero.valrazo.presentation.search.viewmodel.SearchResultViewModel
import kr.co.dralero.valrazo.presentation.thirdparty.braze.BrazeManager
import kr.co.dralero.valrazo.presentation.util.DebouncedTextWatcher
import kr.co.dralero.valrazo.presentation.util.IntentExtras
import kr.co.dralero.valrazo.presentation.util.IntentExtrasWriter
import kr.co.dralero.valrazo.presentation.util.applyInsets
import kr.co.dralero.valrazo.presentation.util.hideKeyboard
import kr.co.dralero.valrazo.presentation.util.onSearchFailed
import kr.co.dralero.valrazo.presentation.util.showKeyboard
import kr.co.dralero.valrazo.presentation.util.showLoadError
import kr.co.valrazo.designsystem.component.topBar.TopBar
import kr.co.valrazo.designsystem.component.topBar.TopBarItem
import kr.co.valrazo.designsystem.simulator.component.loadingspinner.LoadingSpinner
import logging.Logger
import app.intent.MainTabNavigator as CreateMainIntent
import app.intent.IngredientNavigator as CreateProductDetailIntent
import navigation.CreateSearchIngredientBasedProductsIntent
import app.intent.CartIntentFactory as CreateSrchIngredientInsertIntent
import order.Order
import kr.co.dralero.valrazo.R
import result.onFailure
import result.onSuccess
import sort.SearchSortOption

/**
 * Hilt entry point whose search state lives in the fields below; it also receives category picks
 * from CategoryFilterPopup through onCategorySelected.
 */
@AndroidEntryPoint
class SearchIngredientBasedProductsActivity : Hilt_SearchIngredientBasedProductsActivity(), CategoryFilterPopup.CategorySelectListener {

    /**
     * Runs the product searches used by loadPage and emits the search-failed events handled in
     * observeViewModels.
     */
    private val productViewModel by viewModels<SearchResultViewModel>()

    /**
     * Holds the sort orders shown by the sort sheet and emits the order the user picks through
     * orderSelectedEvent.
     */
    private val filterViewModel by viewModels<OrderViewModel>()


    /**
     * Inflated on first access, which is the setContentView call in onCreate.
     */
    private val binding by lazy {
        ActivitySearchIngredientBasedProductsBinding.inflate(layoutInflater)
    }

    /**
     * Assigned in initLayout and used by loadPage, so initLayout must run before the first
     * loadPage or the lateinit access throws.
     */
    private lateinit var scrollManager: InfiniteScrollListener

    /**
     * Null until the first page arrives; page 0 replaces it with a new adapter and later pages
     * append to it.
     */
    private var productAdapter: SearchProductAdapter? = null
    /**
     * Total match count from the first page's metadata; paging stops once the adapter holds this
     * many rows.
     */
    private var totalCount = 0
    private lateinit var filterCategoryText: TextView
    private var categoryPopup: CategoryFilterPopup? = null
    /**
     * Null until a category is picked in the popup; its code is sent with every search.
     */
    private var selectedCategory: CategoryOption? = null
    private lateinit var filterQuerySearchButton: View
    private lateinit var filterQueryCancelButton: View
    private lateinit var filterQueryInput: EditText
    private lateinit var orderTextView: TextView
    /**
     * The last submitted in-results term, not the live field text; a submit with identical text is
     * ignored.
     */
    private var searchQuery: String = ""
    /**
     * Null when the extra is absent or not an ArrayList, and hasIngredientFilter treats null
     * differently from an empty list.
     */
    private var includedIngredients: ArrayList<LegacyIngredientDto>? = null
    private var excludedIngredients: ArrayList<LegacyIngredientDto>? = null
    private var sortOption: SearchSortOption = SearchSortOption.defaultOption()
    private var toolbar: Toolbar? = null

    @Inject
    lateinit var contentRepository: ContentRepository

    @Inject
    lateinit var productRepository: ProductRepository

    @Inject
    lateinit var categoryRepository: CategoryRepository

    @Inject
    lateinit var createProductDetailIntent: CreateProductDetailIntent

    @Inject
    lateinit var createSRCHIngredientInsertIntent: CreateSrchIngredientInsertIntent

    @Inject
    lateinit var createMainIntent: CreateMainIntent

    @Inject
    lateinit var brazeManager: BrazeManager

    private lateinit var filterContainer: View

    override fun getToolbar(): Toolbar? = toolbar

    override fun getSavedArguments(): Bundle? = screenParams

    override fun getScreenTitle(): String? = screenName

    /**
     * screenName and screenParams are exposed through getScreenTitle and getSavedArguments above.
     */
    private var screenName = "product_search_result"
    private var screenParams: Bundle? =
        bundleOf("screen_type" to "ingredient")


    /**
     * Order matters: the ingredient extras are read first because the search uses them, the views
     * are bound before initLayout touches them, and initLayout creates scrollManager before
     * loadPage pauses it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        loadIntentIngredients()

        setContentView(binding.root)
        binding.root.applyInsets()
        initLayout()

        loadPage(0)
        observeViewModels()
    }

    override fun onBackPressed() {
        EventLogger.log(
            this@SearchIngredientBasedProductsActivity,
            LogEvent.EventType.SCREEN_BACK,
            bundleOf("ui_name" to "back_btn")
        )
        super.onBackPressed()
    }

    /**
     * 선행페이지 인텐트 필터로 넘어온 성분 리스트 불러오기
     */
    private fun loadIntentIngredients() {
        // The as? cast yields null when the extra is missing or of another type; the element type
        // is not checked at run time.
        includedIngredients = IntentExtras.get("includedIngredients") as? ArrayList<LegacyIngredientDto>
        excludedIngredients = IntentExtras.get("excludedIngredients") as? ArrayList<LegacyIngredientDto>

        // Every new instance starts from the default sort, whatever was chosen on an earlier
        // visit.
        sortOption = SearchSortOption.defaultOption()
    }

    private fun initLayout() {

        binding.toolbarComposeView.setContent {
            // The home action opens the main tab screen without finishing this activity.
            val rightAction = TopBarItem.Action.Home {
                EventLogger.log(
                    this@SearchIngredientBasedProductsActivity,
                    LogEvent.EventType.UI_CLICK,
                    bundleOf("ui_name" to "actionbar_home")
                )
                val intent = createMainIntent.openTabWithFilter(
                    this@SearchIngredientBasedProductsActivity
                )
                startActivity(intent)
            }

            TopBar(
                Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                TopBarItem.Action.Back {
                    // Routed through onBackPressed so the back-button click is logged before
                    // leaving.
                    onBackPressed()
                },
                rightAction,
                TopBarItem.Title.Text("성분으로 제품검색")
            )
        }

        val layoutFilter = binding.searchInRes
        filterCategoryText = layoutFilter.filterCategoryBrandText
        filterQueryInput = layoutFilter.filterQueryInput
        filterQueryCancelButton = layoutFilter.filterQueryCancel
        filterQuerySearchButton = layoutFilter.filterQuerySearch
        filterContainer = layoutFilter.root

        orderTextView = binding.includedSortLayout.orderText

        binding.scrollUpTo.setOnClickListener {
            scrollToTop()
            EventLogger.log(
                this@SearchIngredientBasedProductsActivity,
                LogEvent.EventType.UI_CLICK,
                bundleOf("ui_name" to "scroll_to_top_btn")
            )
        }

        // Raises the filter bar above its siblings so overlapping views don't cover it.
        filterContainer.bringToFront()

        // Runs 100 ms after typing pauses and shows the clear button only while the trimmed text
        // is non-empty; for example "  " trims to "" and hides it. Visibility is set only when it
        // actually changes.
        filterQueryInput.addTextChangedListener(object : DebouncedTextWatcher(100L) {
            override fun onDebouncedChanged(s: Editable?) {
                val trimmed = s.toString().trim { it <= ' ' }
                val empty = trimmed.isNotEmpty()
                if (filterQueryCancelButton.visibility != if (empty) View.VISIBLE else View.INVISIBLE) {
                    filterQueryCancelButton.visibility = if (empty) View.VISIBLE else View.INVISIBLE
                }
            }
        })
        if (searchQuery.isNotEmpty()) {
            filterQueryInput.setText(searchQuery)
        }

        filterQuerySearchButton.setOnClickListener {
            val query = filterQueryInput.text.toString()
            // Resubmitting the term already in effect does nothing, so there is no reload and no
            // duplicate log entry.
            if (searchQuery == query) {
                return@setOnClickListener
            }
            hideKeyboard()

            searchQuery = query
            loadPage(0)

            EventLogger.log(
                this@SearchIngredientBasedProductsActivity,
                LogEvent.EventType.PRODUCT_SEARCH_RESULT_FILTER_AND_SORT,
                bundleOf(
                    "ui_name" to "search_in_results_btn",
                    "search_term" to "",
                    "category_code" to selectedCategory?.code,
                    "brand_id" to 0,
                    "search_term_in_results" to query,
                    "sort_option" to sortOption.value
                )
            )
        }
        // Handles only the keyboard's search key. Returning false for an unchanged term or any
        // other action leaves the key to the default handling.
        filterQueryInput.setOnEditorActionListener { v, actionId, keyEvent ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val query = filterQueryInput.text.toString()
                if (searchQuery == query) {
                    return@setOnEditorActionListener false
                }
                hideKeyboard()

                searchQuery = query
                loadPage(0)
                EventLogger.log(
                    this@SearchIngredientBasedProductsActivity,
                    LogEvent.EventType.PRODUCT_SEARCH_RESULT_FILTER_AND_SORT,
                    bundleOf(
                        "ui_name" to "search_in_results_key",
                        "search_term" to "",
                        "category_code" to selectedCategory?.code,
                        "brand_id" to 0,
                        "search_term_in_results" to query,
                        "sort_option" to sortOption.value
                    )
                )

                return@setOnEditorActionListener true
            }
            false
        }
        filterQueryCancelButton.setOnClickListener {
            EventLogger.log(
                this@SearchIngredientBasedProductsActivity,
                LogEvent.EventType.UI_CLICK,
                bundleOf("ui_name" to "search_in_results_search_term_clear_btn")
            )
            // Clearing the field does not reload; searchQuery keeps the old term until the next
            // submit.
            filterQueryInput.setText("")
            showKeyboard(filterQueryInput)
        }

        orderTextView.setText(sortOption.displayName)
        orderTextView.setOnClickListener {
            EventLogger.log(
                this@SearchIngredientBasedProductsActivity,
                LogEvent.EventType.UI_CLICK,
                bundleOf("ui_name" to "sort_btn")
            )
            showOrderSheet()
        }

        // The initial label has an empty code, so updateCategoryText draws it in the unselected
        // style.
        updateCategoryText(CategoryOption(code = "", name = "카테고리 전체"))
        filterCategoryText.setOnClickListener {
            hideKeyboard()

            // The popup is built once and reused, and it receives the ingredient lists that are
            // set when it is created.
            if (categoryPopup == null) {
                categoryPopup = CategoryFilterPopup(
                        this@SearchIngredientBasedProductsActivity,
                        productRepository,
                        categoryRepository,
                        includedIngredients = includedIngredients,
                        excludedIngredients = excludedIngredients
                )
                categoryPopup!!.setListener(this)
            }

            categoryPopup?.show()

            EventLogger.log(
                this@SearchIngredientBasedProductsActivity,
                LogEvent.EventType.UI_CLICK,
                bundleOf("ui_name" to "category_filter_btn")
            )
        }
        scrollManager = InfiniteScrollListener()
        binding.lvProducts.setOnScrollListener(scrollManager)
        // ListView positions include header rows, so the header count is subtracted. With one
        // header, position 0 gives -1 and is ignored, and position 3 maps to adapter item 2.
        binding.lvProducts.setOnItemClickListener { _, _, position, _ ->
            val realPosition = position - binding.lvProducts.headerViewsCount
            if (realPosition < 0) return@setOnItemClickListener

            onProductClicked(productAdapter!!.getItem(realPosition) as ProductCardEntity, realPosition)
        }
    }

    private fun observeViewModels() {
        // Only SearchFailedEvent is acted on; any other content, including null from
        // getContentIfNotHandled, falls to the empty branch.
        productViewModel.event.observe(
            this
        ) { event ->
            when (event.getContentIfNotHandled()) {
                is BaseViewModel2.SearchFailedEvent -> {
                    onSearchFailed()
                }

                else -> {}
            }
        }

        // The label always follows the picked order, but a reload happens only when its value
        // differs from the current sortOption.
        filterViewModel.orderSelectedEvent.observe(this) { eventSingleEvent ->
            val order = eventSingleEvent.getContentIfNotHandled() as? Order
            order?.let {
                orderTextView.text = it.displayName

                if (sortOption.value != it.value) {
                    // Falls back to the default sort when fromValue finds no match for the picked
                    // value.
                    sortOption = SearchSortOption.fromValue(it.value) ?: SearchSortOption.defaultOption()
                    // Picks up whatever is in the field now, even if it was never submitted, so
                    // the reloaded page uses the visible term.
                    searchQuery = filterQueryInput.text.toString()


                    loadPage(0)
                    logSortOptionEvent(it)
                }
            }
        }

    }

    /**
     * Expands both collapsing bars without animation, jumps the list to row 0, then starts a
     * smooth scroll to the same row.
     */
    private fun scrollToTop() {
        binding.appBarlayout.setExpanded(true, false)
        binding.subOrderLayout.setExpanded(true, false)
        binding.lvProducts.setSelectionFromTop(0, 0)
        binding.lvProducts.smoothScrollToPosition(0)
    }

    private fun hasSearchQuery(): Boolean {
        return searchQuery.isNotEmpty()
    }

    /**
     * True when either list is present, even if it is empty.
     */
    private fun hasIngredientFilter(): Boolean {
        return includedIngredients != null || excludedIngredients != null
    }

    /**
     * True for any picked category whose code is non-null, including an empty code.
     */
    private fun hasCategoryFilter(): Boolean {
        return selectedCategory?.code != null
    }

    /**
     * Used by updateEmptyState to decide whether a no-result message is shown.
     */
    private fun hasAnyFilter(): Boolean {
        return hasCategoryFilter() || hasIngredientFilter() || hasSearchQuery()
    }

    /**
     * Writes the two lists under the same keys that loadIntentIngredients reads, so the keys in
     * both places must stay in sync.
     */
    class IntentCreator : CreateSearchIngredientBasedProductsIntent {
        override fun createIntent(
            context: Context,
            includedIngredients: ArrayList<LegacyIngredientDto>?,
            excludedIngredients: ArrayList<LegacyIngredientDto>?
        ): Intent {
            val intent = Intent(context, SearchIngredientBasedProductsActivity::class.java)
            IntentExtrasWriter.put(intent, "includedIngredients", includedIngredients)
            IntentExtrasWriter.put(intent, "excludedIngredients", excludedIngredients)
            return intent
        }
    }

    private fun showProducts(
        metadata: SearchResultMetadata,
        products: List<ProductCardEntity>,
        firstPage: Boolean
    ) {

        // 리스트 표시
        binding.lvProducts.visibility = View.VISIBLE
        // Each page restores these views, undoing any hiding a previous empty result did in
        // updateEmptyState.
        binding.footerLayout.visibility = View.VISIBLE

        binding.sortLayout.visibility = View.VISIBLE
        filterContainer.visibility = View.VISIBLE
        binding.searchInResLayout.visibility = View.VISIBLE

        // Page 0 builds a new adapter from a fresh ArrayList copy and records totalCount. Later
        // pages only append through addItems, so a later page is only valid once page 0 has
        // created the adapter.
        if (firstPage) {
            totalCount = metadata.totalCount

            val products = ArrayList(products)
            productAdapter = SearchProductAdapter(
                    this@SearchIngredientBasedProductsActivity,
                    products
            ) { entry, index -> this.logProductImpressionEvent(entry, index) }
            setListVisible(true)

            // Formats the count with locale grouping, for example 12345 becomes "12,345", makes
            // that part bold and follows it with the product-count suffix.
            binding.includedSortLayout.tvResultNumber.text = SpannableStringBuilder()
                    .append(
                            SpannableString(
                                    String.format(Locale.getDefault(), "%,d", totalCount)
                            ).apply {
                                setSpan(
                                        StyleSpan(Typeface.BOLD),
                                        0,
                                        length,
                                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            })
                    .append("개의 제품")


            productAdapter!!.setResultInfo(metadata.resultInfo)

            // The footer summary is added once; without this check every page-0 reload would stack
            // another summary card.
            if (binding.footerLayout.childCount == 0) {
                addIngredientFilterSummary(includedIngredients, excludedIngredients)
            }
            binding.lvProducts.adapter = productAdapter
        } else {
            productAdapter!!.addItems(products)
        }
        // Passes the adapter's total row count, so a later page with no rows still counts the rows
        // already shown.
        updateEmptyState(productAdapter!!.getCount())
    }

    private fun addIngredientFilterSummary(
        includedIngredients: List<LegacyIngredientDto>?,
        excludedIngredients: List<LegacyIngredientDto>?
    ) {
        inflateIngredientFilterSummary(includedIngredients, excludedIngredients, IngredientCardClickListener())
    }

    private fun inflateIngredientFilterSummary(
        includedIngredients: List<LegacyIngredientDto>?,
        excludedIngredients: List<LegacyIngredientDto>?,
        listener: IngredientCardClickListener
    ) {
        // attachToParent is true, so the summary view is added straight into footerLayout.
        val binding =
                IngredientSummaryBinding.inflate(
                        layoutInflater, binding.footerLayout, true
                )
        binding.productIngredientCard.setOnClickListener(listener)
        // A missing list is shown as a count of 0.
        val includedIngredientCount = includedIngredients?.size ?: 0
        val excludedIngredientCount = excludedIngredients?.size ?: 0
        binding.includedIngredientCount.text = getString(
                R.string.ingredientfilter_inclusion,
                includedIngredientCount
        )
        binding.excludedIngredientCount.text = getString(
                R.string.ingredientfilter_exclusion,
                excludedIngredientCount
        )
    }

    /**
     * Sends the user back to the ingredient selection screen with the current lists so they can be
     * edited.
     */
    private inner class IngredientCardClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            // Reacts only to the summary card, which is the view this listener is attached to.
            if (v?.id == R.id.product_ingredient_card) {
                Logger.log(
                        "Count of ingredient for insertion. inclusion=${includedIngredients?.size}, exclusion=${excludedIngredients?.size}"
                )
                val intent = createSRCHIngredientInsertIntent.createIntent(this@SearchIngredientBasedProductsActivity)
                IntentExtrasWriter.put(intent, "includedIngredients", includedIngredients)
                IntentExtrasWriter.put(intent, "excludedIngredients", excludedIngredients)
                // REORDER_TO_FRONT brings an existing instance of the target forward instead of
                // stacking a new one.
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                startActivity(intent)

                EventLogger.log(
                    this@SearchIngredientBasedProductsActivity,
                    LogEvent.EventType.UI_CLICK,
                    bundleOf(
                        "event_name_hint" to "product_search_by_ingredient_begin",
                        "ui_name" to "ingredient_filter_summary"
                    )
                )
            }
        }
    }


    /**
     * Uses the numeric id when present and otherwise the encrypted id string; for example
     * productId 42 logs item_id 42, and a null id logs the encrypted string.
     */
    private fun logProductClick(productId: Int?, encryptedProductId: String?, index: Int) {
        val param = productId?.let {
            bundleOf("item_id" to productId)
        } ?: bundleOf("item_id" to encryptedProductId)
        EventLogger.log(
            this@SearchIngredientBasedProductsActivity,
            LogEvent.EventType.PRODUCT_CLICK,
            bundleOf(
                "ui_name" to "product_ingredient_search_result_item",
                "item_type" to "product",
                "index" to index
            ).apply {
                // Merges the chosen item_id into the base bundle so both kinds of id share one
                // key.
                putAll(param)
            }
        )
    }

    /**
     * Called by the adapter with each row's entry and index; the id choice is the same as in
     * logProductClick.
     */
    private fun logProductImpressionEvent(entry: ProductCardEntity, index: Int) {
        val param = entry.productId?.let {
            bundleOf("item_id" to entry.productId)
        } ?: bundleOf("item_id" to entry.encryptedProductId)
        EventLogger.log(
            this@SearchIngredientBasedProductsActivity,
            LogEvent.EventType.PRODUCT_IMPRESSION,
            bundleOf(
                "ui_name" to "product_ingredient_search_result_item",
                "item_type" to "product",
                "index" to index
            ).apply { putAll(param) }
        )
    }

    private fun onProductClicked(product: ProductCardEntity, index: Int) {

        // Detail screens are always opened by the encrypted id, while the log prefers the numeric
        // id.
        openProductDetail(product.encryptedProductId)
        logProductClick(product.productId, product.encryptedProductId, index)
    }

    /**
     * Logs the newly picked order value, which has already been applied to sortOption.
     */
    private fun logSortOptionEvent(order: Order) {
        EventLogger.log(
            this@SearchIngredientBasedProductsActivity,
            LogEvent.EventType.PRODUCT_SEARCH_RESULT_FILTER_AND_SORT,
            bundleOf(
                "ui_name" to "sort_option",
                "search_term" to "",
                "category_code" to selectedCategory?.code,
                "brand_id" to 0,
                "search_term_in_results" to searchQuery,
                "sort_option" to order.value
            )
        )
    }

    /**
     * An empty or null code gets the normal unselected style; any other code is drawn bold in the
     * highlight color.
     */
    private fun updateCategoryText(category: CategoryOption) {
        if (category.code.isNullOrEmpty()) {
            filterCategoryText.setTextColor(Color.parseColor("#333333"))
            filterCategoryText.setTypeface(null, Typeface.NORMAL)
        } else {
            filterCategoryText.setTextColor(Color.parseColor("#1cbaba"))
            filterCategoryText.setTypeface(null, Typeface.BOLD)
        }
        filterCategoryText.text = category.name
    }

    /**
     * Page 0 hides the collapsing bars and makes the list invisible until results arrive. Every
     * page shows a spinner and pauses scroll paging so no second request starts while this one is
     * pending.
     */
    private fun loadPage(pageNumber: Int) {

        if (pageNumber == 0) {
            setListVisible(false)
            scrollToTop()
            binding.lvProducts.visibility = View.INVISIBLE
        }
        val waitDialog = LoadingSpinner.show(this)

        scrollManager.pause()

        // A blank term is sent as null and a non-blank one is trimmed. Ingredient ids are sent as
        // strings, and a missing list is sent as null.
        val observable = productViewModel.searchProducts(
                pageNumber,
                if (searchQuery.isNotEmpty()) searchQuery.trim() else null,
                selectedCategory?.code,
                sortOption.value,
                includedIngredients?.map { it.id.toString() },
                excludedIngredients?.map { it.id.toString() }
        )

        // A new result stream is observed for every call. The spinner is dismissed on both success
        // and failure.
        observable.observe(
            this
        ) { result ->
            waitDialog.dismiss()
            // Paging resumes only when products came back, and the page number is recorded so the
            // next trigger asks for pageNumber + 1. An empty page leaves paging paused.
            result.onSuccess { searchProduct ->
                if (searchProduct.products.isNotEmpty()) {
                    scrollManager.resume()
                    scrollManager.setPageNumber(pageNumber)
                }
                showProducts(searchProduct.metadata, searchProduct.productCards, pageNumber == 0)
            }.onFailure {
                // On failure paging stays paused, so scrolling requests nothing more until another
                // loadPage call succeeds.
                showLoadError()
            }
        }
    }

    /**
     * The message is reset first. When filters exist, the search term takes priority over the
     * ingredient message. With only a category filter the text stays empty, but the no-result view
     * is still shown.
     */
    private fun updateEmptyState(itemCount: Int, topMargin: Int? = null) {
        val rootView = binding.searchNoResult.root
        with(binding.searchNoResult.tvEmpty) {
            text = null
            val isEmpty = itemCount == 0
            if (isEmpty) {
                if (hasAnyFilter()) {
                    if (hasSearchQuery()) {
                        // With a term, only the in-results bar is hidden.
                        binding.searchInResLayout.visibility = View.GONE

                        text = HtmlCompat.fromHtml(
                                getString(R.string.searchproduct_noresult_format, searchQuery, "에 대한 검색결과가 없어요:("),
                                HtmlCompat.FROM_HTML_MODE_LEGACY
                        )
                    } else if (hasIngredientFilter()) {
                        // With ingredients but no term, the sort and filter bars are hidden too.
                        binding.sortLayout.visibility = View.GONE
                        filterContainer.visibility = View.GONE
                        binding.searchInResLayout.visibility = View.GONE

                        text = getString(R.string.searchproduct_noresult_ingredient)
                    }
                }
                // Logged for every empty result, with or without filters.
                EventLogger.log(
                    this@SearchIngredientBasedProductsActivity,
                    LogEvent.EventType.SERVER_RESPONSE,
                    bundleOf(
                        "response_name" to "no_result",
                        "response" to "",
                        "response2" to searchQuery,
                        "response3" to 0,
                        "response4" to selectedCategory?.code,
                        "response6" to sortOption.value
                    )
                )
            }
            rootView.visibility = if (isEmpty) View.VISIBLE else View.GONE
        }
    }

    /**
     * Showing the list also scrolls it to the top, so a fresh page 0 always starts at the first
     * row.
     */
    private fun setListVisible(visible: Boolean) {
        if (visible) {
            scrollToTop()
            binding.appBarlayout.visibility = View.VISIBLE
            binding.subOrderLayout.visibility = View.VISIBLE
        } else {
            binding.appBarlayout.visibility = View.GONE
            binding.subOrderLayout.visibility = View.GONE
        }
    }

    private fun showOrderSheet() {
        val tag = "SearchOrderSheetFragment"
        // The tag check stops a double tap from stacking two sort sheets. The orders and the
        // current selection are set on the view model before the sheet opens, and the pick comes
        // back through orderSelectedEvent.
        if (supportFragmentManager.findFragmentByTag(tag) == null) {
            val title = SearchSortOption.options().map { Order.fromSortOption(it) }

            filterViewModel.setOrders(title)
            filterViewModel.setSelectedOrder(Order.fromSortOption(sortOption))

            SortBottomSheet.newInstance().show(supportFragmentManager, tag)
        }
    }

    private fun openProductDetail(encryptedProductId: String) {
        val intent = createProductDetailIntent.openIngredientByTitle(this@SearchIngredientBasedProductsActivity, encryptedProductId)
        // Brings an existing detail screen forward instead of stacking another copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        startActivity(intent)
    }

    /**
     * Scroll paging driven by loadPage: loadPage pauses it, and a successful page with products
     * resumes it and stores the page number used for the next request.
     */
    private inner class InfiniteScrollListener : AbsListView.OnScrollListener {
        private var paused = false
        private var pageNumber = 0
        /**
         * How many rows past the visible end are still counted, so the next page loads before the
         * last row shows.
         */
        private val pageLoadThreshold = 3

        fun pause() {
            paused = true
        }

        fun resume() {
            paused = false
        }

        fun setPageNumber(pageNumber: Int) {
            this.pageNumber = pageNumber
        }

        /**
         * Any change in scroll state hides the keyboard.
         */
        override fun onScrollStateChanged(view: android.widget.AbsListView?, scrollState: Int) {
            if (view == null) return

            hideKeyboard()
        }


        override fun onScroll(view: android.widget.AbsListView?, argFirstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {
            if (view == null) return

            maybeLoadNextPage(argFirstVisibleItem, visibleItemCount)
            // The scroll-to-top button appears once the first row has scrolled out of view.
            binding.scrollUpTo.visibility = if (argFirstVisibleItem > 0) View.VISIBLE else View.GONE


        }

        private fun maybeLoadNextPage(firstVisibleItem: Int, visibleItemCount: Int) {
            val adapter = productAdapter ?: return
            // Stops while a load is pending or before any rows exist.
            if (paused || adapter.getCount() == 0) return

            val productCount: Int = totalCount
            // Stops once every match counted by the first page is loaded.
            if (adapter.getCount() >= productCount) return

            // Example: 20 rows loaded, first visible row 10 and 8 rows visible gives 10 + 3 + 8 =
            // 21, which is not below 20, so the next page loads. Being at the very top, with first
            // visible row 0, never triggers.
            val visibleItemEndIndex = firstVisibleItem + pageLoadThreshold + visibleItemCount
            if (firstVisibleItem <= 0 || visibleItemEndIndex < adapter.getCount()) return
            if (adapter.getCount() >= visibleItemCount) {
                loadPage(this.pageNumber + 1)
            }
        }
    }

    /**
     * The log uses the newly picked category's code before selectedCategory is updated.
     */
    override fun onCategorySelected(category: CategoryOption) {
        EventLogger.log(
            this@SearchIngredientBasedProductsActivity,
            LogEvent.EventType.PRODUCT_SEARCH_RESULT_FILTER_AND_SORT,
            bundleOf(
                "ui_name" to "category_filter_option",
                "search_term" to "",
                "category_code" to category.code,
                "brand_id" to 0,
                "search_term_in_results" to searchQuery,
                "sort_option" to sortOption.value
            )
        )
        updateCategoryText(category)
        // The popup already exists here because this callback comes from the listener registered
        // when it was created.
        categoryPopup!!.dismiss()
        // Adopts the current field text, even if it was never submitted, so the reloaded page
        // matches what is on screen.
        searchQuery = filterQueryInput.text.toString()
        selectedCategory = category

        loadPage(0)
    }

    companion object
}
