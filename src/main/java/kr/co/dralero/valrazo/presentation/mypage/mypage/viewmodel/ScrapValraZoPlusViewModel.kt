package kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import api.ValrazoApi
import base.BaseViewModel2
import contents.BeautyOnScrap
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The ValraZo Plus contents the signed-in user scrapped (the scrap screen's ValraZo Plus tab),
 * newest scrap first; a failed request leaves the list as it was and raises the common error.
 */
class ScrapValraZoPlusViewModel(private val api: ValrazoApi) : BaseViewModel2() {

    private val scrapsData = MutableLiveData<List<BeautyOnScrap>>()

    val scraps: LiveData<List<BeautyOnScrap>> = scrapsData

    fun loadScraps() {
        disposables.add(
            api.getScrappedBeautyOns()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    scrapsData.value = response.data.orEmpty().sortedByDescending { it.scrappedAt.orEmpty() }
                }, {
                    sendEvent(CommonError())
                })
        )
    }
}
