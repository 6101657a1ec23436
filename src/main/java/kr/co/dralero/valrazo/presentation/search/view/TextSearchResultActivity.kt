/*
 * Shows text search results for a query. onCreate reads the query, category, order id, tab and
 * selection request code from the launch intent, places a TextSearchResultFragment in the content
 * container, builds a Compose search bar in the toolbar and starts collecting search events from
 * SearchActionViewModel. The fragment reports tab changes through onTabChanged, and any new search
 * opens another instance of this screen on the last selected tab. When selectionRequest is
 * positive, screens are started for a result, and a returned encryptedProductId is handed back up
 * the chain. IntentProviderImpl writes the same extra keys that handleIntent reads.
 */
package kr.co.dralero.valrazo.presentation.search.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.compose.foundation.LocalIndication
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalRippleConfiguration
import androidx.compose.material.ripple
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.TextFieldValue
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import app.productdetail.databinding.ActivityTextSearchResultBinding
import search.model.SearchTab
import javax.inject.Inject
import kotlinx.coroutines.launch
import logging.Logger
import kr.co.dralero.valrazo.R
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.LogEvent.EventType
import kr.co.dralero.valrazo.presentation.search.viewmodel.SearchActionViewModel
import kr.co.dralero.valrazo.presentation.util.applyWindowInsets
import kr.co.dralero.valrazo.presentation.view.compose.search_bar.SearchBar

/**
 * 직접 검색 결과 Activity
 * 직접 입력한 검색어(SearchQuery)에 따라 다른 검색결과를 보여줌
 */
class TextSearchResultActivity: SearchBaseActivity(),
    SearchResultNavigator,
    TextSearchResultFragment.OnTextSearchResultTabListener {
    
    
    /**
     * Created on first access. onCreate touches it first through setContentView, and
     * setSearchToolbar later reuses it.
     */
    private val binding by lazy { ActivityTextSearchResultBinding.inflate(layoutInflater) }

    
    
    private val viewModel by viewModels<SearchActionViewModel>()

    
    /**
     * No platform Toolbar is supplied. The search bar is drawn with Compose inside
     * binding.searchToolbar instead.
     */
    override fun getToolbar(): Toolbar? = null

    @Inject lateinit var createTextSearchResultIntent: app.intent.SurveyNavigator

    @Inject lateinit var createBrandIntent: app.intent.IntRouteFactory

    @Inject lateinit var createMainIntent: app.intent.MainTabNavigator

    @Inject lateinit var createSearchSuggestionsIntent: app.intent.ShortcutIntentFactory

    @Inject lateinit var createProductDetailIntentProvider: app.intent.ShortcutNavigator

    @Inject lateinit var createProductIntentProvider: app.intent.IngredientNavigator

    /**
     * Read once from the launch intent and defaults to 0. A positive value turns on selection
     * mode: searches and suggestions use startActivityForResult, and the home button is hidden.
     */
    private val selectionRequest: Int by lazy {
        intent.getIntExtra("selectionRequest", 0)
    }

    /**
     * Empty until handleIntent runs. The toolbar's search click and the suggestion screen both use
     * this value, not whatever text is on screen.
     */
    private var searchQuery = ""

    private var selectedTab: SearchTab = SearchTab.ALL

    /**
     * Only records the tab so the next startSearch or suggestion screen carries it. Nothing is
     * reloaded here.
     */
    override fun onTabChanged(tab: SearchTab) {
        selectedTab = tab
    }

    /**
     * productName and categoryCode are ignored. Only brandIndex reaches the brand intent.
     */
    override fun openSearchResult(
        brandIndex: Int,
        productName: String?,
        categoryCode: String?
    ) {
        val intent = createBrandIntent.createIntent(this, brandIndex)
        startActivity(intent)
    }

    private fun observeSearchEvents() {
        // Collection is tied to lifecycleScope and ends when the activity is destroyed. Only
        // Search events act, and they start a search on the current selectedTab.
        lifecycleScope.launch {
            viewModel.actions.collect { event ->
                when (event) {
                    is SearchActionViewModel.SearchEvent.Search -> startSearch(event.query)
                    else -> Unit
                }
            }
        }
    }

    private fun handleIntent(intent: Intent) {
        val selectedCategoryCode = intent.getStringExtra("selectedCategoryCode")
        val productId = intent.getStringExtra("extra_order_id")
        val tabId = intent.getStringExtra("extra_tab_id")
        // A missing extra_tab_id, or a null result from fromId, falls back to ALL.
        selectedTab = tabId?.let { SearchTab.fromId(it) } ?: SearchTab.ALL
        // Both checks sit outside the try block. A missing query or a blank one such as "  "
        // throws during onCreate.
        searchQuery = requireNotNull(intent.getStringExtra("searchQuery"))
        require(searchQuery.isNotBlank())

        // 프래그먼트 생성
        try {
            val textSearchResultFragment =
                TextSearchResultFragment.newInstance(searchQuery, selectedCategoryCode, productId, selectionRequest, selectedTab)
            // replace swaps out any earlier fragment in content_container. An
            // IllegalStateException from the transaction is only logged, so the container stays
            // without results.
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.content_container, textSearchResultFragment, textSearchResultFragment.hashCode().toString())
                .commit()
        } catch (ise: IllegalStateException) {
            Logger.logError.e(ise)
        }
    }

    @OptIn(ExperimentalMaterialApi::class)
    private fun setSearchToolbar(isHomeAvailable: Boolean) {
        binding.searchToolbar.setContent {
            // The lambda reads searchQuery, selectedTab and selectionRequest each time it runs.
            // The suggestion screen therefore gets the current tab even though the lambda is
            // remembered once.
            val onSuggestionsClick = remember {
                {
                    val intent = createSearchSuggestionsIntent.createIntent(
                        this,
                        searchQuery,
                        selectionRequest > 0,
                        selectedTab,
                        selectionRequest,
                    )
                    if (selectionRequest > 0) {
                        startActivityForResult(intent, selectionRequest)
                    } else {
                        startActivity(intent)
                    }
                }
            }
            val onHomeClick = remember {
                {
                    EventLogger.log(this, EventType.UI_CLICK, bundleOf("ui_name" to "actionbar_home"))
                    val intent = createMainIntent.openTabWithFilter(this)
                    startActivity(intent)
                }
            }
            // Starts from searchQuery, and onValueChange leaves it as is. Any text change or clear
            // opens the suggestion screen instead of editing in place.
            val searchTextFieldValue = remember { mutableStateOf(TextFieldValue(searchQuery)) }

            CompositionLocalProvider(
                LocalRippleConfiguration provides null,
                LocalIndication provides ripple(color = Color(0x00FFFFFF))
            ) {
                SearchBar(
                    value = searchTextFieldValue.value,
                    onValueChange = {

                    },
                    onSearchClick = { startSearch(searchQuery) },
                    onNavigationClick = if (isHomeAvailable) remember { { onHomeClick() } } else null,
                    onTextChange = remember { { _ -> onSuggestionsClick() } },
                    onClearClick = remember { { onSuggestionsClick() } },
                    isEnabled = true
                )
            }
        }
    }


    /**
     * Opens a new result screen instead of refreshing this one. For example, a user on tab X who
     * submits a new query lands on X, because tab falls back to selectedTab. selectionRequest is
     * forwarded so the child stays in selection mode.
     */
    private fun startSearch(
        keyword: String,
        tab: SearchTab? = null,
        categoryCode : String? = null,
    ) {
        val intent = createTextSearchResultIntent.openSurvey(
            this,
            keyword,
            categoryCode,
            null,
            tab?.id ?: selectedTab.id, // 쿼리가 바뀌어도 탭이 ALL 로 바뀌지 않도록 selectedTab 이 전달되야 함
            selectionRequest
        )
        if (selectionRequest > 0) {
            startActivityForResult(intent, selectionRequest)
        } else {
            startActivity(intent)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled results and results without extras are dropped, and this screen stays open.
        if (resultCode != RESULT_OK || data === null)
            return

        val productIdBundle = data.extras ?: return

        when (requestCode) {
            // For these request codes the product id is copied into this activity's own result and
            // the activity finishes. Each screen in a chain of nested searches does the same, so
            // the id travels back to the original caller. The id may be null if the child did not
            // put it.
            89,
            91,
            92,
            93 -> {
                val productId = productIdBundle.getString("encryptedProductId")
                val intent = Intent().apply {
                    putExtra("encryptedProductId", productId)
                }
                setResult(RESULT_OK, intent)
                finish()
            }

            else -> {}
        }
    }

    override fun onBackPressed() {
        // The back event is logged before default back handling closes the screen.
        EventLogger.log(
            this,
            EventType.SCREEN_BACK,
            params = bundleOf("ui_name" to "back_btn")
        )
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.root.applyWindowInsets()
        // The values (0, 0) turn off the enter transition animation.
        overridePendingTransition(0, 0)
        // Must run before setSearchToolbar, because the search field takes its first text from
        // searchQuery.
        handleIntent(intent)
        setSearchToolbar(selectionRequest <= 0)
        observeSearchEvents()
    }

    companion object

    class IntentProviderImpl : app.intent.SurveyNavigator {
        override fun openSurvey(
            context: Context,
            searchQuery: String,
            selectedCategoryCode: String?,
            orderId: String?,
            selectedTab: String?,
            sourceRequestCode: Int,
        ): Intent {
            // Optional extras are left out when null, so handleIntent's getStringExtra returns
            // null for them. orderId is stored under extra_order_id and read back as productId.
            return Intent(context, TextSearchResultActivity::class.java).apply {
                putExtra("searchQuery", searchQuery)
                if (selectedCategoryCode != null) {
                    putExtra("selectedCategoryCode", selectedCategoryCode)
                }
                if (orderId != null) {
                    putExtra("extra_order_id", orderId)
                }
                if (selectedTab != null) {
                    putExtra("extra_tab_id", selectedTab)
                }
                // Always written. A caller that is not selecting passes 0 or less, which keeps the
                // home button and uses plain startActivity.
                putExtra("selectionRequest", sourceRequestCode)
            }
        }
    }
}
