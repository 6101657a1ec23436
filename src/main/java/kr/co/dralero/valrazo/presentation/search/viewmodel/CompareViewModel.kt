/*
 * Keeps the products on a comparison screen, fetches compared products from the repository and
 * turns view clicks into analytics events and activity launches. The nested BindingAdapters build
 * child TextViews for comparison rows, keywords and ingredient names, and size bar views by
 * weight. openProductAt and openProductReview index into products, so setProducts must fill it
 * first. A selection goes out through exposedLiveData wrapped in a TabSelectedEvent. The four
 * lateinit navigators must be assigned before any open method runs, or Kotlin throws
 * UninitializedPropertyAccessException.
 */
package kr.co.dralero.valrazo.presentation.search.viewmodel

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import base.BaseViewModel2
import base.TabSelectedEvent
import com.google.android.flexbox.FlexboxLayout
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.compare.model.CompareProduct
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.LogEvent
import kr.co.dralero.valrazo.presentation.retrofit.subscribeResult
import kr.co.dralero.valrazo.presentation.util.dpToPx
import mapping.map
import app.intent.MagazineNavigator
import app.intent.IngredientNavigator as ProductDetailsNavigator
import app.intent.ProductNavigator
import app.intent.ScrapNavigator
import product.ComparisonItem
import product.KeywordItem
import product.ProductSummary
import product.map
import repository.CompareProductRepository
import response.ProductResponse

class CompareViewModel(
    private val compareProductRepository: CompareProductRepository
) : BaseViewModel2() {

    /**
     * The list is observable, so data-bound views refresh when setProducts clears and refills it.
     * The positions passed to openProductAt and openProductReview refer to this list.
     */
    val products = ObservableArrayList<ProductSummary>()

    /**
     * Only openProductAt posts here; observers get read-only access through exposedLiveData.
     */
    private val productLiveData = MutableLiveData<TabSelectedEvent<UiEvent>>()
    val exposedLiveData: LiveData<TabSelectedEvent<UiEvent>> = productLiveData

    sealed class UiEvent {
        class ProductSelected(val model: ProductSummary) : UiEvent()
    }

    object BindingAdapters {
        @JvmStatic
        fun bindLayoutWeight(view: View, value: Float) {
            // Keep empty bars visible and cap long bars
            val weight = when {
                // Worked values: 0 becomes 0.1 so an empty bar keeps a sliver of width, 12 becomes
                // 7, and 3.5 stays 3.5.
                value == 0f -> 0.1f
                value > 7 -> 7f
                else -> value
            }
            // A width of 0 with a weight lets the parent LinearLayout split its spare space by
            // weight. Height is fixed at 8 dp, and any earlier layout params are replaced.
            view.layoutParams = LinearLayout.LayoutParams(
                0,
                dpToPx(view.context, 8),
                weight
            )
        }

        @JvmStatic
        fun bindComparisonItems(view: ViewGroup, items: List<ComparisonItem>?, viewModel: CompareViewModel) {
            // Clearing first means a rebind never stacks on old children. A null list leaves the
            // container empty, while an empty list shows a dash.
            view.removeAllViews()
            items ?: return
            if (items.isEmpty()) {
                addDashPlaceholder(view)
            } else {
                for (item in items) {
                    val context = view.context
                    // -1 and -2 are MATCH_PARENT and WRAP_CONTENT; the name view and the value
                    // view share this one params object.
                    val params = LinearLayout.LayoutParams(-1, -2)

                    val nameTextView = TextView(context).apply {
                        setTextColor(ContextCompat.getColor(context, R.color.warm_gray_6))
                        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10f)
                        text = item.name
                        layoutParams = params
                        setOnClickListener {
                            // The name and the value both open the same ranking from the item's
                            // rankingId and categoryId. This goes through createRankingIntent,
                            // which must already be set.
                            viewModel.openRanking(view, item.rankingId, item.categoryId)
                        }
                    }

                    val valueTextView = TextView(context).apply {
                        setTextColor(ContextCompat.getColor(context, R.color.primary90))
                        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10f)

                        text = item.value
                        typeface = Typeface.DEFAULT_BOLD
                        layoutParams = params

                        setOnClickListener {
                            viewModel.openRanking(view, item.rankingId, item.categoryId)
                        }
                    }

                    // Each item adds its name and then its value, so n items give 2n children in
                    // that order.
                    view.addView(nameTextView)
                    view.addView(valueTextView)
                }
            }
        }

        @JvmStatic
        fun bindKeywordList(view: ViewGroup, items: List<KeywordItem>?) {
            view.removeAllViews()
            items ?: return
            if (items.isEmpty()) {
                addDashPlaceholder(view)
            } else {
                var index = 0
                for (item in items) {
                    val context = view.context
                    val margin = dpToPx(context, 16)
                    // Width wraps the text and height is fixed at 16 dp.
                    val params = FlexboxLayout.LayoutParams(-2, margin)
                    val keywordTextView = TextView(context).apply {
                        layoutParams = params
                        text = context.resources.getString(R.string.keyword, item.text)
                        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10f)
                    }
                    view.addView(keywordTextView)

                    // Only the first keywords get a trailing gap
                    if (index < 2) {
                        // The margin is set on the params object the view already holds, so it
                        // applies at the next layout pass. For example, with five keywords, the
                        // first two get a 4 dp right gap and the last three get none.
                        params.setMargins(0, 0, dpToPx(context, 4), 0)
                    }
                    index++
                }
            }
        }

        @JvmStatic
        fun bindIngredientNames(view: ViewGroup, values: List<String>?) {
            view.removeAllViews()
            // Unlike the other adapters, an empty list adds no dash and leaves the container
            // empty.
            values ?: return
            for ((index, name) in values.withIndex()) {
                val context = view.context
                val ingredientNameTextView = TextView(context).apply {
                    val margin = dpToPx(context, 16)
                    val params = FlexboxLayout.LayoutParams(-2, margin)
                    layoutParams = params
                    // Every name except the last is formatted with the
                    // compare_cosmedical_with_comma string. For [A, B, C], A and B are formatted
                    // and C is shown as is.
                    val formattedName = if (index != values.size - 1) context.resources.getString(
                        R.string.compare_cosmedical_with_comma,
                        name
                    ) else name
                    text = formattedName
                    setTextColor(ContextCompat.getColor(context, R.color.warm_gray_3))
                    setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10f)
                }
                view.addView(ingredientNameTextView)
            }
        }

        /**
         * Full-width dash row, 16 dp tall, styled like the comparison item names.
         */
        private fun addDashPlaceholder(group: ViewGroup) {
            val context = group.context
            val dashTextView = TextView(context).apply {
                val margin = dpToPx(context, 16)
                layoutParams = ViewGroup.LayoutParams(-1, margin)
                text = "-"
                setTextColor(ContextCompat.getColor(context, R.color.warm_gray_6))
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10f)
            }
            group.addView(dashTextView)
        }
    }

    /**
     * None of these navigators is set in the shown code, so the owner must assign all four before
     * any click handler runs.
     */
    lateinit var createIngredientDetailIntent: ProductNavigator
    lateinit var createRankingIntent: ScrapNavigator
    lateinit var createProductDetailIntent: ProductDetailsNavigator
    lateinit var createProductReviewIntent: MagazineNavigator

    fun setProducts(products: List<ProductSummary>) {
        this.products.clear()
        this.products.addAll(products)
    }

    /**
     * Each call returns a new LiveData, so every caller observes only its own request. Each
     * CompareProduct is mapped to the repository's input form, and each ProductResponse is mapped
     * back to a ProductSummary.
     */
    fun compareProducts(products: List<CompareProduct>): LiveData<Result<List<ProductSummary>>> {
        val liveData = MutableLiveData<Result<List<ProductSummary>>>()
        val comparisonProducts = products.map { it.map() }
        compareProductRepository.fetchComparedProducts(comparisonProducts).subscribeResult(
            { items: List<ProductResponse> ->
                val models = items.map { it.map() }
                // postValue may be called from any thread, so the callbacks do not have to run on
                // the main thread.
                liveData.postValue(Result.success(models))
            },
            { throwable: Throwable ->
                liveData.postValue(Result.failure(throwable))
            }
        )
        return liveData
    }

    fun openProductAt(position: Int) {
        // position must lie within products, or the list lookup throws IndexOutOfBoundsException.
        val event = UiEvent.ProductSelected(products[position])
        val tabSelectEvent = TabSelectedEvent<UiEvent>(event)
        productLiveData.postValue(tabSelectEvent)
    }

    /**
     * The detail intent is built from the model's title and rank, not its id.
     */
    fun openProductDetail(view: View, model: ProductSummary) {
        val context = view.context
        context.startActivity(
            createProductDetailIntent.openIngredientByTitle(
                context,
                model.title,
                model.rank
            )
        )
    }

    fun openRanking(view: View, rankingId: Int, id: Int) {
        val context = view.context
        context.startActivity(createRankingIntent.openScrap(context, rankingId, id))
    }

    /**
     * Fills in the fixed event_name_hint value and the given ui_name, then logs the bundle as a
     * UI_CLICK event.
     */
    private fun logUiClick(context: Context, uiName: String) {
        val bundle = bundleOf(
            "event_name_hint" to "product_ingredient_list_view",
            "ui_name" to uiName
        )
        EventLogger.logEvent(context, LogEvent.EventType.UI_CLICK, bundle)
    }

    fun openIngredientDetail(context: Context, model: ProductSummary, logEventName: String) {
        context.startActivity(
            createIngredientDetailIntent.openProduct(
                context, model.id, if (model.rank == 0) null else model.rank, logEventName, false
            )
        )
    }

    /**
     * A null model is ignored. Otherwise a PRODUCT_CLICK event tagged with ui_name "price" is
     * logged before the product detail opens.
     */
    fun onPriceProductClick(view: View, model: ProductSummary?) {
        model ?: return
        val bundle = bundleOf(
            "ui_name" to "price",
            "item_type" to "product",
            "item_id" to model.id
        )
        EventLogger.logEvent(view.context, LogEvent.EventType.PRODUCT_CLICK, bundle)
        openProductDetail(view, model)
    }

    /**
     * Logs the click with one UI name, then passes a different name to the navigator:
     * "summary_safe" here.
     */
    fun onSafetySummaryClick(view: View, model: ProductSummary?) {
        model ?: return
        logUiClick(view.context, "ingredient_summary_safety")
        openIngredientDetail(view.context, model, "summary_safe")
    }

    fun onPurposeSummaryClick(view: View, model: ProductSummary?) {
        model ?: return
        logUiClick(view.context, "ingredient_summary_purpose_group")
        openIngredientDetail(view.context, model, "summary_purpose_group")
    }

    fun onSkinTypeSummaryClick(view: View, model: ProductSummary?) {
        model ?: return
        logUiClick(view.context, "ingredient_summary_skintype")
        openIngredientDetail(view.context, model, "summary_skintype")
    }

    /**
     * Same as onPriceProductClick, but the bundle has no ui_name.
     */
    fun onProductClick(view: View, model: ProductSummary?) {
        model ?: return
        val bundle = bundleOf(
            "item_type" to "product",
            "item_id" to model.id
        )
        EventLogger.logEvent(view.context, LogEvent.EventType.PRODUCT_CLICK, bundle)
        openProductDetail(view, model)
    }

    fun openProductReview(view: View, position: Int) {
        val context = view.context
        // Reads the product by position, so products must already hold that index; only the
        // product id goes to the navigator.
        val model = products[position]
        context.startActivity(
            createProductReviewIntent.openMagazine(context, model.id)
        )
    }

    /**
     * Logs and navigates exactly as onSkinTypeSummaryClick does.
     */
    fun onSkinTypeSummaryPress(view: View, model: ProductSummary?) {
        model ?: return
        logUiClick(view.context, "ingredient_summary_skintype")
        openIngredientDetail(view.context, model, "summary_skintype")
    }

    /**
     * Logs and navigates exactly as onSafetySummaryClick does.
     */
    fun onSafetySummaryTap(view: View, model: ProductSummary?) {
        model ?: return
        logUiClick(view.context, "ingredient_summary_safety")
        openIngredientDetail(view.context, model, "summary_safe")
    }

    fun onSkinTypeSummaryTap(view: View, model: ProductSummary?) {
        model ?: return
        logUiClick(view.context, "ingredient_summary_skintype")
        openIngredientDetail(view.context, model, "summary_skintype")
    }

    companion object
}
