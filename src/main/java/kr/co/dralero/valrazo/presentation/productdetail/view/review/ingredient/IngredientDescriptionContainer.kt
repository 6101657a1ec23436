/*
 * Shows the ingredient summary of one product or sub-product inside a FrameLayout whose children
 * come from a data-binding layout. The caller first hands over every summary with
 * setIngredientsSummaries, then calls bindProduct, which stores the product fields and picks the
 * summary whose subProductId matches. With a match it fills the sub-product name, safety,
 * purpose-group and skin-type sections and the notices; without one it only shows the no-result
 * state. Click handlers read productId and subProductId when tapped, build an ingredient-detail or
 * similar-item-search intent, log an event and start the activity.
 */
package kr.co.dralero.valrazo.presentation.productdetail.view.review.ingredient

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import app.productdetail.databinding.IngredientDescriptionBinding
import kr.co.dralero.valrazo.presentation.common.custom.SpacingItemDecoration
import kr.co.dralero.valrazo.presentation.ingredient.view.IngredientDetailActivity
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.LogEvent
import kr.co.dralero.valrazo.presentation.productdetail.view.compose.IngredientDetailCompose
import kr.co.dralero.valrazo.presentation.search.ingredient_search.view.IngredientSearchResultActivity
import model.IngredientsSummary
import kr.co.dralero.valrazo.R

class IngredientDescriptionContainer @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {
    /**
     * Inflated in init with attachToRoot true, so the layout's views become children of this
     * FrameLayout.
     */
    private val binding: IngredientDescriptionBinding

    /**
     * Read by createDetailIntent and openSimilarItemSearch at click time, so every click uses the
     * values from the latest bindProduct call.
     */
    var productId = 0
    var subProductId: Int? = null

    var productName: String? = null
    var productBrand: String? = null
    var productImageUrl: String? = null

    /**
     * Searched by bindProduct; it stays empty until setIngredientsSummaries is called, and then
     * every bindProduct ends in the no-result state.
     */
    private var ingredientsSummaries: List<IngredientsSummary> = emptyList()

    companion object

    // Declared before init so that setupPurposeGroupList() finds the delegates initialized
    private val purposeGroupGraphAdapter: PurposeCountAdapter by lazy { PurposeCountAdapter(context, emptyList()) }
    /**
     * The Rect puts the vertical-margin dimension in its left and right slots and zero in its top
     * and bottom slots, with the item space passed separately.
     */
    private val purposeGroupGraphItemDecoration: RecyclerView.ItemDecoration by lazy {
        resources.run {
            val purposeGroupGraphItemMarginVertical =
                getDimensionPixelSize(R.dimen.purpose_group_graph_item_margin_vertical)
            val purposeGroupGraphItemSpace = getDimensionPixelSize(R.dimen.purpose_group_graph_item_space)
            SpacingItemDecoration(
                Rect(purposeGroupGraphItemMarginVertical, 0, purposeGroupGraphItemMarginVertical, 0),
                purposeGroupGraphItemSpace
            )
        }
    }

    init {
        // Must run before setupPurposeGroupList, which reaches into
        // binding.purposeGroupDescription.
        binding = IngredientDescriptionBinding.inflate(LayoutInflater.from(context), this, true)

        setupPurposeGroupList()
    }

    /**
     * Drives the layout's hasResult variable; false is used both before a summary is chosen and
     * when no summary matches.
     */
    private fun setLayoutStateNoResult(hasIngredientDetail: Boolean) {
        binding.hasResult = hasIngredientDetail
    }

    private fun setSubProductsView(subProductName: String) {
        binding.subProductName = subProductName
    }

    /**
     * The detail button tags its intent with "summary_safe", and the Compose content's callback
     * opens the similar-item search for the current product.
     */
    private fun setSafetyView(summary: IngredientsSummary) {
        binding.safetyDescription.apply {
            setIngredientSummary(summary)
            safetyDetailButton.setOnClickListener {
                val intent = createDetailIntent("summary_safe")
                logUiClick("ingredient_summary_safety")
                context.startActivity(intent)
            }

            composeView.setContent {
                IngredientDetailCompose { openSimilarItemSearch() }
            }
            tvUserFavoriteGuide.visibility = View.VISIBLE
        }
    }

    /**
     * setPurposeCounts only swaps the adapter's list, so the full notify is needed or the graph
     * keeps drawing the old counts.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun setPurposeGroupView(summary: IngredientsSummary) {
        purposeGroupGraphAdapter.apply {
            setPurposeCounts(summary.purposeCounts)
            notifyDataSetChanged()
        }
        binding.purposeGroupDescription.apply {
            // The whole purpose-group card is the click target, not a separate button.
            root.setOnClickListener {
                val intent = createDetailIntent("summary_purpose_group")
                logUiClick("ingredient_summary_purpose_group")
                context.startActivity(intent)
            }
        }

    }

    private fun setSkinTypeView(summary: IngredientsSummary) {
        binding.skinTypeDescription.apply {
            setIngredientSummary(summary)
            skinTypeDetailButton.setOnClickListener {
                val intent = createDetailIntent("summary_skintype")
                logUiClick("ingredient_summary_skintype")
                context.startActivity(intent)
            }
        }

    }

    /**
     * Only stores the list and resets to no-result; nothing is shown until bindProduct picks a
     * summary from it.
     */
    fun setIngredientsSummaries(ingredientsSummaries: List<IngredientsSummary>) {
        this.ingredientsSummaries = ingredientsSummaries
        setLayoutStateNoResult(false)
    }

    fun createDetailIntent(clickedViewName: String): Intent {
        return IngredientDetailActivity.Builder().openProductWithDefaults(
            context,
            productId,
            subProductId,
            clickedViewName
        )
    }

    /**
     * A null uiName is stored as a null value under "ui_name" in the bundle.
     */
    fun logUiClick(uiName: String?) {
        EventLogger.log(
            context, LogEvent.EventType.UI_CLICK, bundleOf(
                "event_name_hint" to "product_ingredient_list_view", "ui_name" to uiName
            )
        )
    }

    /**
     * Logs the search view with productId as item_id before starting the search result activity,
     * so the event is sent even if the activity fails to start.
     */
    fun openSimilarItemSearch() {
        val eventType = LogEvent.EventType.PRODUCT_SEARCH_RESULT_VIEW
        EventLogger.log(
            context, eventType, bundleOf(
                "method" to "ingredient",
                "ui_name" to "ingredient_list_similar_item_search",
                "item_id" to productId
            )
        )

        val intent = IngredientSearchResultActivity.IntentFactory().openProductByTheme(context, productId, subProductId)
        context.startActivity(intent)
    }

    fun showIngredientNotices() {
        binding.notices = context.resources.getStringArray(R.array.ingredient_notices).toList()
    }

    fun bindProduct(
        productId: Int,
        productName: String?,
        productBrand: String?,
        productImageUrl: String?,
        subProductId: Int?
    ) {
        this.productId = productId
        this.productName = productName
        this.productBrand = productBrand
        this.productImageUrl = productImageUrl
        this.subProductId = subProductId

        // First match wins: with summaries for sub-products 5 and 7, bindProduct(..., 7) picks the
        // second, while 9 matches nothing; a null subProductId matches only a summary whose
        // subProductId is also null.
        val currentIngredientSummary = this.ingredientsSummaries.firstOrNull { it.subProductId == subProductId }

        // Only hasResult is changed here, so the sections keep whatever an earlier match bound
        // into them.
        if (currentIngredientSummary == null) {
            setLayoutStateNoResult(false)
        } else {
            setLayoutStateNoResult(true)
            setIngredientDetail(currentIngredientSummary)
            showIngredientNotices()
        }
    }

    /**
     * Each step writes into a separate section, and the order only decides which click listeners
     * are set first.
     */
    private fun setIngredientDetail(summary: IngredientsSummary) {
        setSubProductsView(summary.subProductName)
        setSafetyView(summary)
        setPurposeGroupView(summary)
        setSkinTypeView(summary)
    }

    /**
     * Called from init; the first access of each lazy property here creates the adapter and the
     * decoration.
     */
    fun setupPurposeGroupList() {
        binding.purposeGroupDescription.purposeGroupList.run {
            adapter = purposeGroupGraphAdapter
            addItemDecoration(purposeGroupGraphItemDecoration)
        }
    }

    /**
     * Wraps the lambda so the binding's listener variable calls the caller's function on each
     * click.
     */
    fun setOnIngredientInfoButtonClickListener(clickListener: () -> Unit) {
        binding.setOnIngredientInfoButtonClickListener {
            clickListener.invoke()
        }
    }

    fun setSubProductNameClickListener(clickListener: () -> Unit) {
        binding.setSubProductNameClickListener {
            clickListener.invoke()
        }
    }

}
