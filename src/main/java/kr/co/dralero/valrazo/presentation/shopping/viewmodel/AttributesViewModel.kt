/*
 * Loads a category's attributes as a flow and passes each result to a callback supplied by the
 * caller. A separate StateFlow holds whatever list the caller later stores through setAttributes.
 * While loading runs, progress is shown and then hidden. Each list delivered after the start,
 * including the one after a failure, begins with a null-id entry.
 */
package kr.co.dralero.valrazo.presentation.shopping.viewmodel

import attribute.Attribute
import base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kr.co.dralero.valrazo.domain.shopping.usecase.GetShoppingFlowUseCase
import kr.co.dralero.valrazo.presentation.retrofit.launchCoroutine
import model.AttributeEntity

/**
 * 카테고리의 제품 속성을 불러오는 ViewModel
 */
class AttributesViewModel(private val getProductAttributesUseCase: GetShoppingFlowUseCase) : BaseViewModel() {

    private val _attributes = MutableStateFlow<List<Attribute>>(listOf())
    val attributes : StateFlow<List<Attribute>> = _attributes

    /**
     * Prepends the null-id entry to the mapped entities, so three entities yield four Attributes
     * with the null-id one at index 0.
     */
    private fun List<AttributeEntity>.withAllCategory() = listOf(Attribute(null,"전체")) + map {
        Attribute.create(it)
    }

    fun loadCategoryAttributes(
        categoryId: Int,
        callback: (List<Attribute>) -> Unit
    ) {
        launchCoroutine {
                getProductAttributesUseCase.getShoppingFlow(categoryId)
                .onStart {
                    // The caller first receives an empty list, before progress is shown.
                    callback(listOf())
                    showProgress()
                }
                .catch {
                    // On an upstream error the caller still gets a one-item list holding only the
                    // null-id entry, and the error is not rethrown.
                    callback(listOf<AttributeEntity>().withAllCategory())
                    hideProgress()
                }
                .collect {
                    // Each emission replaces the caller's list, and progress is hidden after every
                    // emission.
                    callback(it.withAllCategory())
                    hideProgress()
                }
        }
    }

    fun setAttributes(attributes: List<Attribute>){
        // Replaces the whole list; loadCategoryAttributes never writes here.
        _attributes.update { attributes }
    }
}
