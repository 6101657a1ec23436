/*
 * Loads a product's review topic filters from the web service and exposes the title, an empty flag
 * and the filter list as LiveData. loadTopicFilters skips a repeated product id and drops earlier
 * subscriptions. On success it fills all three values from the response. On failure, reset clears
 * them along with the remembered id.
 */
package kr.co.dralero.valrazo.presentation.productdetail.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import base.BaseViewModel2
import kr.co.dralero.valrazo.presentation.retrofit.subscribeResult
import api.ValrazoApi
import reviewtopic.toTopicFilters
import io.reactivex.rxkotlin.addTo
import schedulers.applySchedulers

class ProductDetailReviewsViewModel(
    private val webservice: ValrazoApi
) : BaseViewModel2() {

    private val mutableTitle = MutableLiveData<String>()
    val title: LiveData<String> = mutableTitle
    private var currentProductId: Int? = null
    private val mutableIsEmpty = MutableLiveData<Boolean>()
    val isEmpty: LiveData<Boolean> = mutableIsEmpty
    private val mutableFilters = MutableLiveData<List<Any>>()
    val filters: LiveData<List<Any>> = mutableFilters

    private fun setFilters(list: List<Any>) {
        mutableFilters.value = list
    }

    private fun setEmpty(isEmpty: Boolean) {
        mutableIsEmpty.value = isEmpty
    }

    private fun setTitle(title: String) {
        mutableTitle.value = title
    }

    /**
     * Leaves a blank title, no filters, isEmpty true and a forgotten id, so the same product can
     * be loaded again.
     */
    fun reset() {
        currentProductId = null
        setTitle("")
        setFilters(emptyList())
        setEmpty(true)
    }

    fun clearDisposables() {
        compositeDisposable.clear()
    }

    fun loadTopicFilters(productId: Int) {
        // Same-id calls are skipped. A failed request clears the id, so that product can be
        // requested again.
        if (currentProductId == productId) return
        currentProductId = productId

        // Disposes any in-flight request, so a late response for an earlier product cannot
        // overwrite this one's values.
        clearDisposables()
        webservice.getIngredientSimilarProducts(productId)
            .applySchedulers()
            .subscribeResult(
                { response ->
                    setTitle(response.data?.title.orEmpty())
                    // Missing data or topics count as empty: a null data gives isEmpty true and an
                    // empty filter list.
                    setEmpty(
                        response.data?.topics?.isEmpty() ?: true
                    )
                    setFilters(
                        response.data?.topics?.toTopicFilters() ?: emptyList()
                    )
                },
                { reset() }
            )
            .addTo(compositeDisposable)
    }

    fun hasAnyItems(): Boolean {
        return hasItems(filters.value)
    }

    companion object {
        /**
         * Null and empty lists both give false; only a list with at least one element gives true.
         */
        fun hasItems(list: List<Any?>?) = list.isNullOrEmpty().not()
    }
}
