/*
 * Runs a product search through the repository's Rx stream and exposes each outcome as LiveData.
 * Each call returns its own LiveData, so a caller must observe the instance returned by the call
 * it cares about. Successes and errors both arrive on that instance, wrapped in ResourceUtil.
 */
package kr.co.dralero.valrazo.presentation.search.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kr.co.dralero.valrazo.data.search.repo.SearchRepositoryImpl
import kr.co.dralero.valrazo.presentation.retrofit.subscribe
import search.model.IngredientSearchProduct
import base.BaseViewModel2
import resource.ResourceUtil

class SearchResultViewModel(
        private val searchRepository: SearchRepositoryImpl
) : BaseViewModel2() {

    fun searchProducts(
            page: Int,
            keyword: String?,
            description: String?,
            orderType: String,
            brandIds: List<String>?,
            ingredientIds: List<String>?
    ): LiveData<ResourceUtil<IngredientSearchProduct>> {
        // Starts with no value, so observers see nothing until the first callback.
        val result = MutableLiveData<ResourceUtil<IngredientSearchProduct>>()

        // Each emission overwrites the last value, so observers see only the newest page or error.
        subscribe(
                searchRepository.searchProductsRx(
                        page,
                        keyword,
                        description,
                        orderType,
                        brandIds,
                        ingredientIds,
                ),
                onNext = {
                    result.value = ResourceUtil.success(it)
                },
                onError = {
                    result.value = ResourceUtil.error(it)
                }
        )

        // Returned at once, before any result has arrived.
        return result
    }

}
