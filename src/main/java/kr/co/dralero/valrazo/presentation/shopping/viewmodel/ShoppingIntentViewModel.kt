/*
 * Turns a goods-selection intent into a one-off OpenGoods event carrying the same fields, emitted
 * on a shared flow from the view model's coroutine scope; other intent types are ignored.
 */
package kr.co.dralero.valrazo.presentation.shopping.viewmodel

import action.ShoppingEvent
import action.ShoppingIntent
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import mvi.Intent2

class ShoppingIntentViewModel : BaseViewModel() {
    /**
     * Created with no replay and no buffer, so an event emitted while nothing collects is dropped,
     * and emit suspends until the current collectors take it.
     */
    private val _eventFlow = MutableSharedFlow<ShoppingEvent>()
    val eventFlow: SharedFlow<ShoppingEvent> = _eventFlow

    fun emitIntent(intent: ShoppingIntent.SelectGoods) {
        viewModelScope
            .launch {
                _eventFlow.emit(ShoppingEvent.OpenGoods(
                    intent.brandName,
                    intent.discountPrice,
                    intent.imageUrl,
                    intent.price,
                    intent.categoryCode,
                    intent.goodsId,
                    intent.productId,
                    intent.rewardPoints,
                    intent.discountRate,
                    intent.goodsName,
                    intent.isSoldOut,
                    intent.isLimitedPrice,
                    intent.position
                ))
            }
    }

    override fun processIntent(intent: Intent2) {
        if (intent is ShoppingIntent.SelectGoods) {
            emitIntent(intent)
        }
    }
}
