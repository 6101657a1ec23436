/*
 * Renders the product search inside the write flow through the activity-scoped view model, so the
 * selection reaches the other steps. The search button hands the typed text to search. Each new
 * searchResult replaces the list and the empty-state text.
 */
package kr.co.dralero.valrazo.presentation.make_up.pigment_review.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import kr.co.dralero.valrazo.R
import kr.co.dralero.valrazo.presentation.make_up.pigment_review.viewmodel.PigmentReviewWriteViewModel
import kr.co.dralero.valrazo.presentation.util.hideKeyboard

/**
 * The product search of the pigment review: the make-up products matching the typed name; a tap
 * asks the server whether the product takes a pigment review (the write screen then shows the
 * product step again, or the server's refusal).
 */
class PigmentProductSearchFragment : Hilt_PigmentProductSearchFragment() {

    private val viewModel by activityViewModels<PigmentReviewWriteViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_pigment_product_search, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val query = view.findViewById<EditText>(R.id.et_query)!!
        view.findViewById<Button>(R.id.btn_search)!!.setOnClickListener {
            requireActivity().hideKeyboard()
            viewModel.search(query.text.toString())
        }
        val list = view.findViewById<LinearLayout>(R.id.layout_products)!!
        viewModel.searchResult.observe(viewLifecycleOwner) { products ->
            list.removeAllViews()
            // An empty result shows the empty message; any other result clears it, so a message
            // from an earlier search does not stay on screen.
            view.findViewById<TextView>(R.id.tv_empty)!!.text =
                if (products.isEmpty()) getString(R.string.pigment_review_write_search_empty) else ""
            products.forEach { product ->
                list.addView(TextView(requireContext()).apply {
                    // Brand and name are joined with a space, and whichever is null is skipped.
                    text = listOfNotNull(product.brandName, product.name).joinToString(" ")
                    setPadding(0, 24, 0, 24)
                    // The view model decides what happens next. The activity answers its events by
                    // popping back to the product step or by showing the refusal dialog.
                    setOnClickListener { viewModel.selectProduct(product) }
                })
            }
        }
    }
}
