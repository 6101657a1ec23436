/*
 * Keeps the wish state of the product detail page. One-shot events go out through LiveData, and
 * the result of adding or removing a wish goes out as an index on a shared flow. Adding or
 * removing runs an Rx use case: success emits the new index, 0 when none, and failure emits -1.
 * emitWishGoodsSelected must come first, so that wishIndexChanged can pair each later index with
 * the selected goods. loadWishList clears that choice, and the tooltip and week calls pass
 * straight to their use cases or checker.
 */
package kr.co.dralero.valrazo.presentation.productdetail.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import base.BaseViewModel2
import base.TabSelectedEvent
import uimodel.Goods
import uimodel.ProductInfo as Product
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.mapNotNull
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
     * There is no replay: an index emitted while nothing collects is lost, and a late collector
     * sees only indices emitted after it starts.
     */
    private val mutableWishIndex = MutableSharedFlow<Int>()
    val wishIndex: SharedFlow<Int> = mutableWishIndex

    /**
     * Setting a LiveData value must happen on the main thread, so the emit methods that set it
     * must be called from there.
     */
    private val mutableEvent = MutableLiveData<TabSelectedEvent<WishEvent>>()
    val events: LiveData<TabSelectedEvent<WishEvent>> = mutableEvent

    fun getValrazoWeekConfig() = valrazoWeekChecker.config()

    fun isValrazoWeek() = valrazoWeekChecker.isValrazoWeek()

    fun isWishTooltipShown() = getWishTooltipShownUseCase.execute()

    fun emitLoginRequired() {
        mutableEvent.value = TabSelectedEvent(WishEvent.LoginRequired)
    }

    fun emitWishGoodsSelected(goods: Goods?, product: Product) {
        // A null goods neither changes the selection nor sends an event.
        if (goods == null) return
        // Stored before the event, so that later results of insertWish or deleteWish are paired
        // with these goods in wishIndexChanged.
        selectedGoods = goods
        mutableEvent.value = TabSelectedEvent(WishEvent.WishGoodsSelected(goods, product, goods.wishIndex))
    }

    fun emitWishIndex(wishIndex: Int) {
        // emit can suspend, so it runs in viewModelScope, and the caller returns before the value
        // goes out.
        viewModelScope.launch {
            mutableWishIndex.emit(wishIndex)
        }
    }

    fun showWishTooltip() {
        updateWishTooltipShownUseCase.execute(true)
    }

    fun insertWish(wishIndex: Int) {
        insertGoodsWishUseCase.execute(wishIndex)
            .subscribe({
                // An empty result emits 0, the same value a removed wish gives.
                emitWishIndex(it.getOrNull()?.index ?: 0)
            }, {
                // An error emits -1, which wishIndexChanged drops.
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
                // The result value is not read: every success emits 0.
                emitWishIndex(0)
            }, {
                resetWishIndex()
            }).let { disposables.add(it) }
    }

    // The detail page's names: its events, the goods whose wish changed with their new index, and
    // adding or removing a wish of the selected goods.

    private var selectedGoods: Goods? = null

    /**
     * The same LiveData as events.
     */
    val wishEvent: LiveData<TabSelectedEvent<WishEvent>> get() = events

    /** The selected goods with their new wish index (0: not wished); failures (-1) are left out. */
    val wishIndexChanged: kotlinx.coroutines.flow.Flow<Pair<Goods, Int>> =
        wishIndex.mapNotNull { index -> selectedGoods?.takeIf { index >= 0 }?.let { it to index } }

    /** A new page: the goods selected on the previous one are forgotten. */
    fun loadWishList() {
        // Until new goods are selected, wishIndexChanged drops every index emitted after this.
        selectedGoods = null
    }

    /** Wishes the goods [goodsId] (the selected goods of the page). */
    fun addWish(goodsId: Int) {
        // Takes the same path as insertWish, so the result arrives through wishIndex.
        insertWish(goodsId)
    }

    /** Removes the wish [wishIndex]. */
    fun removeWish(wishIndex: Int) {
        deleteWish(wishIndex)
    }

    /** The related goods' option button of the page was tapped. */
    fun emitRelatedGoodsOptionClick() {
        mutableEvent.value = TabSelectedEvent(WishEvent.RelatedGoodsOptionClick)
    }

    sealed class WishEvent {
        object LoginRequired : WishEvent()
        /**
         * index is the goods' wishIndex at the moment of selection and does not track later
         * changes; wishIndex returns that same value.
         */
        class WishGoodsSelected(val goods: Goods, val product: Product, val index: Int) : WishEvent() {
            val wishIndex: Int get() = index
        }
        object RelatedGoodsOptionClick : WishEvent()
    }
}
