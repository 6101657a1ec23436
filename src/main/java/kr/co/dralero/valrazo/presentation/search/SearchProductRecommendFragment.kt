/*
 * Shows a titled vertical list of recommended products, built in code and filled from the view
 * model's products flow. onCreateView creates the title and an empty container. onViewCreated
 * starts collecting for the view's lifetime, then asks the view model to load up to the limit
 * stored by newInstance (10 by default). Each emission rebuilds every row with the product's image
 * and name. A tap logs a product click event and then starts the product detail through
 * IngredientNavigator.
 */
package kr.co.dralero.valrazo.presentation.search

import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.intent.IngredientNavigator
import app.intent.SurveyNavigator
import dagger.hilt.android.AndroidEntryPoint
import image.ImageLoader
import javax.inject.Inject
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.presentation.link.LinkNavigator
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.LogEvent
import kr.co.dralero.valrazo.presentation.search.viewmodel.SearchProductRecommendViewModel
import search.RecommendedSearchProduct

/**
 * The products recommended to someone about to search (search/recommend-products): a titled list
 * of images and names; a tap opens the product's detail.
 */
@AndroidEntryPoint
class SearchProductRecommendFragment : Hilt_SearchProductRecommendFragment() {

    @Inject
    lateinit var ingredientNavigator: IngredientNavigator

    @Inject
    lateinit var surveyNavigator: SurveyNavigator

    @Inject
    lateinit var linkNavigator: LinkNavigator

    override val screenName: String = "search_product_recommend"

    private val viewModel by viewModels<SearchProductRecommendViewModel>()

    /**
     * Set in onCreateView, so showProducts works only once the view exists; the collection started
     * in onViewCreated keeps to that.
     */
    private lateinit var list: LinearLayout

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        list = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply {
                text = "추천 제품"
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                setPadding(dp(16), dp(16), dp(16), dp(8))
            })
            addView(list)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to the view's lifecycle scope, so collection stops when the view is destroyed and
        // starts afresh with the next view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.products.collect { showProducts(it) }
        }
        // getInt gives 0 for a missing key when arguments exist, so DEFAULT_LIMIT applies only
        // when there are no arguments at all; newInstance always stores a limit.
        viewModel.load(arguments?.getInt(ARG_LIMIT) ?: DEFAULT_LIMIT)
    }

    private fun showProducts(products: List<RecommendedSearchProduct>) {
        // Every emission clears all rows and adds them again, so the index logged and passed on is
        // the product's position in the latest list.
        list.removeAllViews()
        products.forEachIndexed { index, product ->
            val row = LinearLayout(requireContext()).apply {
                orientation = LinearLayout.HORIZONTAL
                gravity = Gravity.CENTER_VERTICAL
                setPadding(dp(16), dp(8), dp(16), dp(8))
                addView(ImageView(context).also { ImageLoader.load(it, product.imageUrl) }, LinearLayout.LayoutParams(dp(56), dp(56)))
                addView(TextView(context).apply {
                    text = product.name.orEmpty()
                    setPadding(dp(12), 0, 0, 0)
                })
                setOnClickListener { openProduct(index, product) }
            }
            list.addView(row)
        }
    }

    private fun openProduct(index: Int, product: RecommendedSearchProduct) {
        // The click is logged before the detail starts, with the same index that the detail
        // receives.
        EventLogger.log(
            requireContext(),
            LogEvent.EventType.PRODUCT_CLICK,
            bundleOf("ui_name" to "search_recommend_product", "item_id" to product.productId, "index" to index)
        )
        // Opens the detail with the row's index, the source label "search_recommend" and false as
        // the last argument.
        startActivity(ingredientNavigator.openIngredient(requireContext(), product.productId, index, "search_recommend", false))
    }

    /**
     * Converts dp to pixels by the screen density, cutting off any fraction: 16 dp at density
     * 2.625 gives 42 px.
     */
    private fun dp(value: Int) = (value * resources.displayMetrics.density).toInt()

    companion object {
        private const val ARG_LIMIT = "limit"
        private const val DEFAULT_LIMIT = 10

        fun newInstance(limit: Int = DEFAULT_LIMIT) = SearchProductRecommendFragment().apply {
            arguments = bundleOf(ARG_LIMIT to limit)
        }
    }
}
