/*
 * Loads the shopping categories through the use case and publishes them as LiveData. Each
 * loadCategories call makes one subscription and shows the loading indicator for its whole life. A
 * failure publishes an empty ResponseCategories rather than keeping the previous value.
 */
package kr.co.dralero.valrazo.presentation.shopping.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kr.co.dralero.valrazo.domain.shopping.usecase.GetShoppingCategoryUseCase
import kr.co.dralero.valrazo.presentation.retrofit.applySubscribe

import io.reactivex.rxkotlin.addTo

import logging.Logger

import schedulers.applySchedulers

import base.BaseViewModel2

import response.ResponseCategories

class ShoppingCategoryViewModel(
    private val getShoppingCategoryUseCase: GetShoppingCategoryUseCase
) : BaseViewModel2() {

    /**
     * Written only from the subscription callbacks, so observers see either the fetched categories
     * or, after an error, an empty instance.
     */
    private val categoryMutable: MutableLiveData<ResponseCategories> = MutableLiveData<ResponseCategories>()
    val category: LiveData<ResponseCategories> = categoryMutable

    private val eventMutable: MutableLiveData<ResponseCategories> = MutableLiveData()
    val event: LiveData<ResponseCategories> = eventMutable

    fun loadCategories() {
        getShoppingCategoryUseCase.execute()
            .applySchedulers()
            .doOnSubscribe {
                // doOnSubscribe fires before the request starts and doFinally fires after success,
                // error or disposal, so the indicator is hidden on every exit path.
                showLoading()
            }
            .doFinally {
                hideLoading()
            }
            .applySubscribe(
                onSuccess = {
                    categoryMutable.value = it
                },
                onError = {
                    // Fall back to empty categories on failure
                    categoryMutable.value = ResponseCategories()
                    Logger.e(it)
                }
            ).addTo(compositeDisposable)
    }

    // The names the goods list screen (ShoppingActivity) uses for the members above.
    val categories: LiveData<ResponseCategories> get() = category
    fun fetchCategories() = loadCategories()
}
