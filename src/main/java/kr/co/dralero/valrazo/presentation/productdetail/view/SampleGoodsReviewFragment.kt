/*
 * Shows the review summary and the latest reviews of one sample goods. The fragment is a plain
 * `Fragment`, so it injects itself in `onAttach` by casting the Hilt fragment component to
 * `SampleGoodsReviewFragmentComponent`. This must happen before the open-product click uses
 * `ingredientNavigator`. Both ids come only from the arguments set by `newInstance`.
 * `onViewCreated` binds the views, observes the review state, wires the link, and only then
 * requests the load.
 */
package kr.co.dralero.valrazo.presentation.productdetail.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.intent.IngredientNavigator
import dagger.hilt.android.internal.managers.FragmentComponentManager
import javax.inject.Inject
import kr.co.dralero.valrazo.R
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.SampleReviewViewModel
import kr.co.dralero.valrazo.presentation.util.dpToPx

/**
 * The reviews of a product's try-sample goods on its detail page: how many and their average
 * rating, the latest ones, and a link to the product itself.
 */
class SampleGoodsReviewFragment : Fragment() {

    @Inject
    lateinit var ingredientNavigator: IngredientNavigator

    private val viewModel: SampleReviewViewModel by viewModels()

    override fun onAttach(context: Context) {
        // Injection runs here, well before `onViewCreated`, which is the first place the navigator
        // is used.
        super.onAttach(context)
        // Injected by the host's fragment component, as the page's Hilt fragments are.
        (FragmentComponentManager(this).generatedComponent() as SampleGoodsReviewFragmentComponent).onSampleGoodsReview(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_sample_goods_review, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This throws when the fragment was built without `newInstance`; a missing key reads as 0
        // through `getInt`.
        val args = requireArguments()
        val sampleGoodsId = args.getInt(ARG_SAMPLE_GOODS_ID)
        val productId = args.getInt(ARG_PRODUCT_ID)
        // `requireViewById` throws `IllegalArgumentException` if the layout lacks the id, so a
        // layout change fails here and not later.
        val summary = ViewCompat.requireViewById<TextView>(view, R.id.sample_review_summary)
        val list = ViewCompat.requireViewById<LinearLayout>(view, R.id.sample_review_list)
        viewModel.sampleReview.observe(viewLifecycleOwner) { review ->
            summary.text = if (review.totalCount > 0) {
                // A positive count picks the summary with count and average, for example 3 reviews
                // averaging 4.5; 0 or less shows the empty line.
                getString(R.string.sample_review_summary, review.totalCount, review.averageRating)
            } else {
                getString(R.string.sample_review_empty)
            }
            // Each emission rebuilds the list, so repeated updates never duplicate rows.
            list.removeAllViews()
            review.reviews.forEach { item ->
                list.addView(TextView(requireContext()).apply {
                    // A null nickname is formatted as an empty string.
                    text = getString(R.string.sample_review_item, item.nickname.orEmpty(), item.rating, item.content)
                    val padding = requireContext().dpToPx(8)
                    setPadding(0, padding, 0, padding)
                })
            }
        }
        // Opens the detail page of the product the sample belongs to.
        ViewCompat.requireViewById<TextView>(view, R.id.sample_review_open_product).setOnClickListener {
            // The product id comes from the arguments, so it survives recreation of the fragment.
            startActivity(ingredientNavigator.openIngredient(requireContext(), productId, null, null, false))
        }
        // The load is requested after the observer is attached, so the first result reaches the
        // views.
        viewModel.loadSampleReview(sampleGoodsId)
    }

    companion object {
        private const val ARG_SAMPLE_GOODS_ID = "sampleGoodsId"
        private const val ARG_PRODUCT_ID = "productId"

        /**
         * Both ids go into the arguments bundle, where the framework keeps them across recreation.
         */
        fun newInstance(sampleGoodsId: Int, productId: Int) = SampleGoodsReviewFragment().apply {
            arguments = bundleOf(ARG_SAMPLE_GOODS_ID to sampleGoodsId, ARG_PRODUCT_ID to productId)
        }
    }
}

/** The fragment component's inject method for [SampleGoodsReviewFragment] (component piece 23's name). */
interface SampleGoodsReviewFragmentComponent {
    /**
     * The cast in `onAttach` fails with `ClassCastException` if the generated component does not
     * implement this interface.
     */
    fun onSampleGoodsReview(sampleGoodsReviewView: SampleGoodsReviewFragment)
}
