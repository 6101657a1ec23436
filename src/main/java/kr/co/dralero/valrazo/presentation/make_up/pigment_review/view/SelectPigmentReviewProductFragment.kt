/*
 * The first write step. It lets the user choose the product and skin tone, and moves on through
 * the host activity, which must implement PigmentReviewWriteHost. Both labels and the Next button
 * follow the shared view model's product and skinTone LiveData. The skin-tone sheet writes into
 * that same activity-scoped view model, so a pick made there reaches this fragment through its
 * skinTone observer.
 */
package kr.co.dralero.valrazo.presentation.make_up.pigment_review.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import kr.co.dralero.valrazo.R
import kr.co.dralero.valrazo.presentation.make_up.pigment_review.viewmodel.PigmentReviewWriteViewModel
import kr.co.dralero.valrazo.presentation.make_up.selectskintone.view.SelectSkinToneBottomSheetFragment

/**
 * The first step of a pigment review: the product (found by the product search) and the user's
 * skin tone (picked in the skin-tone sheet); Next goes on to the photos once both are chosen.
 */
class SelectPigmentReviewProductFragment : Hilt_SelectPigmentReviewProductFragment() {

    private val viewModel by activityViewModels<PigmentReviewWriteViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_select_pigment_review_product, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws ClassCastException if the hosting activity does not implement
        // PigmentReviewWriteHost.
        val host = requireActivity() as PigmentReviewWriteHost
        val next = view.findViewById<Button>(R.id.btn_next)!!
        // Next requires both a product and a skin tone. Both observers and the initial setup below
        // call this.
        fun updateNext() {
            next.isEnabled = viewModel.product.value != null && viewModel.skinTone.value != null
        }
        // listOfNotNull drops a null brand name. Brand "A" with name "B" shows "A B", and a null
        // brand shows just "B".
        viewModel.product.observe(viewLifecycleOwner) { product ->
            view.findViewById<TextView>(R.id.tv_product)!!.text =
                listOfNotNull(product.brandName, product.name).joinToString(" ")
            updateNext()
        }
        viewModel.skinTone.observe(viewLifecycleOwner) {
            view.findViewById<TextView>(R.id.tv_skin_tone)!!.text = getString(R.string.pigment_review_write_skin_tone, it.name)
            updateNext()
        }
        // An unset LiveData never calls its observer, so the placeholder texts are set here by
        // hand. Once a value exists, its observer overwrites them when the view starts.
        if (viewModel.product.value == null) view.findViewById<TextView>(R.id.tv_product)!!.setText(R.string.pigment_review_write_no_product)
        if (viewModel.skinTone.value == null) view.findViewById<TextView>(R.id.tv_skin_tone)!!.setText(R.string.pigment_review_write_no_skin_tone)
        // Sets Next's initial state, because the observers do not run until the view is started.
        updateNext()
        view.findViewById<Button>(R.id.btn_search_product)!!.setOnClickListener { host.showStep(PigmentProductSearchFragment()) }
        view.findViewById<Button>(R.id.btn_skin_tone)!!.setOnClickListener {
            // The sheet shares this activity's view model. Its selection comes back through the
            // skinTone observer above.
            SelectSkinToneBottomSheetFragment().show(parentFragmentManager, SelectSkinToneBottomSheetFragment.TAG)
        }
        next.setOnClickListener { host.showStep(PigmentImageReviewFragment()) }
    }
}
