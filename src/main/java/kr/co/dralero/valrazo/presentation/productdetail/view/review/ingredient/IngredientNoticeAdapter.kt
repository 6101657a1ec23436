/*
 * Shows exactly one notice row whose texts and click handler are set when the view holder is
 * created. onBindViewHolder does nothing because the row's content never depends on position.
 */
package kr.co.dralero.valrazo.presentation.productdetail.view.review.ingredient

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.productdetail.databinding.IngredientNoticeBinding
import kr.co.dralero.valrazo.R

class IngredientNoticeAdapter(private val onNoticeClick: (() -> Unit)?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Reads the string array again on every call, which happens once for each created holder.
     */
    fun loadIngredientNotices(context: Context) = context.resources.getStringArray(R.array.ingredient_notices).toList()

    override fun getItemCount() = 1

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = IngredientNoticeBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        binding.noticeTexts = loadIngredientNotices(parent.context)
        // With a null callback no click listener is set on the notice.
        onNoticeClick?.let { noticeClickListener ->
            binding.setOnNoticeClickListener {
                noticeClickListener.invoke()
            }
        }
        return NoticeViewHolder(
            binding
        )
    }

    class NoticeViewHolder(binding: IngredientNoticeBinding) : RecyclerView.ViewHolder(binding.root)
}
