/*
 * Lists awards as plain text rows built in code; DiffUtil matches rows by id and redraws those
 * whose award differs by equals.
 */
package kr.co.dralero.valrazo.presentation.award.view

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import award.Award

/** The awards of the award home, by name; a tap hands on the award's id. */
class AwardAdapter(private val onAwardClick: (Int) -> Unit) : ListAdapter<Award, AwardAdapter.ViewHolder>(DIFF) {

    class ViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        /**
         * 16 dp in pixels, truncated: at density 2.625 that is 42 px.
         */
        val padding = (16 * parent.resources.displayMetrics.density).toInt()
        val textView = TextView(parent.context).apply {
            // Full width, so the whole row takes the tap.
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setPadding(padding, padding, padding, padding)
            // A plain float size is taken in sp.
            textSize = 16f
        }
        return ViewHolder(textView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val award = getItem(position)
        holder.textView.text = award.name
        // Set on every bind so a recycled row reports the award it shows now.
        holder.textView.setOnClickListener { onAwardClick(award.id) }
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<Award>() {
            // Same id means the same row; equal content then skips rebinding.
            override fun areItemsTheSame(oldItem: Award, newItem: Award) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: Award, newItem: Award) = oldItem == newItem
        }
    }
}
