/*
 * Builds in code a vertical list of the loaded product's items, read from the activity-scoped
 * ProductDetailViewModel. Tapping an item starts the navigator's intent for that product and item,
 * then dismisses the sheet. The list is read once, when the view is created, so later LiveData
 * changes are not shown.
 */
package kr.co.dralero.valrazo.presentation.productdetail.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import app.intent.IngredientNavigator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kr.co.dralero.valrazo.R
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductDetailViewModel

/**
 * The items of the page's product, opened from the information tab; a tap opens the page on that
 * item (its ingredient summary then opens on it).
 */
@AndroidEntryPoint
class ProductDetailBottomSheet : Hilt_ProductDetailBottomSheet() {

    @Inject
    lateinit var ingredientNavigator: IngredientNavigator

    private val productViewModel: ProductDetailViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Converts 20 dp to pixels. At density 3.0 this is 60 px, and each item gets half of it
        // (30 px) above and below.
        val padding = (20 * resources.displayMetrics.density).toInt()
        val root = LinearLayout(inflater.context).apply {
            id = R.id.product_detail_items_list
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
        }
        root.addView(TextView(inflater.context).apply { setText(R.string.product_detail_items_title) })
        // If no detail is loaded yet, the sheet shows only its title.
        val detail = productViewModel.productDetailLiveData.value ?: return root
        detail.products.forEach { item ->
            root.addView(TextView(inflater.context).apply {
                text = item.name
                setPadding(0, padding / 2, 0, padding / 2)
                setOnClickListener {
                    // Passes the page's product id together with the tapped item's id.
                    startActivity(ingredientNavigator.createIntent(requireContext(), detail.product.id, item.id))
                    dismiss()
                }
            })
        }
        return root
    }

    companion object {
        const val TAG = "product_detail_bottom_sheet"
    }
}
