package kr.co.dralero.valrazo.presentation.inner_beauty.food.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import api.ValrazoApi
import base.BaseViewModel
import catalog.FoodMaterialFunctionalInfo
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

/** The functional materials of a food product, as the server lists them. */
class FunctionalMaterialListViewModel(private val api: ValrazoApi) : BaseViewModel() {

    private val _materials = MutableLiveData<List<FoodMaterialFunctionalInfo>>()
    val materials: LiveData<List<FoodMaterialFunctionalInfo>> = _materials

    /** Loads the materials of [productId]; a failed request reports a search failure. */
    fun loadMaterials(productId: Int) {
        api.getFoodMaterialFunctionalInfo(productId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                _materials.value = response.data.orEmpty()
            }, {
                handleFailure(BaseViewModel.SearchFailedEvent())
            })
            .addTo(compositeDisposable)
    }
}
