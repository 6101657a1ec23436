/*
 * Builds a scrollable column of text rows, one per review, from the view model's reviews flow and
 * redraws the whole column on each emission. The view model is asked to refresh once the collector
 * is launched and to load the next page whenever scrolling reaches the bottom. Tapping a row logs
 * a click event with the row's index and opens the reviewed product through ingredientNavigator.
 */
package kr.co.dralero.valrazo.presentation.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import analytics.AnalyticsTracker
import app.intent.IngredientNavigator
import app.intent.ProductListIntentFactory
import app.intent.RangeIntentFactory
import app.intent.SampleNavigator
import app.intent.SearchIntentFactory
import app.intent.UrlIntentFactory
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.LogEvent
import kr.co.dralero.valrazo.presentation.search.viewmodel.ScrapReviewViewModel
import review.Review

/**
 * The reviews the user scrapped (users/me/scrap/reviews): rating, what was good and bad, and the
 * date, more loading as the list is scrolled to its end. A tap opens the reviewed product.
 */
@AndroidEntryPoint
class ScrapReviewFragment : Hilt_ScrapReviewFragment() {

    @Inject
    lateinit var ingredientNavigator: IngredientNavigator

    @Inject
    lateinit var sampleNavigator: SampleNavigator

    @Inject
    lateinit var searchIntentFactory: SearchIntentFactory

    @Inject
    lateinit var rangeIntentFactory: RangeIntentFactory

    @Inject
    lateinit var productListIntentFactory: ProductListIntentFactory

    @Inject
    lateinit var urlIntentFactory: UrlIntentFactory

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    override val screenName: String = "scrap_review"

    private val viewModel by viewModels<ScrapReviewViewModel>()

    private lateinit var list: LinearLayout
    private lateinit var emptyView: TextView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        list = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        emptyView = TextView(context).apply {
            text = "스크랩한 리뷰가 없어요"
            setPadding(dp(16), dp(24), dp(16), dp(24))
            visibility = View.GONE
        }
        // NestedScrollView holds a single child, so the empty text and the list share one vertical
        // wrapper.
        return NestedScrollView(context).apply {
            addView(LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                addView(emptyView)
                addView(list)
            })
            setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { view, _, scrollY, _, _ ->
                val content = view.getChildAt(0) ?: return@OnScrollChangeListener
                // The bottom is reached when the scroll offset plus the visible height covers the
                // content, for example 1500 + 500 ≥ 2000. Every scroll event at or past that point
                // calls loadNextPage again.
                if (scrollY + view.height >= content.height) viewModel.loadNextPage()
            })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collected in the view's lifecycle scope, so collection stops when the view is destroyed
        // and starts again with a new view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.reviews.collect { showReviews(it) }
        }
        // Asks for a refresh only after the collector has been launched.
        viewModel.refresh()
    }

    private fun showReviews(reviews: List<Review>) {
        emptyView.visibility = if (reviews.isEmpty()) View.VISIBLE else View.GONE
        // Every emission rebuilds all rows, so the index a tap passes on is the review's position
        // in the latest list.
        list.removeAllViews()
        reviews.forEachIndexed { index, review ->
            list.addView(TextView(requireContext()).apply {
                text = buildString {
                    // The rating is clamped before the stars are repeated, so 7 shows five stars
                    // and -1 shows none.
                    append("★".repeat(review.rating.coerceIn(0, 5)))
                    // Shows at most the first ten characters of createdAt.
                    review.createdAt?.let { append("  ").append(it.take(10)) }
                    // Null or blank good and bad texts are left out together with their labels.
                    review.goodText?.takeIf { it.isNotBlank() }?.let { append("\n좋은 점: ").append(it) }
                    review.badText?.takeIf { it.isNotBlank() }?.let { append("\n아쉬운 점: ").append(it) }
                }
                setPadding(dp(16), dp(12), dp(16), dp(12))
                setOnClickListener { openProduct(index, review) }
            })
        }
    }

    /** A review without a product opens nothing. */
    private fun openProduct(index: Int, review: Review) {
        // Returning here also skips the click log.
        val productId = review.productId ?: return
        EventLogger.log(
            requireContext(),
            LogEvent.EventType.UI_CLICK,
            bundleOf("ui_name" to "scrap_review_item", "item_id" to review.id, "index" to index)
        )
        // Passes the row index and the source name "scrap_review" along with the product id.
        startActivity(ingredientNavigator.openIngredient(requireContext(), productId, index, "scrap_review", false))
    }

    /**
     * Converts dp to whole pixels, for example 16 at density 2.5 gives 40.
     */
    private fun dp(value: Int) = (value * resources.displayMetrics.density).toInt()

    companion object {
        fun newInstance() = ScrapReviewFragment()
    }
}
