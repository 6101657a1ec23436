package kr.co.dralero.valrazo.presentation.inner_beauty.compare.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import api.ValrazoApi
import base.BaseViewModel
import compare.FoodCompareItem
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

/** Foods side by side: each compared food with its functional materials, and those they share. */
class FoodCompareViewModel(private val api: ValrazoApi) : BaseViewModel() {

    private val _foods = MutableLiveData<List<FoodCompareItem>>()
    val foods: LiveData<List<FoodCompareItem>> = _foods

    private val _commonMaterials = MutableLiveData<List<String>>(emptyList())
    /** The materials every compared food holds (none while fewer than two foods are compared). */
    val commonMaterials: LiveData<List<String>> = _commonMaterials

    /** Loads the foods [productIds] in that order; a failed request reports a search failure. */
    fun loadFoods(productIds: List<Int>) {
        api.getFoodCompare(productIds)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                val foods = response.data.orEmpty()
                _commonMaterials.value = if (foods.size < 2) emptyList() else
                    foods.first().materials.orEmpty().filter { material -> foods.all { material in it.materials.orEmpty() } }
                _foods.value = foods
            }, {
                handleFailure(BaseViewModel.SearchFailedEvent())
            })
            .addTo(compositeDisposable)
    }
}
