/*
 * Shows selectable products in a RecyclerView with a checkbox on each row. Submitted lists are
 * diffed by id, then by selection. Each holder binds the product to the layout and sets the
 * checkbox from isSelected. Taps on the row or the checkbox report the product to the
 * constructor's callback.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.productdetail.databinding.ProductItemBinding
import app.domain.SelectableProduct

class ProductAdapter(
    private val clickEvent: (SelectableProduct) -> Unit
) : ListAdapter<SelectableProduct, ProductAdapter.ProductViewHolder>(DIFF_CALLBACK) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        val view = ProductItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ProductViewHolder(view)
    }

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        holder.bind(getItem(position), clickEvent)
    }

    class ProductViewHolder(
        private val binding: ProductItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(selectProduct: SelectableProduct, clickEvent: (SelectableProduct) -> Unit) {
            binding.apply {
                this.selectProduct = selectProduct
                // This is set on every bind because a recycled holder keeps the checked state of
                // the row it showed before.
                checkBox.isChecked = selectProduct.isSelected
                bindListeners(clickEvent, selectProduct)
            }
        }

        private fun bindListeners(
            clickEvent: (SelectableProduct) -> Unit, selectProduct: SelectableProduct
        ) {
            binding.run {
                root.setOnClickListener { clickEvent(selectProduct) }
                // The checkbox consumes its own taps, which would not reach the root's listener,
                // so it gets the same handler.
                checkBox.setOnClickListener { clickEvent(selectProduct) }
            }
        }
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<SelectableProduct>() {
            override fun areItemsTheSame(
                oldItem: SelectableProduct, newItem: SelectableProduct
            ) = oldItem.id == newItem.id

            // Only isSelected is compared. An item with the same id and selection is not rebound,
            // even if its other fields differ.
            override fun areContentsTheSame(
                oldItem: SelectableProduct, newItem: SelectableProduct
            ) = oldItem.isSelected == newItem.isSelected
        }
    }
}
