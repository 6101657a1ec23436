package kr.co.dralero.valrazo.presentation.search.view

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * The one header row of the PRODUCT tab's list: the total count of the search's products and the
 * name of the current sort, which opens the sort sheet through [onSortClick]. Hidden (no height)
 * while the list is loading or has no result; the sort is hidden for fallback results.
 */
class TextSearchResultHeaderAdapter(
    private val onSortClick: () -> Unit,
) : RecyclerView.Adapter<TextSearchResultHeaderAdapter.HeaderViewHolder>() {
    private var isVisible = false
    private var isSortVisible = true
    private var totalCount = 0
    private var sortName = ""

    fun setVisible(visible: Boolean) {
        isVisible = visible
    }

    fun setSortVisible(visible: Boolean) {
        isSortVisible = visible
    }

    fun setTotalCount(count: Int) {
        totalCount = count
    }

    fun setSortName(name: String) {
        sortName = name
    }

    class HeaderViewHolder(val row: LinearLayout, val count: TextView, val sort: TextView) : RecyclerView.ViewHolder(row)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HeaderViewHolder {
        val context = parent.context
        val count = TextView(context)
        val sort = TextView(context).apply { gravity = Gravity.END }
        val row = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            addView(count, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            addView(sort, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
        return HeaderViewHolder(row, count, sort)
    }

    override fun onBindViewHolder(holder: HeaderViewHolder, position: Int) {
        holder.row.visibility = if (isVisible) View.VISIBLE else View.GONE
        holder.row.layoutParams.height = if (isVisible) ViewGroup.LayoutParams.WRAP_CONTENT else 0
        holder.count.text = "제품 ${totalCount}개"
        holder.sort.text = sortName
        holder.sort.visibility = if (isSortVisible) View.VISIBLE else View.GONE
        holder.sort.setOnClickListener { onSortClick() }
    }

    override fun getItemCount(): Int = 1
}
