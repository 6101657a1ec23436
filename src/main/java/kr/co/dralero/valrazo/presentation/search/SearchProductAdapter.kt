package kr.co.dralero.valrazo.presentation.search

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import kr.co.dralero.valrazo.domain.search.model.ProductCardEntity

/**
 * The rows of a product search result list: each product's brand and name. [onImpression] is told
 * of each row as it is shown, with its index.
 */
class SearchProductAdapter(
    private val context: Context,
    private val items: ArrayList<ProductCardEntity>,
    private val onImpression: (ProductCardEntity, Int) -> Unit
) : BaseAdapter() {

    /** Whether these are fallback results (the search found nothing, related products stand in). */
    private var fallback = false

    fun setResultInfo(isFallback: Boolean) {
        fallback = isFallback
    }

    fun addItems(products: List<ProductCardEntity>) {
        items.addAll(products)
        notifyDataSetChanged()
    }

    override fun getCount(): Int = items.size

    override fun getItem(position: Int): Any = items[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view = convertView as? TextView ?: TextView(context).apply { setPadding(32, 24, 32, 24) }
        val item = items[position]
        view.text = listOfNotNull(item.brandName, item.name).joinToString(" ")
        onImpression(item, position)
        return view
    }
}
