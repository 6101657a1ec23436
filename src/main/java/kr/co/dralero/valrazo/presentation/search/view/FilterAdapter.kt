/*
 * Turns a list of FilterOption into rows of plain views built in code. Each row is one vertical
 * LinearLayout that is emptied and refilled on every bind. Check-box changes go out through
 * onUpdate as copies, and the adapter never changes its own list.
 */
package kr.co.dralero.valrazo.presentation.search.view

import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import filter.FilterOption

/**
 * The goods filter sheet's list: a group shows its options as check boxes, the price filter its
 * range. Checking an option hands the option with its new selection to [onUpdate].
 */
class FilterAdapter(
    private val onUpdate: (FilterOption) -> Unit,
) : ListAdapter<FilterOption, FilterAdapter.FilterViewHolder>(DIFF) {

    class FilterViewHolder(val container: LinearLayout) : RecyclerView.ViewHolder(container)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterViewHolder =
        FilterViewHolder(LinearLayout(parent.context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        })

    override fun onBindViewHolder(holder: FilterViewHolder, position: Int) {
        val container = holder.container
        val context = container.context
        // Recycled rows still hold the previous option's views, so those views are removed before
        // the new ones are added.
        container.removeAllViews()
        when (val option = getItem(position)) {
            is FilterOption.SearchFilterGroup -> {
                container.addView(TextView(context).apply { text = option.name })
                option.options.forEach { sub -> container.addView(checkBox(container, sub)) }
            }
            is FilterOption.SearchFilterOption -> container.addView(checkBox(container, option))
            is FilterOption.PriceFilter -> container.addView(TextView(context).apply {
                // For example, minPrice 1000 and maxPrice 5000 give "<name> 1000 ~ 5000".
                text = "${option.name} ${option.minPrice} ~ ${option.maxPrice}"
            })
        }
    }

    private fun checkBox(container: LinearLayout, option: FilterOption.SearchFilterOption) =
        CheckBox(container.context).apply {
            text = option.name
            // The checked state is set before the listener is attached, so filling in the box does
            // not report a change.
            isChecked = option.isSelected
            setOnCheckedChangeListener { _, isChecked -> onUpdate(option.copy(isSelected = isChecked)) }
        }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<FilterOption>() {
            // Rows match by id. A row whose id is unchanged but whose other fields differ is
            // redrawn in place, because contents are compared with equals.
            override fun areItemsTheSame(oldItem: FilterOption, newItem: FilterOption) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: FilterOption, newItem: FilterOption) = oldItem == newItem
        }
    }
}
