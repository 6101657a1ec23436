package kr.co.dralero.valrazo.presentation.productdetail.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import base.BaseViewModel2
import base.TabSelectedEvent
import catalog.Goods
import catalog.Product
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.domain.productdetail.usecase.GetWishTooltipShownUseCase
import kr.co.dralero.valrazo.domain.productdetail.usecase.UpdateWishTooltipShownUseCase
import kr.co.dralero.valrazo.domain.shopping.usecase.DeleteGoodsWishUseCase
import kr.co.dralero.valrazo.domain.shopping.usecase.InsertGoodsWishUseCase
import week.HwahaeWeekChecker

class GoodsWishViewModel(
    private val insertGoodsWishUseCase: InsertGoodsWishUseCase,
    private val deleteGoodsWishUseCase: DeleteGoodsWishUseCase,
    private val getWishTooltipShownUseCase: GetWishTooltipShownUseCase,
    private val updateWishTooltipShownUseCase: UpdateWishTooltipShownUseCase,
    private val valrazoWeekChecker: HwahaeWeekChecker
) : BaseViewModel2() {

    /**
     * No replay and no buffer: an index emitted while nothing collects is dropped, and emit
     * suspends until current collectors take it.
     */
    private val mutableWishIndex = MutableSharedFlow<Int>()
    val wishIndex: SharedFlow<Int> = mutableWishIndex

    private val mutableEvent = MutableLiveData<TabSelectedEvent<WishEvent>>()
    val events: LiveData<TabSelectedEvent<WishEvent>> = mutableEvent

    fun getValrazoWeekConfig() = valrazoWeekChecker.config()

    fun isValrazoWeek() = valrazoWeekChecker.isValrazoWeek()

    fun isWishTooltipShown() = getWishTooltipShownUseCase.execute()

    fun emitLoginRequired() {
        // setValue, so this must be called on the main thread, like the other LiveData writes
        // here.
        mutableEvent.value = TabSelectedEvent(WishEvent.LoginRequired)
    }

    fun emitWishGoodsSelected(goods: Goods?, product: Product) {
        if (goods == null) return
        // A goods without an index is reported with index 0.
        mutableEvent.value = TabSelectedEvent(WishEvent.WishGoodsSelected(goods, product, goods.index ?: 0))
    }

    fun emitWishIndex(wishIndex: Int) {
        // Launched because emit can suspend; pending emits are cancelled when viewModelScope is
        // cleared.
        viewModelScope.launch {
            mutableWishIndex.emit(wishIndex)
        }
    }

    fun showWishTooltip() {
        updateWishTooltipShownUseCase.execute(true)
    }

    /**
     * Collectors of wishIndex see the stored index on success, 0 when the result has no index, and
     * -1 on failure.
     */
    fun insertWish(wishIndex: Int) {
        insertGoodsWishUseCase.execute(wishIndex)
            .subscribe({
                emitWishIndex(it.getOrNull()?.index ?: 0)
            }, {
                resetWishIndex()
            }).let { disposables.add(it) }
    }

    fun resetWishIndex() {
        emitWishIndex(-1)
    }

    fun hideWishTooltip() {
        updateWishTooltipShownUseCase.execute(false)
    }

    fun deleteWish(wishIndex: Int) {
        deleteGoodsWishUseCase.execute(wishIndex)
            .subscribe({
                // Success of a delete is always reported as 0, whatever index was deleted.
                emitWishIndex(0)
            }, {
                resetWishIndex()
            }).let { disposables.add(it) }
    }

    sealed class WishEvent {
        object LoginRequired : WishEvent()
        class WishGoodsSelected(val goods: Goods, val product: Product, val index: Int) : WishEvent()
    }
}
