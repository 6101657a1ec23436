/*
 * Keeps a product's goods-ask state in LiveData that starts as the empty state. loadGoodsAsk fills
 * it from the use case, or falls back to empty on error. requireGoodsAsk and hasContent read
 * whatever value is current.
 */
package kr.co.dralero.valrazo.presentation.productdetail.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import base.BaseViewModel2
import io.reactivex.rxkotlin.addTo
import kr.co.dralero.valrazo.domain.shopping.usecase.GetGoodsInfoUseCase
import kr.co.dralero.valrazo.domain.shopping.usecase.GoodsAskState
import timber.log.Timber

class GoodsAskViewModel(private val getGoodsAskUseCase: GetGoodsInfoUseCase) : BaseViewModel2() {

    private val goodsAskState = MutableLiveData<GoodsAskState>()
    val goodsAsk: LiveData<GoodsAskState> = goodsAskState

    /**
     * postValue is applied later on the main thread, so goodsAsk.value can still be null right
     * after construction, and requireGoodsAsk would throw then.
     */
    init {
        (goodsAsk as MutableLiveData<GoodsAskState>).postValue(GoodsAskState.empty())
    }

    fun loadGoodsAsk(productId: Int) {
        // No scheduler is applied, so results may arrive on any thread; postValue accepts that.
        getGoodsAskUseCase.getGoodsInfo(productId)
            .subscribe(
                {
                    goodsAskState.postValue(it)
                },
                {
                    // Resetting to empty keeps an earlier product's answer from staying shown
                    // after a failed load.
                    goodsAskState.postValue(GoodsAskState.empty())
                    Timber.e(it)
                }).addTo(disposables)
    }

    fun requireGoodsAsk(): GoodsAskState {
        return goodsAsk.value!!
    }

    fun hasContent(): Boolean {
        val ask = goodsAsk.value
        // A null state, or null or blank content such as "  ", gives false.
        return ask?.content.isNullOrBlank().not()
    }
}
