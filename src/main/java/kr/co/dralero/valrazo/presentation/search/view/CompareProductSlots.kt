package kr.co.dralero.valrazo.presentation.search.view

import android.graphics.Typeface
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.flexbox.FlexboxLayout
import kr.co.dralero.valrazo.R
import kr.co.dralero.valrazo.presentation.search.viewmodel.CompareViewModel

/**
 * The comparison's product columns (activity_product_compare_detail's first, second and third
 * product layouts): each shows the product at its position in CompareViewModel.products, its
 * brand, name, rating, ingredients and a purchase button (CompareViewModel.openProductAt).
 */
object CompareProductSlots {

    /** Fills [slot] with the product at [position]; an empty slot when there is none. */
    @JvmStatic
    fun bind(slot: LinearLayout, viewModel: CompareViewModel, position: Int) {
        slot.removeAllViews()
        val product = viewModel.products.getOrNull(position)
        slot.tag = product
        product ?: return
        val context = slot.context
        slot.orientation = LinearLayout.VERTICAL
        fun text(value: CharSequence?): TextView = TextView(context).apply { text = value }.also { slot.addView(it) }
        text(product.brandName)
        text(product.title).typeface = Typeface.DEFAULT_BOLD
        text(context.getString(R.string.compare_product_rating, product.rating ?: 0f, product.reviewCount ?: 0))
        val ingredients = FlexboxLayout(context)
        slot.addView(ingredients)
        CompareViewModel.BindingAdapters.bindIngredientNames(ingredients, product.ingredientNames)
        text(context.getString(R.string.compare_product_purchase)).setOnClickListener { viewModel.openProductAt(position) }
    }
}
