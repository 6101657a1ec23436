/*
 * Shows hint sections in a RecyclerView as one flat list, with each section's title string
 * followed by its hint products. setHintSections flattens the sections into items, and items then
 * drives the item count, the view type and the binding. A String row gets view type 1 and a title
 * holder, and any other row gets a product holder. When a product row is bound, the nearest title
 * above it is looked up. That title is passed to the click callback and to the impression callback
 * registered through ImpressionTracker.
 */
package kr.co.dralero.valrazo.presentation.ingredient.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.productdetail.databinding.HintSectionTitleBinding
import app.productdetail.databinding.SimilarHintProductBinding
import ingredientmodel.HintSection
import ingredientmodel.SimilarIngredientHintProduct
import kr.co.dralero.valrazo.presentation.impression.ImpressionTracker as ImpressionTracker2

class HintSectionAdapter(
    hintSections: List<HintSection> = listOf(),
    private val clickListener: (SimilarIngredientHintProduct, String) -> Unit,
    private val impressionListener: (SimilarIngredientHintProduct, String) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object

    /**
     * items starts empty whatever is passed to the constructor, so only setHintSections fills the
     * list.
     */
    private var items: List<Any> = listOf()
    private var hintSections: List<HintSection> = hintSections

    // Each section title is followed by its hint products.
    private fun flattenHints(sections: List<HintSection>) = sections.flatMap {
        // For section A with hints [p1, p2] and section B with [p3], the rows are [A, p1, p2, B,
        // p3].
        listOf(it.title) + it.hints
    }

    override fun getItemCount(): Int = items.count()

    override fun getItemViewType(position: Int): Int = when {
        // Type 1 marks title rows, and all other rows take the adapter's default type of 0.
        isTitlePosition(position) -> 1
        else -> super.getItemViewType(position)
    }

    /**
     * Takes the last String among the rows before position, so position 4 in [A, p1, p2, B, p3]
     * gives B. last() throws if no String comes before. Flattening always puts a title ahead of
     * its hints, so product rows always have one.
     */
    private fun findTitleAbove(position: Int) = items.subList(0, position)
        .filterIsInstance<String>()
        .last()

    private fun isTitlePosition(position: Int) = items[position] is String

    fun setHintSections(value: List<HintSection>) {
        items = flattenHints(value)
        hintSections = value
        // Every row is rebound, because changing the sections can shift all flattened positions.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is TitleViewHolder -> holder.bindTitle(items[position] as String)
            is HintViewHolder -> (items[position] as SimilarIngredientHintProduct).let { product ->
                val title = findTitleAbove(position)
                holder.bindHint(product, title, clickListener)
                ImpressionTracker2.track(holder.itemView) { impressionListener(product, title) }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            // Any viewType other than 1 inflates a product row, which matches the default type
            // from getItemViewType.
            1 -> HintSectionTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false).let(::TitleViewHolder)
            else -> SimilarHintProductBinding.inflate(LayoutInflater.from(parent.context), parent, false).let(::HintViewHolder)
        }

    class TitleViewHolder(private val binding: HintSectionTitleBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bindTitle(title: String) {
            binding.title = title
            binding.executePendingBindings()
        }
    }

    class HintViewHolder(private val binding: SimilarHintProductBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bindHint(product: SimilarIngredientHintProduct, title: String, clickListener: (SimilarIngredientHintProduct, String) -> Unit) {
            binding.product = product
            // The captured title is the section heading found by findTitleAbove, so a click
            // reports the section along with the product.
            binding.onClick = View.OnClickListener { clickListener(product, title) }
            binding.executePendingBindings()
        }
    }
}
