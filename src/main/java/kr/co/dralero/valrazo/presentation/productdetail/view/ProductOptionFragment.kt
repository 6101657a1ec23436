/*
 * Builds the option list in code: a title line and an `options` column that is refilled from the
 * fragment's own related-goods state. In `onViewCreated`, the observer is registered before the
 * load for the activity's product id is requested. Each delivered event replaces every row. A row
 * tap opens the goods through the navigator and dismisses the parent sheet, whose `onDismiss` then
 * closes the page's option state.
 */
package kr.co.dralero.valrazo.presentation.productdetail.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.intent.IngredientNavigator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kr.co.dralero.valrazo.R
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductDetailViewModel
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.RelatedGoodsViewModel

/**
 * The option list of the goods' option sheet: the goods on sale for the page's product (with the
 * points they earn), one row each; a tap opens those goods on the detail page and closes the sheet.
 */
@AndroidEntryPoint
class ProductOptionFragment : Hilt_ProductOptionFragment() {

    @Inject
    lateinit var ingredientNavigator: IngredientNavigator

    private val productViewModel: ProductDetailViewModel by activityViewModels()
    /**
     * Scoped to this fragment, so every new sheet gets its own state and requests the goods again.
     */
    private val relatedGoodsViewModel: RelatedGoodsViewModel by viewModels()

    /**
     * Assigned in `onCreateView`; reading it before then throws
     * `UninitializedPropertyAccessException`.
     */
    lateinit var options: LinearLayout
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply { setText(R.string.product_option_title) })
        }
        options = LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL }
        root.addView(options)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        relatedGoodsViewModel.relatedGoods.observe(viewLifecycleOwner) { event ->
            val goodsList = event.getContentIfNotHandled() ?: return@observe
            // The rows are cleared first, so a later event replaces the list instead of adding to
            // it.
            options.removeAllViews()
            // An empty list shows one placeholder row; the loop below then adds nothing.
            if (goodsList.isEmpty()) {
                options.addView(TextView(options.context).apply { setText(R.string.product_option_empty) })
            }
            goodsList.forEach { item ->
                options.addView(TextView(options.context).apply {
                    text = getString(R.string.product_option_row, item.goods.name, item.goods.discountPrice, item.points)
                    setOnClickListener {
                        // The `parentFragment` is the sheet, because the sheet adds this fragment
                        // through its child manager; the safe cast leaves nothing dismissed when
                        // the parent is something else.
                        startActivity(ingredientNavigator.openIngredientByTitle(requireContext(), item.goods.id, null, null, false))
                        (parentFragment as? DialogFragment)?.dismiss()
                    }
                })
            }
        }
        // The id is the activity's current value, read once here, and it can be null.
        relatedGoodsViewModel.loadRelatedGoods(productViewModel.productIdLiveData.value)
    }
}
