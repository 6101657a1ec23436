/*
 * Draws one row for each purpose count in its list and binds every row through a data-binding
 * layout. The container replaces the list with setPurposeCounts and then calls
 * notifyDataSetChanged itself, because this adapter sends no change notice.
 */
package kr.co.dralero.valrazo.presentation.productdetail.view.review.ingredient

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.productdetail.databinding.PurposeCountBinding
import model.IngredientsSummary

class PurposeCountAdapter(
    private val context: Context,
    private var purposeCounts: List<IngredientsSummary.PurposeCount>
) : RecyclerView.Adapter<PurposeCountAdapter.PurposeCountViewHolder>() {

    override fun getItemCount(): Int {
        // Zero items until setPurposeCounts gives a non-empty list, since the container builds it
        // with emptyList().
        return purposeCounts.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PurposeCountViewHolder {
        val binding = PurposeCountBinding.inflate(LayoutInflater.from(context), parent, false)
        return PurposeCountViewHolder(binding)
    }

    /**
     * Only replaces the reference; without a notify from the caller, positions and counts stay
     * stale.
     */
    fun setPurposeCounts(purposeCounts: List<IngredientsSummary.PurposeCount>) {
        this.purposeCounts = purposeCounts
    }

    override fun onBindViewHolder(holder: PurposeCountViewHolder, position: Int) {
        holder.bind(purposeCounts[position])
    }

    class PurposeCountViewHolder(val binding: PurposeCountBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(purposeCount: IngredientsSummary.PurposeCount) {
            binding.purposeCount = purposeCount
            // Forces the values into the views right away so that reused rows show the new count
            // at once.
            binding.executePendingBindings()
        }
    }

}
