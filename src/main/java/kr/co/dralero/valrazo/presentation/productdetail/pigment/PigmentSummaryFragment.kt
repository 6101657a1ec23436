/*
 * Shows the pigment summary for the product that newInstance put into the arguments. onViewCreated
 * reads the product back, observes the fragment's PigmentSummaryViewModel and only then asks it to
 * load that product's summary. Each summary that arrives sets the title and rebuilds the row list
 * from scratch, one TextView per countsBySkinTone entry. Each row's click starts
 * PigmentImageGalleryActivity with the product, its id and that row's tone.
 */
package kr.co.dralero.valrazo.presentation.productdetail.pigment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import kr.co.dralero.valrazo.R
import kr.co.dralero.valrazo.domain.pigment.model.PigmentReviewProductEntity
import kr.co.dralero.valrazo.presentation.productdetail.pigment.view.PigmentImageGalleryActivity
import kr.co.dralero.valrazo.presentation.productdetail.pigment.viewmodel.PigmentSummaryViewModel
import kr.co.dralero.valrazo.presentation.util.dpToPx

/**
 * The pigment summary of a product: its photo count, and a row per skin tone with photos; a row
 * opens the pigment gallery on that skin tone.
 */
class PigmentSummaryFragment : Hilt_PigmentSummaryFragment() {

    /**
     * viewModels() scopes the view model to this fragment, so it outlives a recreated view but not
     * the fragment itself.
     */
    private val viewModel: PigmentSummaryViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_pigment_summary, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        @Suppress("DEPRECATION")
        val product = arguments?.getParcelable<PigmentReviewProductEntity>(ARG_PRODUCT) ?: return
        val title = ViewCompat.requireViewById<TextView>(view, R.id.pigment_summary_title)
        val rows = ViewCompat.requireViewById<LinearLayout>(view, R.id.pigment_summary_rows)
        // The observer is tied to viewLifecycleOwner. A summary the view model already holds is
        // delivered again to the observer of a newly created view.
        viewModel.summaryLiveData.observe(viewLifecycleOwner) { summary ->
            title.text = if (summary.photoCount > 0) {
                // For example, photoCount 12 fills 12 into pigment_section_title. A count of zero
                // or less falls through to the empty text.
                getString(R.string.pigment_section_title, summary.photoCount)
            } else {
                getString(R.string.pigment_section_empty)
            }
            // Clearing first makes a later summary replace the rows instead of adding a second set
            // below the first.
            rows.removeAllViews()
            summary.countsBySkinTone.forEach { (tone, count) ->
                rows.addView(TextView(requireContext()).apply {
                    // Each map entry is destructured into its tone and count, and the row shows
                    // the tone's content with that count.
                    text = getString(R.string.pigment_summary_row, tone.content, count)
                    // The 8dp padding is converted to pixels for the current screen and applied to
                    // the top and bottom only.
                    val padding = requireContext().dpToPx(8)
                    setPadding(0, padding, 0, padding)
                    setOnClickListener {
                        // The click captures this summary's tone and the product read above. The
                        // trailing false is passed to the intent factory as it is.
                        startActivity(
                            PigmentImageGalleryActivity.PigmentImageGalleryIntentFactory()
                                .createIntent(requireContext(), product.productId, tone, product, false)
                        )
                    }
                })
            }
        }
        // The load is started after the observer is registered, so its reply is not missed.
        viewModel.loadSummary(product.productId)
    }

    companion object {
        private const val ARG_PRODUCT = "pigmentReviewProduct"

        fun newInstance(product: PigmentReviewProductEntity) = PigmentSummaryFragment().apply {
            // The product travels in the arguments bundle, so onViewCreated finds it again when
            // the fragment is recreated from saved state.
            arguments = bundleOf(ARG_PRODUCT to product)
        }
    }
}
