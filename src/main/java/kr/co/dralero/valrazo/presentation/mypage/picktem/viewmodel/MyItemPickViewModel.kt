package kr.co.dralero.valrazo.presentation.mypage.picktem.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import api.ValrazoApi
import app.domain.Category
import app.domain.SelectableProduct
import app.pouch.InMyPouchByIdUseCase
import app.pouch.InMyPouchFirstUseCase
import base.BaseViewModel2
import mypage.PickProductRequest

/**
 * The my item pick screen: the pouch categories, the products of the category chosen (the first
 * one at the start) with the user's picks checked, a product's pick switched on a tap, and the
 * picks of every category saved together as the user's pick products.
 */
class MyItemPickViewModel(
    private val inMyPouchFirstUseCase: InMyPouchFirstUseCase,
    private val inMyPouchByIdUseCase: InMyPouchByIdUseCase,
    private val api: ValrazoApi,
) : BaseViewModel2() {

    private val categoriesData = MutableLiveData<List<Category>>(emptyList())
    val categories: LiveData<List<Category>> = categoriesData

    private val productsData = MutableLiveData<List<SelectableProduct>>(emptyList())
    val products: LiveData<List<SelectableProduct>> = productsData

    private val savedData = MutableLiveData(false)
    /** True once the picks are saved. */
    val saved: LiveData<Boolean> = savedData

    private val pickedIds = LinkedHashSet<Int>()
    private var categoryProducts: List<SelectableProduct> = emptyList()
    private var selectedCategory: Category? = null

    /** The user's picks, then the categories, and the first category's products. */
    fun load() {
        launch {
            runCatching { api.getPickProducts(ORDERING) }
                .onSuccess { response -> pickedIds.addAll(response.data.orEmpty().map { it.productId }) }
                .onFailure { sendEvent(CommonError()) }
            disposables.add(inMyPouchFirstUseCase.fetchFirst().subscribe({ pouch ->
                categoriesData.value = pouch.categories
                pouch.categories.firstOrNull()?.let { selectCategory(it) }
            }, { sendEvent(CommonError()) }))
        }
    }

    fun selectCategory(category: Category) {
        selectedCategory = category
        categoriesData.value = categoriesData.value.orEmpty().map { it.copy(isSelected = it.id == category.id) }
        disposables.add(inMyPouchByIdUseCase.fetchById(category.id).subscribe({ pouch ->
            if (selectedCategory === category) {
                categoryProducts = pouch.products
                showProducts()
            }
        }, { sendEvent(CommonError()) }))
    }

    fun togglePick(product: SelectableProduct) {
        if (!pickedIds.remove(product.id)) pickedIds.add(product.id)
        showProducts()
    }

    fun save() {
        launch {
            runCatching { api.updatePickProducts(PickProductRequest(pickedIds.toList())) }
                .onSuccess { savedData.value = true }
                .onFailure { sendEvent(CommonError()) }
        }
    }

    private fun showProducts() {
        productsData.value = categoryProducts.map { it.copy(isSelected = it.id in pickedIds) }
    }

    companion object {
        /** The pick products in the order the user picked them. */
        const val ORDERING = "order"
    }
}
