/*
 * Posts one ingredient-history record for a product and ignores both success and error, keeping
 * only the subscription in compositeDisposable.
 */
package kr.co.dralero.valrazo.presentation.ingredient.viewmodel

import base.BaseViewModel
import io.reactivex.rxkotlin.addTo
import kr.co.dralero.valrazo.presentation.retrofit.subscribeForCompletion
import rxutil.zipWithFlag
import usecase.PostIngredientHistoryUseCase

class PostIngredientHistoryViewModel(
    private val postIngredientHistoryUseCase: PostIngredientHistoryUseCase,
) : BaseViewModel() {

    fun postIngredientHistory(productId: Int) {
        postIngredientHistoryUseCase.execute(productId).zipWithFlag()
            .subscribeForCompletion({ }, { }).addTo(compositeDisposable)
    }
}
