/*
 * Hosts the ingredient search entrance screen in a fragment. It also turns the screen's callbacks
 * into navigation and analytics events. Onboarding creates a ComposeView that renders
 * IngredientSearchEntranceScreen and passes it two kinds of function references. The send* methods
 * only log an EventLogger event, and the open* methods build an Intent through an injected
 * navigator and start it. The navigators are field-injected by Hilt, so they must be set before
 * onCreateView runs. Most handlers read the nullable context and return silently when the fragment
 * is detached, so a late callback becomes a no-op instead of a crash.
 */
package kr.co.dralero.valrazo.presentation.search.ingredient_search.view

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

import dagger.hilt.android.AndroidEntryPoint
import app.model.IngredientAutoComplete
import app.model.SearchResultCategory
import javax.inject.Inject
import app.intent.CartIntentFactory
import app.intent.CouponNavigator
import app.intent.SubscriptionNavigator
import app.intent.ThemeNavigator
import kr.co.dralero.valrazo.domain.search.model.IngredientThemeEntity as IngredientTheme
import kr.co.dralero.valrazo.domain.search.model.IngredientSimilarProductEntity as SearchProduct
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.LogEvent
import kr.co.dralero.valrazo.presentation.search.ingredient_search.viewmodel.IngredientSearchViewModel
import kr.co.dralero.valrazo.presentation.util.putStringList

/**
 * Hilt injects the lateinit navigator fields when the fragment attaches. Reading any of them
 * before attachment throws UninitializedPropertyAccessException.
 */
@AndroidEntryPoint
class IngredientSearchEntranceFragment :
    Hilt_IngredientSearchEntranceFragment() {
    /**
     * The property and the screenName() function below return the same constant, so either
     * accessor gives callers an identical value.
     */
    override val screenName = "product_ingredient_search"

    override fun screenName(): String = screenName

    /**
     * The field names do not match the navigator types they hold. Each field is used only through
     * the single method its open* caller invokes, so check the call site rather than the name when
     * rewiring a destination.
     */
    @Inject
    lateinit var createFavoriteIngredientIntent: SubscriptionNavigator

    /**
     * This navigator serves four destinations: keyword results, favorite-set results, a theme and
     * a product.
     */
    @Inject
    lateinit var createIngredientSearchResultIntent: ThemeNavigator

    @Inject
    lateinit var createSimilarIngredientEntranceIntent: CouponNavigator

    @Inject
    lateinit var createSRCHIngredientInsertIntent: CartIntentFactory

    /**
     * The opt-in is needed because LocalRippleConfiguration belongs to the experimental Material
     * API.
     */
    @OptIn(ExperimentalMaterialApi::class)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // requireContext is used here because onCreateView only runs while the fragment is
        // attached, so the context is present.
        return ComposeView(requireContext()).apply {
            setContent {
                // Providing null for the ripple configuration and a ripple indication with the
                // given colour changes the press feedback of every clickable element inside the
                // screen, not just one control.
                CompositionLocalProvider(
                    LocalRippleConfiguration provides null,
                    LocalIndication provides ripple(color = Color(0xFFFFFF))
                ) {
                    // The screen's parameter names do not always match the handlers.
                    // sendSimpleSearchInputChange logs a search-list selection, and
                    // sendSimilarProductClick logs a search-result view. The onSimpleSearchClick
                    // lambda turns a null category code into an empty string through orEmpty, so
                    // openIngredientSearchResult always receives a non-null code.
                    IngredientSearchEntranceScreen(
                        sendIncludeExcludeSearchClick = ::sendIncludeExcludeSearchClick,
                        sendSimpleSearchInputClick = ::sendSearchBarClick,
                        sendSimpleSearchInputChange = ::sendSelectFromSearchClick,
                        sendSimpleSearchInputChangeFromPopular = ::sendPopularSelectFromSearch,
                        sendSimpleSearchInputChangeFromRecent = ::sendRecentSelectFromSearch,
                        sendRemoveIngredientEvent = ::sendRecentSearchItemRemoveClick,
                        sendRemoveAllEvent = ::sendRecentSearchRemoveAllClick,
                        sendRecommendKeywordEvent = ::sendIngredientGuideQueryClick,
                        sendFindWithOtherProductsClick = ::sendFindOtherProductClick,
                        sendSimpleSearchIncludeClick = ::sendIncludeButtonClick,
                        sendSimpleSearchExcludeClick = ::sendExcludeButtonClick,
                        sendBookmarkClickEvent = ::sendFavoriteButtonClick,
                        sendFavoriteSearchInputEvent = ::sendFavoriteFolderSelect,
                        sendSimpleSearchClick = ::sendManualConditionSearch,
                        sendSimpleSearchCategoryClick = ::sendCategoryFilterClick,
                        sendThemClick = { sendThemePresetClick(it.name) },
                        sendThemImpression = { sendThemePresetImpression(it.name) },
                        sendSimilarProductImpression = ::sendSimilarItemImpression,
                        sendSimilarProductClick = ::sendSimilarItemSearchImpression,
                        onIncludeExcludeSearchClick = ::openIngredientInsert,
                        onFindWithOtherProductsClick = ::openSimilarIngredientEntrance,
                        onSimilarProductClick = ::openIngredientSearchResultByProduct,
                        onSimpleSearchClick = { input, isInclude, categoryCode -> openIngredientSearchResult(input, isInclude, categoryCode.orEmpty()) },
                        onThemeClick = ::openThemeSearchResult,
                        sendSimpleSearchCategoryChange = ::sendSimpleSearchCategoryChange,
                        onClickMyPageIngredient = ::openFavoriteIngredient
                    )
                }
            }
        }
    }

    /**
     * The when covers both SimpleSearchInput subtypes, Keyword and Favorite. requireContext throws
     * IllegalStateException if the fragment is detached, unlike the other open* methods, which
     * return quietly.
     */
    private fun openIngredientSearchResult(item: IngredientSearchViewModel.SimpleSearchInput, isInclude: Boolean, priceCategoryCode: String) {
        val intent = when (item) {
            is IngredientSearchViewModel.SimpleSearchInput.Keyword -> {
                // A free-text keyword is passed through unchanged, together with the
                // include/exclude flag and the category code, which may be empty.
                createIngredientSearchResultIntent.openThemeList(requireContext(), item.input, isInclude, priceCategoryCode)
            }

            is IngredientSearchViewModel.SimpleSearchInput.Favorite -> {
                // A saved favorite is sent by its name plus its list of ingredient ids, so the
                // results screen receives the stored ingredient set rather than a typed keyword.
                createIngredientSearchResultIntent.openFilteredList(
                    requireContext(),
                    item.input.name,
                    item.input.ingredientIds,
                    isInclude,
                    priceCategoryCode
                )
            }
        }
        startActivity(intent)
    }

    private fun openThemeSearchResult(ingredientTheme: IngredientTheme) {
        // This returns without navigating when the fragment has no context, for example when a
        // click callback arrives after detachment.
        val context = context ?: return
        val intent = createIngredientSearchResultIntent.openTheme(context, ingredientTheme.id)
        startActivity(intent)
    }

    private fun openIngredientSearchResultByProduct(searchProduct: SearchProduct) {
        val context = context ?: return
        // Only the product id is forwarded, so the target screen must resolve the rest of the
        // product itself.
        val intent = createIngredientSearchResultIntent.openProductByTheme(context, searchProduct.id)
        startActivity(intent)
    }

    private fun openSimilarIngredientEntrance() {
        val context = context ?: return
        val intent = createSimilarIngredientEntranceIntent.openCoupons(context)
        startActivity(intent)
    }

    private fun openIngredientInsert() {
        val context = context ?: return
        // Both lists are written as empty, so the insert screen opens with no preselected included
        // or excluded ingredients.
        val intent = createSRCHIngredientInsertIntent.createIntent(context).apply {
            putStringList("includedIngredients", emptyList())
            putStringList("excludedIngredients", emptyList())
        }
        startActivity(intent)
    }

    private fun openFavoriteIngredient() {
        // This method throws when detached, rather than skipping the navigation like the
        // null-checked open* methods.
        val context = requireContext()
        val intent = createFavoriteIngredientIntent.openSubscription(context)
        startActivity(intent)
    }

    /**
     * Every sender follows the same pattern: bail out without a context, then log one bundle whose
     * ui_name identifies the control. Most send UI_CLICK, but a few use impression or
     * search-result event types.
     */
    private fun sendSearchBarClick() {
        val context = context ?: return
        EventLogger.log(
            context,
            LogEvent.EventType.UI_CLICK,
            bundleOf(
                "ui_name" to "ingredient_search_bar"
            )
        )
    }

    /**
     * The raw input goes through IngredientAutoComplete.formatName before logging. The popular,
     * recent and remove-item senders do the same, so these item_name values are comparable.
     */
    private fun sendSelectFromSearchClick(input: String) {
        val context = context ?: return
        EventLogger.log(
            context,
            LogEvent.EventType.UI_CLICK,
            bundleOf(
                "ui_name" to "ingredient_select_from_search",
                "item_name" to IngredientAutoComplete.formatName(input)
            )
        )
    }

    /**
     * This has the same payload as the plain search selection. Only the ui_name differs, which
     * separates picks from the popular list.
     */
    private fun sendPopularSelectFromSearch(input: String) {
        val context = context ?: return
        EventLogger.log(
            context,
            LogEvent.EventType.UI_CLICK,
            bundleOf(
                "ui_name" to "ingredient_popular_select_from_search",
                "item_name" to IngredientAutoComplete.formatName(input)
            )
        )
    }

    /**
     * This differs from the popular variant only in ui_name, which marks selections taken from
     * recent searches.
     */
    private fun sendRecentSelectFromSearch(input: String) {
        val context = context ?: return
        EventLogger.log(
            context,
            LogEvent.EventType.UI_CLICK,
            bundleOf(
                "ui_name" to "ingredient_recent_select_from_search",
                "item_name" to IngredientAutoComplete.formatName(input)
            )
        )
    }

    private fun sendFindOtherProductClick() {
        val context = context ?: return
        EventLogger.log(
            context,
            LogEvent.EventType.UI_CLICK,
            bundleOf(
                "ui_name" to "find_other_product_btn"
            )
        )
    }

    private fun sendIncludeButtonClick() {
        val context = context ?: return
        EventLogger.log(
            context,
            LogEvent.EventType.UI_CLICK,
            bundleOf(
                "ui_name" to "ingredient_include_btn"
            )
        )
    }

    private fun sendExcludeButtonClick() {
        val context = context ?: return
        EventLogger.log(
            context,
            LogEvent.EventType.UI_CLICK,
            bundleOf(
                "ui_name" to "ingredient_exclude_btn"
            )
        )
    }

    private fun sendIncludeExcludeSearchClick() {
        val context = context ?: return
        EventLogger.log(
            context,
            LogEvent.EventType.UI_CLICK,
            bundleOf(
                "ui_name" to "ingredient_existing_search_use_btn"
            )
        )
    }

    private fun sendFavoriteButtonClick() {
        val context = context ?: return
        EventLogger.log(
            context,
            LogEvent.EventType.UI_CLICK,
            bundleOf(
                "ui_name" to "ingredient_favorite_btn"
            )
        )
    }

    /**
     * The folder id is logged as an Int, taken as-is from the screen's last selected folder.
     */
    private fun sendFavoriteFolderSelect(lastSelectedFolder: Int) {
        val context = context ?: return
        EventLogger.log(
            context,
            LogEvent.EventType.UI_CLICK,
            bundleOf(
                "ui_name" to "ingredient_favorite_select_from_search",
                "folder_id" to lastSelectedFolder
            )
        )
    }

    private fun sendFavoriteFolderClick() {
        val context = context ?: return
        EventLogger.log(
            context,
            LogEvent.EventType.UI_CLICK,
            bundleOf(
                "ui_name" to "ingredient_favorite_folder_btn"
            )
        )
    }

    private fun sendSearchFilterTabClick(tabName: String) {
        val context = context ?: return
        EventLogger.log(
            context,
            LogEvent.EventType.UI_CLICK,
            bundleOf(
                "ui_name" to "ingredient_search_filter_tab",
                "tab_name" to tabName
            )
        )
    }

    /**
     * This logs PRODUCT_SEARCH_RESULT_VIEW rather than UI_CLICK. For example, a Keyword input with
     * the include radio checked yields ingredient_search_option "include", item_type "keyword",
     * and item_name set to the formatted input.
     */
    private fun sendManualConditionSearch(simpleSearchInput: IngredientSearchViewModel.SimpleSearchInput, includeRadioIsChecked: Boolean) {
        val context = context ?: return
        val bundle = bundleOf(
            "ui_name" to "ingredient_manual_condition_search",
            "method" to "ingredient",
            "ingredient_search_option" to if (includeRadioIsChecked) "include" else "exclude",
            "item_type" to when (simpleSearchInput) {
                is IngredientSearchViewModel.SimpleSearchInput.Favorite -> "favorite"
                is IngredientSearchViewModel.SimpleSearchInput.Keyword -> "keyword"
            }
        )
        // item_name is added only for Keyword input, through a smart cast. Favorite input logs
        // item_type "favorite" with no item_name.
        if (simpleSearchInput is IngredientSearchViewModel.SimpleSearchInput.Keyword) {
            bundle.putString("item_name", IngredientAutoComplete.formatName(simpleSearchInput.input))
        }

        EventLogger.log(
            context,
            LogEvent.EventType.PRODUCT_SEARCH_RESULT_VIEW,
            bundle
        )
    }

    private fun sendCategoryFilterClick() {
        val context = context ?: return
        EventLogger.log(
            context,
            LogEvent.EventType.UI_CLICK,
            bundleOf(
                "ui_name" to "ingredient_category_filter_btn"
            )
        )
    }

    /**
     * Only the category's code is logged, not a display label, so the value matches the code
     * passed to the results screen.
     */
    private fun sendSimpleSearchCategoryChange(category: SearchResultCategory) {
        val context = context ?: return
        EventLogger.log(
            context,
            LogEvent.EventType.UI_CLICK,
            bundleOf(
                "ui_name" to "ingredient_category_select",
                "category_code" to category.code
            )
        )
    }

    /**
     * itemIndex is the position the screen reports, and it is logged as "index" alongside the
     * product id and a fixed item_type of "product".
     */
    private fun sendSimilarItemImpression(item: SearchProduct, itemIndex: Int) {
        val context = context ?: return
        val bundle = bundleOf(
            "ui_name" to "ingredient_list_similar_item",
            "item_type" to "product",
            "item_id" to item.id,
            "index" to itemIndex
        )
        EventLogger.log(
            context,
            LogEvent.EventType.PRODUCT_IMPRESSION,
            bundle
        )
    }

    /**
     * This is wired to the similar-product click. It records a search-result view with method
     * "ingredient" rather than a UI_CLICK, and the navigation itself happens separately in
     * openIngredientSearchResultByProduct.
     */
    private fun sendSimilarItemSearchImpression(item: SearchProduct) {
        val context = context ?: return
        val bundle = bundleOf(
            "ui_name" to "ingredient_list_similar_item_search",
            "item_id" to item.id,
            "method" to "ingredient"
        )
        EventLogger.log(
            context,
            LogEvent.EventType.PRODUCT_SEARCH_RESULT_VIEW,
            bundle
        )
    }

    /**
     * The bundle is identical to sendThemePresetClick's; the two events differ only in type,
     * UI_IMPRESSION here versus UI_CLICK.
     */
    private fun sendThemePresetImpression(presetName: String) {
        val context = context ?: return
        EventLogger.log(
            context,
            LogEvent.EventType.UI_IMPRESSION,
            bundleOf(
                "ui_name" to "ingredient_theme_preset",
                "ingredient_theme" to presetName
            )
        )
    }

    private fun sendThemePresetClick(presetName: String) {
        val context = context ?: return
        EventLogger.log(
            context,
            LogEvent.EventType.UI_CLICK,
            bundleOf(
                "ui_name" to "ingredient_theme_preset",
                "ingredient_theme" to presetName
            )
        )
    }

    private fun sendIngredientPresetImpression(ingredientPreset: IngredientTheme) {
        context ?: return
        EventLogger.log(
            requireContext(),
            LogEvent.EventType.PRODUCT_SEARCH_RESULT_VIEW,
            bundleOf(
                "ui_name" to "ingredient_preset",
                "ingredient_theme" to ingredientPreset.name,
                "method" to "ingredient"
            )
        )
    }

    /**
     * The removed term is formatted the same way as on selection, so a removal can be matched to
     * the earlier pick.
     */
    private fun sendRecentSearchItemRemoveClick(item: String) {
        val context = context ?: return
        EventLogger.log(
            context,
            LogEvent.EventType.UI_CLICK,
            bundleOf(
                "ui_name" to "recent_search_term_item_remove_btn",
                "item_name" to IngredientAutoComplete.formatName(item)
            )
        )
    }

    /**
     * Besides ui_name, this adds an event_name_hint key, unlike the single-item removal.
     */
    private fun sendRecentSearchRemoveAllClick() {
        val context = context ?: return
        EventLogger.log(
            context,
            LogEvent.EventType.UI_CLICK,
            bundleOf(
                "ui_name" to "recent_search_term_remove_all_btn",
                "event_name_hint" to "search_history_remove"
            )
        )
    }

    /**
     * The guide query is logged verbatim, without formatName, unlike the other item_name senders.
     */
    private fun sendIngredientGuideQueryClick(item: String) {
        val context = context ?: return
        EventLogger.log(
            context,
            LogEvent.EventType.UI_CLICK,
            bundleOf(
                "ui_name" to "ingredient_guide_query",
                "item_name" to item
            )
        )
    }

    /**
     * The companion object is declared empty and holds no members.
     */
    companion object
}
