/*
 * Binds one goods entry in the AI recommendation list. Its DailySpecialsGoods goes to the
 * data-binding layout, and taps and impressions become ShoppingViewModel events passed to
 * dispatchEvent. Each event carries the bound position, the item's meta and its goods.
 */
package kr.co.dralero.valrazo.presentation.shopping.adapter

import android.graphics.Paint
import android.view.View
import app.productdetail.databinding.GoodsItemBinding
import mvi.UiEvent
import kl.DailySpecialsGoods
import kl.GoodsListItem
import kr.co.dralero.valrazo.presentation.impression.ImpressionTracker as ImpressionTracker2
import kr.co.dralero.valrazo.presentation.shopping.viewmodel.ShoppingViewModel

class GoodsItemViewHolder(
    private val binding: GoodsItemBinding
) : AiRecommendationAdapter.ViewHolder(binding.root) {

    /**
     * Set once at creation because the holder is reused. The OR keeps the existing paint flags and
     * adds a strike-through to the original price.
     */
    init {
        binding.originalPrice.paintFlags =
            binding.originalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }

    /**
     * The click and impression lambdas capture position and goodsItem from this call. The holder
     * must be bound again when either changes, or events report stale values.
     */
    fun bindGoods(
        position: Int,
        goodsItem: GoodsListItem.GoodsItem,
        dispatchEvent: (UiEvent) -> Unit
    ) {
        bindPrice(goodsItem.dailySpecialsGoods)

        binding.root.setOnClickListener { dispatchClick(dispatchEvent, position, goodsItem, it) }
        ImpressionTracker2.track(binding.root) {
            dispatchEvent(
                ShoppingViewModel.ShoppingViewEvent.ImpressionAiRecommendGoods(
                    position = position,
                    meta = goodsItem.meta,
                    dailySpecialsGoods = goodsItem.dailySpecialsGoods
                )
            )
        }
    }

    fun bindPrice(goods: DailySpecialsGoods) {
        // Sets the binding's goods variable. The layout expressions then fill the price fields
        // from it.
        binding.setGoods(goods)
    }

    private fun dispatchClick(
        dispatchEvent: (UiEvent) -> Unit,
        position: Int,
        goodsItem: GoodsListItem.GoodsItem,
        view: View
    ) {
        // The click event has the same fields as the impression event, so both can be matched to
        // the same item.
        dispatchEvent(
            ShoppingViewModel.ShoppingViewEvent.ClickAiRecommendGoods(
                position = position,
                meta = goodsItem.meta,
                dailySpecialsGoods = goodsItem.dailySpecialsGoods
            )
        )
    }
}
