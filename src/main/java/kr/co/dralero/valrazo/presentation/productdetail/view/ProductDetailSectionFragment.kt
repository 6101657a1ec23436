package kr.co.dralero.valrazo.presentation.productdetail.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import kr.co.dralero.valrazo.R
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductDetailViewModel

/**
 * The page's compare section, under the product's head: a tap puts the page's product in the
 * compare box (the page's UiEvent.Compare, which asks which item when the product has several).
 */
@AndroidEntryPoint
class ProductDetailSectionFragment : Hilt_ProductDetailSectionFragment() {

    private val productViewModel: ProductDetailViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context).apply {
            id = R.id.product_detail_compare
            setText(R.string.product_detail_compare)
            val padding = (20 * resources.displayMetrics.density).toInt()
            setPadding(padding, padding / 2, padding, padding / 2)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        productViewModel.productDetailLiveData.observe(viewLifecycleOwner) { view.isVisible = it != null }
        view.setOnClickListener {
            productViewModel.productDetailLiveData.value?.let { productViewModel.sendCompare(it) }
        }
    }
}
