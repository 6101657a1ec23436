/*
 * Supplies the hint sections for similar-ingredient search as LiveData, and turns an encrypted
 * product id into an Int on request.
 */
package kr.co.dralero.valrazo.presentation.ingredient.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import io.reactivex.rxkotlin.addTo
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kr.co.dralero.valrazo.presentation.retrofit.subscribeForResult
import ingredientmodel.HintSection
import productusecase.ConvertProductIdUseCase
import timber.log.Timber
import usecase.GetSimilarIngredientHintSectionUseCase

class SimilarIngredientHintViewModel(
    private val convertProductIdUseCase: ConvertProductIdUseCase,
    private val getSimilarIngredientHintSectionUseCase: GetSimilarIngredientHintSectionUseCase,
) : BaseViewModel() {

    private val mutableHintSections = MutableLiveData<List<HintSection>>()
    val hintSections: LiveData<List<HintSection>> = mutableHintSections

    fun loadHintSections() {
        // Each emission replaces the whole list with the converted sections; on error, the last
        // posted list stays, an error is shown and the throwable is logged.
        getSimilarIngredientHintSectionUseCase.execute()
            .subscribeForResult(
                onNext = { hintSectionDtos ->
                    mutableHintSections.postValue(
                        hintSectionDtos.map {
                            HintSection.fromHintSectionDto(it)
                        }
                    )
                },
                onError = {
                    showError()
                    Timber.e(it)
                }
            ).addTo(compositeDisposable)
    }

    fun convertProductId(encryptedProductId: String?): Deferred<Int>? {
        // A null id returns null at once, so no coroutine starts and callers must handle the null.
        encryptedProductId ?: return null

        // The Deferred runs in viewModelScope, so it is cancelled with the ViewModel, and awaiting
        // it then throws a cancellation exception.
        return viewModelScope.async {
            convertProductIdUseCase.convert(encryptedProductId)
        }
    }
}
