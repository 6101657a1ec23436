/*
 * Holds a mixed list where IngredientsSummary.PurposeCount entries act as group headers and every
 * other entry is treated as an Ingredient row. getItemViewType returns 1 for headers and the
 * default type for the rest, and onCreateViewHolder and onBindViewHolder branch on that type. Each
 * ingredient row passes its own item to the click callback from the constructor.
 */
package kr.co.dralero.valrazo.presentation.productdetail.view.review.ingredient

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.productdetail.databinding.IngredientItemBinding
import app.productdetail.databinding.PurposeCountItemBinding
import model.Ingredient
import model.IngredientsSummary

class IngredientListAdapter(
    private val context: Context,
    private val clickListener: (Ingredient) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {}

    private var items: List<Any> = emptyList()

    /**
     * Swaps the list without notifying, so the caller has to notify the adapter after this call.
     */
    fun setItems(items: List<Any>) {
        this.items = items
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Any item that is not a PurposeCount falls through to the default type 0 and gets an
     * IngredientViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return if (isPurposeCountItem(position)) {
            1
        } else super.getItemViewType(position)
    }

    private fun isPurposeCountItem(position: Int) = items[position] is IngredientsSummary.PurposeCount

    /**
     * The cast in the ingredient branch throws if an item is neither a PurposeCount nor an
     * Ingredient.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is PurposeHeaderViewHolder) {
            holder.bind(items[position] as IngredientsSummary.PurposeCount)
        } else if (holder is IngredientViewHolder) {
            holder.bind(items[position] as Ingredient, clickListener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 1) {
            val binding = PurposeCountItemBinding.inflate(LayoutInflater.from(context), parent, false)
            PurposeHeaderViewHolder(binding)
        } else {
            val binding = IngredientItemBinding.inflate(LayoutInflater.from(context), parent, false)
            IngredientViewHolder(binding)
        }
    }

    class PurposeHeaderViewHolder(val binding: PurposeCountItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(purposeCount: IngredientsSummary.PurposeCount) {
            binding.purposeCount = purposeCount
            // Applies the binding at once, so a recycled row does not show the previous item's
            // values for a frame.
            binding.executePendingBindings()
        }
    }

    class IngredientViewHolder(val binding: IngredientItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(ingredient: Ingredient, clickListener: (Ingredient) -> Unit) {
            binding.ingredient = ingredient
            // The lambda captures the ingredient from this bind, so a recycled holder reports its
            // current item.
            binding.setOnIngredientClickListener {
                clickListener.invoke(ingredient)
            }
            binding.executePendingBindings()
        }
    }
}
