package kr.co.dralero.valrazo.presentation.productdetail.view.review.selectedReviewProduct

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import app.productdetail.databinding.FragmentSelectedReviewProductBinding
import dagger.hilt.android.AndroidEntryPoint
import kr.co.dralero.valrazo.R
import kr.co.dralero.valrazo.presentation.productdetail.view.ProductSelectBottomSheet
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductDetailViewModel
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductReviewViewModel2

/**
 * The review tab's "which item" row, for a product of several items: the name of the item whose
 * reviews the tab lists (its first item while the tab lists the product's); a tap opens the item
 * picker, and the item picked becomes the tab's [ProductReviewViewModel2] product, whose reviews
 * the tab's list fetches (by the item's encrypted id, or the product's when the item has none).
 */
@AndroidEntryPoint
class SelectedReviewProductFragment : Hilt_SelectedReviewProductFragment() {
    private val productViewModel: ProductDetailViewModel by activityViewModels()
    private val reviewProductViewModel: ProductReviewViewModel2 by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<FragmentSelectedReviewProductBinding>(inflater, R.layout.fragment_selected_review_product, container, false)
        val row = binding.root as LinearLayout
        row.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        row.addView(TextView(inflater.context).apply { setPadding(40, 24, 40, 24) })
        row.visibility = View.GONE
        return row
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val name = (view as LinearLayout).getChildAt(0) as TextView
        fun show() {
            val detail = productViewModel.productDetailLiveData.value ?: return
            val selectedId = reviewProductViewModel.state.value?.id
            view.visibility = if (detail.hasMultipleProducts) View.VISIBLE else View.GONE
            name.text = (detail.subProducts.firstOrNull { it.id == selectedId } ?: detail.subProducts.firstOrNull())?.name
        }
        productViewModel.productDetailLiveData.observe(viewLifecycleOwner) { show() }
        reviewProductViewModel.state.observe(viewLifecycleOwner) { show() }
        name.setOnClickListener {
            val detail = productViewModel.productDetailLiveData.value ?: return@setOnClickListener
            ProductSelectBottomSheet.newInstance(detail.product.name) { reviewProductViewModel.setProduct(it.id, it.encryptedId) }
                .show(childFragmentManager, ProductSelectBottomSheet::class.java.simpleName)
        }
    }
}
