/*
 * Lists the ingredient names of one section and ends with a single score row. setSection copies
 * the names and the score out of the section, then refreshes the whole list. The item count is
 * always the number of names plus one. The position equal to names.count() gets view type 1 and a
 * score holder, and every earlier position gets a name holder.
 */
package kr.co.dralero.valrazo.presentation.ingredient.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.productdetail.databinding.IngredientNameItemBinding
import app.productdetail.databinding.IngredientScoreItemBinding
import ingredientmodel.IngredientSection
import kr.co.dralero.valrazo.presentation.util.ellipsize

class IngredientListAdapter(section: IngredientSection? = null) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object

    /**
     * names sets both the count and the footer position, so it must always match what the adapter
     * was last notified about.
     */
    var names: List<String> = listOf()
    private var section: IngredientSection? = section
    private var score = 0

    // The footer sits right after the last name.
    private fun isFooterPosition(position: Int): Boolean = names.count() == position

    fun setSection(section: IngredientSection?) {
        names = section?.ingredients?.map { it.name } ?: listOf()
        // A null section leaves no names and a score of 0, so only the score row is shown.
        score = section?.score ?: 0
        this.section = section
        notifyDataSetChanged()
    }

    /**
     * With three names the count is 4, and position 3 is the score row.
     */
    override fun getItemCount(): Int = names.count() + 1

    override fun getItemViewType(position: Int): Int = when {
        isFooterPosition(position) -> 1
        else -> super.getItemViewType(position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ScoreViewHolder -> holder.bindScore(score)
            is NameViewHolder -> holder.bindName(names[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            1 -> IngredientScoreItemBinding.inflate(LayoutInflater.from(parent.context), parent, false).let(::ScoreViewHolder)
            else -> IngredientNameItemBinding.inflate(LayoutInflater.from(parent.context), parent, false).let(::NameViewHolder)
        }

    class ScoreViewHolder(private val binding: IngredientScoreItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bindScore(score: Int) {
            binding.score = score
            binding.executePendingBindings()
        }
    }

    class NameViewHolder(private val binding: IngredientNameItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bindName(ingredientName: String) {
            // Each name is shortened by ellipsize with a limit of 10 before it is bound.
            binding.name = ingredientName.ellipsize(maxLength = 10).toString()
            binding.executePendingBindings()
        }
    }
}
