/*
 * Shows ingredient-based product search results in Compose and logs user actions through
 * EventLogger. onCreate first copies the nonzero ids from the intent into saved arguments, then
 * composes IngredientSearchResultScreen with the criteria read from extras plus a set of
 * callbacks, and finally registers the back handler. The on* callbacks start other screens through
 * injected intent providers, while the send* callbacks only build analytics bundles. The extra
 * keys written by the nested IntentFactory must match the keys read in onCreate and
 * readExtrasIntoBundle, or the screen silently gets default values.
 */
package kr.co.dralero.valrazo.presentation.search.ingredient_search.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.appcompat.widget.Toolbar
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalRippleConfiguration
import androidx.compose.material.Surface
import androidx.compose.material.ripple
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.core.os.bundleOf
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kr.co.dralero.valrazo.domain.search.model.SearchResultProductOrderEntity
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.LogEvent
import kr.co.dralero.valrazo.presentation.search.ingredient_search.model.CompareProduct
import app.model.IngredientAutoComplete
import kr.co.dralero.valrazo.presentation.search.ingredient_search.model.SearchResultBy
import app.model.SearchResultCategory
import kr.co.dralero.valrazo.presentation.search.ingredient_search.model.SearchResultProduct
import kr.co.valrazo.designsystem.component.tooltip.ToolTipContainer
import app.intent.ProductCompareIntentProvider as CreateIngredientCompareIntent
import app.intent.MainTabNavigator as CreateMainIntent
import app.intent.IngredientNavigator as CreateProductDetailIntent
import app.intent.ContentIntentFactory as CreateSearchEntranceIntent
import app.intent.ThemeNavigator

@AndroidEntryPoint
class IngredientSearchResultActivity : Hilt_IngredientSearchResultActivity() {
    private var toolbar: Toolbar? = null

    /**
     * Hilt fills these lateinit navigators during super.onCreate, so no callback may use them
     * before then; the screen only triggers them after composition, which starts later.
     */
    @Inject
    lateinit var createMainIntent: CreateMainIntent

    @Inject
    lateinit var createProductDetailIntent: CreateProductDetailIntent

    @Inject
    lateinit var createSearchEntranceIntent: CreateSearchEntranceIntent

    @Inject
    lateinit var createIngredientCompareIntent: CreateIngredientCompareIntent

    // tracker에서 사용하는 화면명
    override fun getScreenNameValue() = "product_ingredient_search_result"


    /**
     * The opt-in covers the experimental Material ripple APIs used in the CompositionLocalProvider
     * below.
     */
    @OptIn(ExperimentalMaterialApi::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate and before setContent, so the saved arguments are in place
        // before the first composition reads any state.
        readExtrasIntoBundle()

        setContent {
            // Every clickable inside the tree picks up these locals: the ripple configuration is
            // cleared and the indication is replaced with a ripple of a fixed color.
            CompositionLocalProvider(
                LocalRippleConfiguration provides null,
                LocalIndication provides ripple(color = Color(0x00FFFFFF))
            ) {
                // Fills the window with a white background and pads by the system bar insets so
                // the content never draws under the status or navigation bars.
                Surface(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color.White)
                        .windowInsetsPadding(WindowInsets.systemBars)
                ) {
                    ToolTipContainer {
                        // Each intent factory method sets only some keys, so the rest fall back to
                        // defaults: ints to 0, strings to "", the id list to empty. For example,
                        // openTheme(ctx, 5, "A") gives themeId 5 and categoryCode "A", with
                        // productId, ingredientId and subProductId all 0 and ingredient "".
                        val themeId = intent.getIntExtra("extra_theme_id", 0)
                        val productId = intent.getIntExtra("extra_product_id", 0)
                        val subProductId = intent.getIntExtra("extra_sub_product_id", 0)
                        val ingredientId = intent.getIntExtra("extra_ingredient_id", 0)
                        val ingredient = intent.getStringExtra("extra_ingredient") ?: ""
                        val folderName = intent.getStringExtra("extra_folder_name") ?: ""
                        val folderIngredientIds =
                            intent.getIntArrayExtra("extra_folder_ingredient_ids")?.toList() ?: emptyList()
                        // Defaults to true when absent, so intents from openTheme,
                        // openProductByTheme and openCategory, which never set it, read as
                        // include.
                        val include = intent.getBooleanExtra("extra_include", true)
                        val categoryCode = intent.getStringExtra("extra_category_code") ?: ""

                        // The nine criteria are passed by position and must keep this order. The
                        // callbacks are passed by name, and the two search-in-results callbacks
                        // share one logger that differs only by ui_name.
                        IngredientSearchResultScreen(
                            themeId,
                            productId,
                            subProductId,
                            ingredientId,
                            ingredient,
                            folderName,
                            folderIngredientIds,
                            include,
                            categoryCode,
                            Modifier.fillMaxSize(),
                            onBackClick = { onBackPressedDispatcher.onBackPressed() },
                            onHomeClick = ::onHomeClick,
                            onReSearchClick = ::onReSearchClick,
                            onProductClick = ::onProductClick,
                            onCompareClick = ::onCompareClick,
                            sendAddCompareClick = ::sendAddCompareClick,
                            sendSearchByAddCompareClick = ::sendSearchByAddCompareClick,
                            sendRemoveCompareClick = ::sendRemoveCompareClick,
                            sendExpandCompareProductView = ::sendExpandCompareProductView,
                            sendCollapseCompareProductView = ::sendCollapseCompareProductView,
                            sendCompareClick = ::sendCompareClick,
                            sendReSearchClick = ::sendReSearchClick,
                            sendProductClick = ::sendProductClick,
                            sendProductImpression = ::sendProductImpression,
                            sendSearchByProductImpression = ::sendSearchByProductImpression,
                            sendSearchByProductClick = ::sendSearchByProductClick,
                            sendCategoryFilterClick = ::sendCategoryFilterClick,
                            sendCategoryChange = ::sendCategoryChange,
                            sendOrderClick = ::sendOrderClick,
                            sendOrderChange = ::sendOrderChange,
                            sendSearchInResultsButtonClick = {
                                sendSearchInResults("search_in_results_btn", it)
                            },
                            sendSearchInResultsKeyAction = {
                                sendSearchInResults("search_in_results_key", it)
                            }
                        )
                    }
                }
            }
        }
        // Registered after setContent with this activity as lifecycle owner, so the callback is
        // removed when the activity is destroyed.
        setupBackHandler()
    }

    /**
     * Both the system back gesture and the screen's back button reach this callback, because
     * onBackClick goes through onBackPressedDispatcher. The callback stays enabled and so takes
     * over default back handling, which is why it must call finish itself after logging
     * SCREEN_BACK.
     */
    private fun setupBackHandler() {
        onBackPressedDispatcher.addCallback(this) {
            val param = bundleOf("ui_name" to "back_btn")
            EventLogger.sendEvent(this@IngredientSearchResultActivity, LogEvent.EventType.SCREEN_BACK, param)
            finish()
        }
    }

    companion object


    /**
     * Maps the selected products to their ids in list order and hands that list to the compare
     * intent provider; the event for this click is sent separately by sendCompareClick.
     */
    private fun onCompareClick(compareProductModelList: List<CompareProduct>) {
        val productIdList = compareProductModelList.map { it.id }

        startActivity(createIngredientCompareIntent.createIntent(this, productIdList))
    }

    /**
     * itemIndex is logged exactly as the screen reports it; this method applies no offset.
     */
    private fun sendAddCompareClick(compareProduct: CompareProduct, itemIndex: Int) {
        EventLogger.sendEvent(
            this@IngredientSearchResultActivity,
            LogEvent.EventType.PRODUCT_COMPARE_ITEM_ADDED,
            bundleOf(
                "ui_name" to "ingredient_search_result_product_compare",
                "item_id" to compareProduct.id,
                "index" to itemIndex
            )
        )
    }

    /**
     * Logs the home click before starting the main tab screen. This activity is not finished here,
     * so it stays on the back stack unless the main intent's flags clear it.
     */
    private fun onHomeClick() {
        val param = bundleOf("ui_name" to "actionbar_home")
        EventLogger.sendEvent(this@IngredientSearchResultActivity, LogEvent.EventType.UI_CLICK, param)
        startActivity(createMainIntent.openTabWithFilter(this@IngredientSearchResultActivity))
    }

    /**
     * Opens the search entrance preset to the ingredient content kind. Only navigation happens
     * here; the matching analytics event comes from sendReSearchClick.
     */
    private fun onReSearchClick() {
        startActivity(
            createSearchEntranceIntent.createIntent(
                this@IngredientSearchResultActivity,
                searchType = CreateSearchEntranceIntent.ContentKind.Ingredient
            )
        )
    }

    /**
     * A null category, meaning no filter is selected, is logged with an empty category_code rather
     * than leaving the key out.
     */
    private fun sendCategoryChange(category: SearchResultCategory?) {
        val param = bundleOf(
            "ui_name" to "category_filter_option",
            "category_code" to (category?.code ?: "")
        )

        EventLogger.sendEvent(
            this@IngredientSearchResultActivity,
            LogEvent.EventType.INGREDIENT_PRODUCT_SEARCH_RESULT_FILTER_AND_SORT,
            param
        )
    }


    /**
     * Builds intents that open this activity with exactly one search criterion plus options. Each
     * key here is read back in onCreate, and the theme, product and ingredient ids are also read
     * in readExtrasIntoBundle.
     */
    class IntentFactory : ThemeNavigator {
        /**
         * Sets only the theme id and category, so include reads as its default true.
         */
        override fun openTheme(context: Context, themeId: Int, categoryCode: String): Intent {
            val intent = Intent(context, IngredientSearchResultActivity::class.java)

            intent.putExtra("extra_theme_id", themeId)
            intent.putExtra("extra_category_code", categoryCode)

            return intent
        }

        /**
         * Carries a typed ingredient name; isInclude decides whether results contain or exclude
         * it.
         */
        override fun openThemeList(
            context: Context,
            ingredient: String,
            isInclude: Boolean,
            categoryCode: String
        ): Intent {
            val intent = Intent(context, IngredientSearchResultActivity::class.java)

            intent.putExtra("extra_ingredient", ingredient)
            intent.putExtra("extra_include", isInclude)
            intent.putExtra("extra_category_code", categoryCode)

            return intent
        }

        /**
         * Sets the product id together with the optional ot value under the sub product key.
         */
        override fun openProductByTheme(context: Context, id: Int, ot: Int?): Intent {
            val intent = Intent(context, IngredientSearchResultActivity::class.java)

            intent.putExtra("extra_product_id", id)
            intent.putExtra("extra_sub_product_id", ot)

            return intent
        }

        /**
         * The id is stored as the ingredient id, and readExtrasIntoBundle also uses it as
         * ingredient_id.
         */
        override fun openCategory(context: Context, id: Int, categoryCode: String): Intent {
            val intent = Intent(context, IngredientSearchResultActivity::class.java)

            intent.putExtra("extra_ingredient_id", id)
            intent.putExtra("extra_category_code", categoryCode)

            return intent
        }

        /**
         * The list is converted to an IntArray because onCreate reads it back with
         * getIntArrayExtra and turns it into a List again; element order is kept both ways.
         */
        override fun openFilteredList(
            context: Context,
            folderName: String,
            ingredientIds: List<Int>,
            isInclude: Boolean,
            categoryCode: String
        ): Intent {
            val intent = Intent(context, IngredientSearchResultActivity::class.java)

            intent.putExtra("extra_folder_name", folderName)
            intent.putExtra("extra_folder_ingredient_ids", ingredientIds.toIntArray())
            intent.putExtra("extra_include", isInclude)
            intent.putExtra("extra_category_code", categoryCode)

            return intent
        }
    }

    /**
     * Copies the theme, product and ingredient ids into a bundle under different key names,
     * treating 0 as absent, then passes the bundle to setSavedArguments. For example,
     * openCategory(ctx, 12, "C") yields a bundle holding only ingredient_id=12. A valid id of 0
     * could not be told apart from a missing one here.
     */
    fun readExtrasIntoBundle() {
        val themeId = intent.getIntExtra("extra_theme_id", 0)
        val productId = intent.getIntExtra("extra_product_id", 0)
        val ingredientId = intent.getIntExtra("extra_ingredient_id", 0)

        val args = bundleOf()
        if (themeId != 0) {
            args.putInt("ingredient_theme", themeId)
        }

        if (productId != 0) {
            args.putInt("product_id", productId)
        }

        if (ingredientId != 0) {
            args.putInt("ingredient_id", ingredientId)
        }
        setSavedArguments(args)
    }


    /**
     * Opening the sort menu is logged as a generic UI click; the chosen option is logged by
     * sendOrderChange.
     */
    private fun sendOrderClick() {
        EventLogger.sendEvent(
            this@IngredientSearchResultActivity,
            LogEvent.EventType.UI_CLICK, bundleOf(
                "ui_name" to "sort_btn"
            )
        )
    }

    /**
     * Sort choices share the filter-and-sort event type with sendCategoryChange and
     * sendSearchInResults, and are told apart only by ui_name.
     */
    private fun sendOrderChange(order: SearchResultProductOrderEntity) {
        EventLogger.sendEvent(
            this@IngredientSearchResultActivity,
            LogEvent.EventType.INGREDIENT_PRODUCT_SEARCH_RESULT_FILTER_AND_SORT, bundleOf(
                "ui_name" to "sort_option",
                "sort_option" to order.value
            )
        )
    }

    /**
     * Logs only the opening of the category filter; the selected category arrives through
     * sendCategoryChange.
     */
    private fun sendCategoryFilterClick() {
        EventLogger.sendEvent(
            this@IngredientSearchResultActivity,
            LogEvent.EventType.UI_CLICK, bundleOf(
                "ui_name" to "product_filter_btn_category"
            )
        )
    }

    /**
     * Expand and collapse of the compare panel are logged as separate ui_name values under
     * UI_CLICK.
     */
    private fun sendExpandCompareProductView() {
        EventLogger.sendEvent(
            this@IngredientSearchResultActivity,
            LogEvent.EventType.UI_CLICK, bundleOf(
                "ui_name" to "product_compare_expand"
            )
        )
    }

    private fun sendCollapseCompareProductView() {
        EventLogger.sendEvent(
            this@IngredientSearchResultActivity,
            LogEvent.EventType.UI_CLICK, bundleOf(
                "ui_name" to "product_compare_collapse"
            )
        )
    }

    /**
     * require throws IllegalArgumentException when fewer than two products are passed. Only the
     * first two ids are logged: for products [4, 9, 7], product=4 and product2=9, and 7 is
     * dropped.
     */
    private fun sendCompareClick(products: List<CompareProduct>) {
        require(products.size > 1)
        EventLogger.sendEvent(
            this@IngredientSearchResultActivity,
            LogEvent.EventType.PRODUCT_COMPARE, bundleOf(
                "ui_name" to "product_compare_btn",
                "product" to products[0].id,
                "product2" to products[1].id
            )
        )
    }

    /**
     * Removal is logged as a generic UI_CLICK, unlike additions, which use
     * PRODUCT_COMPARE_ITEM_ADDED.
     */
    private fun sendRemoveCompareClick(product: CompareProduct, itemIndex: Int) {
        EventLogger.sendEvent(
            this@IngredientSearchResultActivity,
            LogEvent.EventType.UI_CLICK, bundleOf(
                "ui_name" to "product_compare_item_remove_btn",
                "item_id" to product.id,
                "index" to itemIndex
            )
        )
    }

    /**
     * Uses the same ui_name and bundle as sendSearchByProductImpression; only the event type
     * separates a click from an impression.
     */
    private fun sendSearchByProductClick(productId: Int) {
        //검색기준 제품 파라미터 전송
        EventLogger.sendEvent(
            this@IngredientSearchResultActivity,
            LogEvent.EventType.PRODUCT_CLICK, bundleOf(
                "ui_name" to "ingredient_search_source_product",
                "item_id" to productId,
                "item_type" to "product"
            )
        )
    }

    /**
     * The source product is the one the similar-product search is based on. It carries no index
     * because it is shown outside the result list.
     */
    private fun sendSearchByProductImpression(productId: Int) {
        //검색기준 제품 파라미터 전송
        EventLogger.sendEvent(this@IngredientSearchResultActivity,
            LogEvent.EventType.PRODUCT_IMPRESSION,
            bundleOf(
                "ui_name" to "ingredient_search_source_product",
                "item_id" to productId,
                "item_type" to "product"
            )
        )
    }

    private fun sendReSearchClick() {
        EventLogger.sendEvent(this@IngredientSearchResultActivity, LogEvent.EventType.UI_CLICK,
            bundleOf(
                "ui_name" to "ingredient_search_again_btn"
            )
        )
    }

    /**
     * Unlike sendAddCompareClick, no index is sent, since the source product has no position in
     * the results.
     */
    private fun sendSearchByAddCompareClick(compareProduct: CompareProduct) {
        EventLogger.sendEvent(
            this@IngredientSearchResultActivity,
            LogEvent.EventType.PRODUCT_COMPARE_ITEM_ADDED,
            bundleOf(
                "ui_name" to "ingredient_search_base_product_compare",
                "item_id" to compareProduct.id
            )
        )
    }

    /**
     * The ot value is forwarded unchanged, including null, to the product detail intent.
     */
    private fun onProductClick(productId: Int, ot: Int?) {
        startActivity(createProductDetailIntent.openIngredient(this@IngredientSearchResultActivity, productId, ot))
    }

    /**
     * Starts with fields common to every result click, then adds ui_name and a criterion field
     * chosen by the SearchResultBy subtype. For example, a Theme with id 3 adds ui_name
     * search_by_ingredient_theme and ingredient_theme=3. A subtype not listed in this chain adds
     * no ui_name at all.
     */
    private fun sendProductClick(product: SearchResultProduct, index: Int, item: SearchResultBy, category: SearchResultCategory?, order: SearchResultProductOrderEntity, searchTerm: String) {
        val param = bundleOf(
            "index" to index,
            "item_id" to product.id,
            "item_type" to "product",
            "sort_option" to order.value,
            "category_code" to (category?.code ?: ""),
            "search_term" to searchTerm
        )
        if (item is SearchResultBy.Theme) {
            param.putString("ui_name", "search_by_ingredient_theme")
            param.putInt("ingredient_theme", item.id)

        } else if (item is SearchResultBy.Ingredient) {
            param.putString("ui_name", "search_by_single_ingredient")
            param.putInt("ingredient_id", item.id)

        } else if (item is SearchResultBy.Product) {
            param.putString("ui_name", "search_by_ingredient_similar_item")
            param.putInt("product_id", item.id)

            //유사도 같이 전송
            product.similarity?.let {
                // Similarity is sent only when the product has one, and it is converted to Int
                // before it is put in the bundle.
                param.putInt("similarity", it.toInt())
            }

        } else if (item is SearchResultBy.SimpleSearch) {
            // Manual conditions have no id, so the typed ingredient name is sent, passed through
            // truncateText, along with the include or exclude option.
            param.putString("ui_name", "search_by_ingredient_manual_condition")
            param.putString(
                "item_name",
                IngredientAutoComplete.truncateText(item.ingredientName)
            )
            param.putString("ingredient_search_option", if (item.isInclude) "include" else "exclude")

        } else if (item is SearchResultBy.FolderIngredients) {
            // Folder searches log only the include or exclude option; neither the folder name nor
            // the ingredient ids are added.
            param.putString("ui_name", "search_by_ingredient_favorite")
            param.putString("ingredient_search_option", if (item.isInclude) "include" else "exclude")
        }

        EventLogger.sendEvent(
            this@IngredientSearchResultActivity,
            LogEvent.EventType.PRODUCT_CLICK,
            param
        )
    }

    /**
     * Mirrors sendProductClick field for field but sends PRODUCT_IMPRESSION; the two chains must
     * be changed together so clicks and impressions stay comparable.
     */
    private fun sendProductImpression(product: SearchResultProduct, index: Int, item: SearchResultBy, category: SearchResultCategory?, order: SearchResultProductOrderEntity, searchTerm: String) {
        val param = bundleOf(
            "index" to index,
            "item_id" to product.id,
            "item_type" to "product",
            "sort_option" to order.value,
            "category_code" to (category?.code ?: ""),
            "search_term" to searchTerm
        )
        if (item is SearchResultBy.Theme) {
            param.putString("ui_name", "search_by_ingredient_theme")
            param.putInt("ingredient_theme", item.id)

        } else if (item is SearchResultBy.Ingredient) {
            param.putString("ui_name", "search_by_single_ingredient")
            param.putInt("ingredient_id", item.id)

        } else if (item is SearchResultBy.Product) {
            param.putString("ui_name", "search_by_ingredient_similar_item")
            param.putInt("product_id", item.id)

            //유사도 같이 전송
            product.similarity?.let {
                param.putInt("similarity", it.toInt())
            }

        } else if (item is SearchResultBy.SimpleSearch) {
            param.putString("ui_name", "search_by_ingredient_manual_condition")
            param.putString(
                "item_name",
                IngredientAutoComplete.truncateText(item.ingredientName)
            )
            param.putString("ingredient_search_option", if (item.isInclude) "include" else "exclude")

        } else if (item is SearchResultBy.FolderIngredients) {
            param.putString("ui_name", "search_by_ingredient_favorite")
            param.putString("ingredient_search_option", if (item.isInclude) "include" else "exclude")
        }

        EventLogger.sendEvent(
            this@IngredientSearchResultActivity,
            LogEvent.EventType.PRODUCT_IMPRESSION,
            param
        )
    }

    /**
     * importantTitle becomes ui_name, either search_in_results_btn or search_in_results_key
     * depending on whether the button or the keyboard action submitted the term.
     */
    private fun sendSearchInResults(importantTitle: String, searchValue: String) {
        EventLogger.sendEvent(
            this@IngredientSearchResultActivity,
            LogEvent.EventType.INGREDIENT_PRODUCT_SEARCH_RESULT_FILTER_AND_SORT,
            bundleOf(
                "ui_name" to importantTitle,
                "search_term" to searchValue
            )
        )
    }

}
