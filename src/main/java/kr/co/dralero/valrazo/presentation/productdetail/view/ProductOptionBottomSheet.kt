package kr.co.dralero.valrazo.presentation.productdetail.view

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import kr.co.dralero.valrazo.R
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductDetailPriceViewModel

/**
 * The goods' option sheet of the detail page, opened when the page's option state opens
 * (ProductDetailPriceViewModel.showOptions, after the related goods' option button): it holds the
 * option list ([ProductOptionFragment]); closing the sheet closes that state.
 */
@AndroidEntryPoint
class ProductOptionBottomSheet : Hilt_ProductOptionBottomSheet() {

    private val optionViewModel: ProductDetailPriceViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply { id = R.id.product_option_container }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (childFragmentManager.findFragmentById(R.id.product_option_container) == null) {
            childFragmentManager.beginTransaction().replace(R.id.product_option_container, ProductOptionFragment()).commitNow()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        optionViewModel.hideOptions()
    }

    companion object {
        const val TAG = "product_option_bottom_sheet"
    }
}
