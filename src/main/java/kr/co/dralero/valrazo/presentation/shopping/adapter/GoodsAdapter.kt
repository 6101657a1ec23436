/*
 * Lists goods cards in a RecyclerView from an internal list that submitItems replaces wholesale.
 * onBindViewHolder hands each row to bindGoods. That method fills the card, routes taps through
 * handleItemClick to the ItemClickListener, registers an impression callback with
 * ImpressionTracker2 and sets padding by position parity. Row ids come from each goods id.
 */
package kr.co.dralero.valrazo.presentation.shopping.adapter

import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.RecyclerView
import goodsitem.SaleGoodsItem
import kr.co.dralero.valrazo.presentation.impression.ImpressionTracker as ImpressionTracker2
import kr.co.dralero.valrazo.presentation.shopping.view.GoodsItemView
import kr.co.dralero.valrazo.presentation.util.dpToPx
import goodsui.GoodsUiModel

class GoodsAdapter(
    private val clickListener: ItemClickListener,
    private val onImpression: (Int, SaleGoodsItem) -> Unit,
) : RecyclerView.Adapter<GoodsAdapter.GoodsViewHolder>() {

    private var items: MutableList<GoodsUiModel> = ObservableArrayList<GoodsUiModel>()

    init {
        // Stable ids require getItemId to stay unique and unchanged for each goods, so the list
        // should not hold two entries with the same goods id.
        this.setHasStableIds(true)
    }

    fun interface ItemClickListener {
        fun onItemClick(position: Int)
    }

    companion object {}

    override fun getItemCount() = items.size

    override fun getItemId(position: Int) = items[position].goods.id.toLong()

    fun getItem(position: Int) = items[position]

    fun bindGoods(holder: GoodsViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item)
        // The position is captured at bind time, so the click reports the index from the last
        // bind.
        holder.itemView.setOnClickListener { handleItemClick(position, it) }
        // The impression callback keeps this bind's position and goods, so rebinding the recycled
        // view supplies newer values.
        ImpressionTracker2.track(holder.itemView) { onImpression(position, item.goods) }

        when {
            // Alternates side padding: position 0 gets 20dp left and 5dp right, position 1 gets
            // 5dp left and 20dp right; both get 0 top and 20dp bottom.
            position % 2 == 0 -> {
                holder.itemView.setPadding(
                    dpToPx(holder.itemView.context, 20),
                    0,
                    dpToPx(holder.itemView.context, 5),
                    dpToPx(holder.itemView.context, 20)
                )
            }

            position % 2 == 1 -> {
                holder.itemView.setPadding(
                    dpToPx(holder.itemView.context, 5),
                    0,
                    dpToPx(holder.itemView.context, 20),
                    dpToPx(holder.itemView.context, 20)
                )
            }
        }
    }

    private fun handleItemClick(position: Int, view: View) {
        // Drops a click whose captured position lies past the current list end, as can happen
        // after the list shrinks.
        if (position >= itemCount) {
            return
        }

        clickListener.onItemClick(position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): GoodsViewHolder {
        return GoodsViewHolder(GoodsItemView(parent.context, null, 2, false))
    }

    override fun onBindViewHolder(
        holder: GoodsViewHolder,
        position: Int
    ) {
        bindGoods(holder, position)
    }

    fun submitItems(newItems: List<GoodsUiModel>) {
        // Clearing and refilling keeps the same list object and copies the elements, so later
        // edits to the caller's list do not reach the adapter.
        this.items.clear();
        this.items.addAll(newItems);
        // Refreshes every row; with stable ids, RecyclerView can match rows that keep the same
        // goods id.
        notifyDataSetChanged();
    }

    class GoodsViewHolder(private val goodsView: GoodsItemView) :
        RecyclerView.ViewHolder(goodsView) {
        fun bind(item: GoodsUiModel) {
            goodsView.setGoodsInfo(item)
        }
    }
}
