package kr.co.dralero.valrazo.presentation.productdetail.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import base.BaseViewModel2
import catalog.ProductSubProduct as Product2
import product.ProductDetail

class ProductReviewViewModel2 : BaseViewModel2() {

    private val mutableProducts = MutableLiveData<List<Product2>>()
    /**
     * Observers are notified only when the posted list differs from the previous one.
     */
    val products: LiveData<List<Product2>> = mutableProducts.distinctUntilChanged()

    private val mutableFirstProduct = MutableLiveData<Product2?>()
    val firstProduct: LiveData<Product2?> = mutableFirstProduct.distinctUntilChanged()

    fun setDetail(detail: ProductDetail) {
        // postValue applies the value later on the main thread. A selectProduct call made right
        // after may still see the old list.
        mutableProducts.postValue(detail.products)
        // An empty product list yields a null first product.
        mutableFirstProduct.postValue(detail.products.firstOrNull())
    }

    /**
     * Selects the product of the current list whose id matches the given product.
     */
    fun selectProduct(product: Product2) {
        // Does nothing until a list has been set, or when the id is not in it.
        val existingProducts = mutableProducts.value ?: return
        val existingProduct =
            existingProducts.firstOrNull { existingProduct -> existingProduct.id == product.id } ?: return
        mutableFirstProduct.value = existingProduct
    }

    /** The product whose reviews the page's reviews tab lists: its id and encrypted id. */
    data class ReviewProduct(val id: Int, val encryptedId: String)

    private val mutableState = MutableLiveData<ReviewProduct>()

    /** Observers hear of the product only when it changes. */
    val state: LiveData<ReviewProduct> = mutableState.distinctUntilChanged()

    fun setProduct(id: Int, encryptedId: String) {
        mutableState.value = ReviewProduct(id, encryptedId)
    }
}
