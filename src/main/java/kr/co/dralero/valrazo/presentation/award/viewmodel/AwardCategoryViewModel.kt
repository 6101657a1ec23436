/*
 * Loads the products of one award category from the repository on the IO scheduler, publishes them
 * as LiveData and dispatches a SearchFailedEvent on failure.
 */
package kr.co.dralero.valrazo.presentation.award.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import base.BaseViewModel2
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import kr.co.dralero.valrazo.presentation.retrofit.subscribeResult
import award.AwardCategoryProducts as AwardProductList
import repository.AwardRepository

internal class AwardCategoryViewModel(private val awardRepository: AwardRepository): BaseViewModel2() {

    private val products = MutableLiveData<AwardProductList>()
    val productsData: LiveData<AwardProductList>
        get() = products

    fun loadProductsByCategory(awardId: Int, categoryCode: String) {
        // doAfterTerminate calls onRequestFinished after either callback, but not on disposal.
        // postValue lets the result be set from a background thread.
        awardRepository.getProductsByCategory(awardId, categoryCode)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { refreshState() }
            .doAfterTerminate { onRequestFinished() }
            .subscribeResult(
                { it -> products.postValue(it) },
                { dispatchState(BaseViewModel2.SearchFailedEvent()) }
            )
            .addTo(disposables)
    }
}
