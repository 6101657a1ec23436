/*
 * Loads everything the ingredient screen shows for one product. loadProduct shows progress and
 * runs a coroutine that takes the first product detail from a flow. It then hands that product to
 * loadIngredients, which fetches summaries and ingredients together and publishes one combined
 * IngredientState through state. Both paths wrap the caller's callbacks so progress is hidden
 * before onSuccess or onFailure runs. loadIngredients can also be called directly with a product
 * already in hand, and then it does not touch progress.
 */
package kr.co.dralero.valrazo.presentation.ingredient.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import io.reactivex.Single
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.first as A
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.domain.search.usecase.FetchProductDetail
import model.Ingredient
import model.IngredientsSummary as IngredientSummary
import model.toIngredientSummary
import product.Product
import rxutil.zipWithFlagService
import usecase.GetIngredientSummariesUseCase
import usecase.GetIngredientsUseCase

class IngredientViewModel(
    private val getProductUseCase: FetchProductDetail,
    private val getIngredientSummariesUseCase: GetIngredientSummariesUseCase,
    private val getIngredientsUseCase: GetIngredientsUseCase,
) : BaseViewModel() {
    private val mutableState = MutableLiveData<IngredientState>()
    val state: LiveData<IngredientState> = mutableState

    data class IngredientState(
        val product: Product,
        val summary: IngredientSummary,
        val ingredients: List<Ingredient>,
    )

    fun loadProduct(
        productId: Int,
        subProductId: Int?,
        onSuccess: () -> Unit,
        onFailure: () -> Unit,
    ) {
        showProgress()

        /**
         * The handler catches exceptions thrown in the coroutine, such as a failing product fetch,
         * hides progress and reports failure; errors inside the Rx chain reach onFailure through
         * the subscribe error lambda instead.
         */
        viewModelScope.launch(
            CoroutineExceptionHandler { _, _ ->
                hideProgress()
                onFailure()
            }
        ) {
            // The fetch call suspends until the flow emits its first product, so loadIngredients
            // starts only after the product is known.
            loadIngredients(
                product = getProductUseCase.fetchProductDetail(productId).A(),
                productId = productId,
                subProductId = subProductId,
                onSuccess = {
                    hideProgress()
                    onSuccess()
                },
                onFailure = {
                    hideProgress()
                    onFailure()
                }
            )
        }
    }

    fun loadIngredients(
        product: Product,
        productId: Int,
        subProductId: Int?,
        onSuccess: () -> Unit,
        onFailure: () -> Unit,
    ) {
        val summaries = getIngredientSummariesUseCase.execute(productId)
        val ingredients = getIngredientsUseCase.execute(productId, subProductId)
        // Both requests must succeed for the zip to emit; if either fails, the error lambda at the
        // end of the chain runs.
        val disposable = Single.zip(summaries, ingredients) { summaries, ingredients ->
            val summary = summaries.firstOrNull { it.subProductId == subProductId }
            summary to ingredients
        }
            .zipWithFlagService()
            .subscribe(
                { pair ->
                    val summary = pair.first
                    val ingredients = pair.second
                    // A missing summary or an empty ingredient list counts as failure, and no
                    // state is posted.
                    if (summary == null || ingredients.isEmpty()) {
                        onFailure()
                        return@subscribe
                    }

                    // postValue may be called from a background thread, and observers receive the
                    // value on the main thread.
                    mutableState.postValue(
                        IngredientState(
                            product = product,
                            summary = summary.toIngredientSummary(),
                            ingredients = ingredients.map { Ingredient.fromIngredientDto(it) },
                        )
                    )

                    onSuccess()
                },
                {
                    onFailure()
                }
            )
        compositeDisposable.add(disposable)
    }
}
