package kr.co.dralero.valrazo.presentation.mypage.picktem.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import api.ValrazoApi
import base.BaseViewModel2
import mypage.PickProduct

/** The compatibility result: the user's pick products as the server answers them. */
class CompatibilityResultViewModel(private val api: ValrazoApi) : BaseViewModel2() {

    private val picksData = MutableLiveData<List<PickProduct>?>(null)
    /** Null until the picks are read. */
    val picks: LiveData<List<PickProduct>?> = picksData

    fun load() {
        launch {
            runCatching { api.getPickProducts(MyItemPickViewModel.ORDERING) }
                .onSuccess { picksData.value = it.data.orEmpty() }
                .onFailure { sendEvent(CommonError()) }
        }
    }
}
