package kr.co.dralero.valrazo.presentation.productdetail.view

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import kr.co.dralero.valrazo.R

/**
 * The goods choice for a product sold as several goods (or as none yet): the compare screen opens
 * it for a purchase tap; it leads to the product's page (ProductDetailActivity), which lists the
 * goods on sale.
 */
class MappedGoodsDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val productId = requireArguments().getInt(ARG_PRODUCT_ID)
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.mapped_goods_title)
            .setMessage(R.string.mapped_goods_message)
            .setPositiveButton(R.string.mapped_goods_open_product) { _, _ ->
                startActivity(
                    Intent().setClassName(requireContext(), "kr.co.dralero.valrazo.presentation.productdetail.view.ProductDetailActivity")
                        .putExtra("productId", productId)
                )
            }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
    }

    companion object {
        private const val ARG_PRODUCT_ID = "productId"

        fun newInstance(productId: Int) = MappedGoodsDialogFragment().apply {
            arguments = bundleOf(ARG_PRODUCT_ID to productId)
        }
    }
}
