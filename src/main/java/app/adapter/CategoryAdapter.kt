/*
 * Shows categories as clickable chips in a RecyclerView. Each chip is styled by whether its
 * category is selected. Submitted lists are diffed so that only changed rows rebind. Each holder
 * sets the name, restyles the chip and hands clicks to the callback given to the constructor.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.productdetail.databinding.CategoryItemBinding
import app.domain.Category
import kr.co.dralero.valrazo.R.color as ColorRes
import kr.co.dralero.valrazo.R.drawable as DrawableRes
import kr.co.dralero.valrazo.R.style as StyleRes

class CategoryAdapter(
    private val clickEvent: (Category) -> Unit,
) : ListAdapter<Category, CategoryAdapter.CategoryViewHolder>(DIFF_CALLBACK) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val view = CategoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CategoryViewHolder(view)
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        holder.bind(getItem(position), clickEvent)
    }

    /**
     * Holders are recycled across positions, so bind must rewrite everything a previous item may
     * have set.
     */
    class CategoryViewHolder(private val binding: CategoryItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Category, clickEvent: (Category) -> Unit) {
            binding.name = item.name
            updateStyle(item)
            // The listener is set again on each bind so that it captures the item now shown, not
            // an earlier one.
            itemView.setOnClickListener { clickEvent(item) }
        }

        /**
         * Both branches set the text appearance and background, so a reused holder never keeps the
         * selected look.
         */
        private fun updateStyle(item: Category) {
            binding.categoryText.apply {
                if (item.isSelected) {
                    setTextAppearance(StyleRes.InMyPouchSelectedCategoryStyle)
                    setBackgroundResource(DrawableRes.background_primary3_fill_corner_100)
                } else {
                    setTextAppearance(StyleRes.InMyPouchUnselectedCategoryStyle)
                    setBackgroundResource(ColorRes.transparent)
                }
            }
        }
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Category>() {
            // Rows are matched by id. A matched row is redrawn only when equals reports that the
            // old and new items differ.
            override fun areItemsTheSame(oldItem: Category, newItem: Category): Boolean =
                oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: Category, newItem: Category): Boolean = oldItem == newItem
        }
    }

}
