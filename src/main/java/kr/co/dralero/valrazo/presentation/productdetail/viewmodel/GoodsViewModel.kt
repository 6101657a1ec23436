/*
 * Wraps loaded goods in a GoodsLoaded event inside a TabSelectedEvent and publishes it through the
 * goods LiveData for observers to consume.
 */
package kr.co.dralero.valrazo.presentation.productdetail.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import base.BaseViewModel2
import base.UntypedTabSelectedEvent as TabSelectedEvent
import uimodel.Goods

class GoodsViewModel : BaseViewModel2() {

    // Output
    private val mutableGoods = MutableLiveData<TabSelectedEvent>()
    val goods: LiveData<TabSelectedEvent> get() = mutableGoods

    sealed class UiEvent {
        class GoodsLoaded(val goods: Goods) : UiEvent()
    }

    /**
     * Sets the value directly, so callers must be on the main thread.
     */
    fun postGoods(goods: Goods) {
        mutableGoods.value = TabSelectedEvent(UiEvent.GoodsLoaded(goods))
    }

}
