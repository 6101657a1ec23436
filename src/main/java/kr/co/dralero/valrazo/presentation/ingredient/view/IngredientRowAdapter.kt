package kr.co.dralero.valrazo.presentation.ingredient.view

import android.graphics.Typeface
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import model.Ingredient

/**
 * The rows of an ingredient detail tab: group headers (with the group's ingredient count) and the
 * ingredients under them. A click on an ingredient goes to onIngredientClick.
 */
class IngredientRowAdapter(
    private val onIngredientClick: (Ingredient) -> Unit,
) : RecyclerView.Adapter<IngredientRowAdapter.RowViewHolder>() {

    sealed class Row {
        data class Header(val title: String, val count: Int) : Row()
        data class Item(val ingredient: Ingredient, val detail: String?) : Row()
    }

    var rows: List<Row> = listOf()
        private set

    fun setRows(value: List<Row>) {
        rows = value
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = rows.size

    override fun getItemViewType(position: Int): Int = if (rows[position] is Row.Header) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowViewHolder {
        val density = parent.resources.displayMetrics.density
        val view = TextView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val horizontal = (16 * density).toInt()
            setPadding(horizontal, ((if (viewType == 1) 16 else 8) * density).toInt(), horizontal, (8 * density).toInt())
            setTextSize(TypedValue.COMPLEX_UNIT_SP, if (viewType == 1) 16f else 14f)
            if (viewType == 1) setTypeface(typeface, Typeface.BOLD)
        }
        return RowViewHolder(view)
    }

    override fun onBindViewHolder(holder: RowViewHolder, position: Int) {
        when (val row = rows[position]) {
            is Row.Header -> {
                holder.text.text = "${row.title} (${row.count})"
                holder.text.setOnClickListener(null)
            }
            is Row.Item -> {
                holder.text.text = if (row.detail.isNullOrEmpty()) row.ingredient.name else "${row.ingredient.name} · ${row.detail}"
                holder.text.setOnClickListener { onIngredientClick(row.ingredient) }
            }
        }
    }

    class RowViewHolder(val text: TextView) : RecyclerView.ViewHolder(text)
}
