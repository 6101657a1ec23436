/*
 * Loads products with similar ingredients, chosen by a plain or an encrypted product id, into one
 * state LiveData. Two derived LiveData expose the similar-item part and whether the product list
 * is empty. On error the last state stays, an error is shown and the throwable is logged.
 */
package kr.co.dralero.valrazo.presentation.ingredient.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import base.BaseViewModel
import io.reactivex.rxkotlin.addTo
import kr.co.dralero.valrazo.presentation.retrofit.subscribeForResult
import model.SimilarIngredientProductState
import timber.log.Timber
import usecase.GetSimilarIngredientProductUseCase

class SimilarIngredientProductViewModel(
    private val getSimilarIngredientProductUseCase: GetSimilarIngredientProductUseCase,
) : BaseViewModel() {

    private val mutableProducts = MutableLiveData<SimilarIngredientProductState>()
    val products: LiveData<SimilarIngredientProductState> = mutableProducts

    /**
     * Derived values are computed only while observed and change only when products is posted.
     */
    val similarProducts = products.map { it.similarIngredientItem }

    /**
     * Emptiness is judged on productList, not on similarIngredientItem.
     */
    val isProductsEmpty = products.map { it.productList.isEmpty() }

    fun loadSimilarProducts(productId: Int?, encryptedProductId: String?) {
        getSimilarIngredientProductUseCase.execute(
            productId = productId,
            encryptedProductId = encryptedProductId,
        )
            .subscribeForResult(
                onNext = {
                    mutableProducts.postValue(SimilarIngredientProductState.fromSimilarProductDto(it, 260000))
                },
                onError = {
                    showError()
                    Timber.e(it)
                }
            ).addTo(compositeDisposable)
    }

    companion object {
        const val PAGE_SIZE = 8
    }
}
