package kr.co.dralero.valrazo.presentation.productdetail.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The goods options of the detail page: which goods' related goods the option sheet offers (set
 * when the page's goods have related goods), and whether the sheet is open.
 */
class ProductDetailPriceViewModel : ViewModel() {

    private val goodsIdData = MutableLiveData<Int?>(null)
    /** The goods whose related goods the sheet offers; null: none. */
    val goodsId: LiveData<Int?> = goodsIdData

    private val optionsVisible = MutableLiveData(false)
    val isOptionSheetVisible: LiveData<Boolean> = optionsVisible

    /** Offers the related goods of [goodsId]. */
    fun load(goodsId: Int) {
        goodsIdData.value = goodsId
    }

    /** Opens the option sheet, when there are related goods to offer. */
    fun showOptions() {
        optionsVisible.value = goodsIdData.value != null
    }

    /** The option sheet was closed. */
    fun hideOptions() {
        optionsVisible.value = false
    }

    /** The page's goods have no related goods: nothing to offer. */
    fun clearRelatedGoods() {
        goodsIdData.value = null
        optionsVisible.value = false
    }

    /** Back to the state of a page not loaded yet. */
    fun reset() {
        clearRelatedGoods()
    }
}
