/*
 * Loads a product by encrypted id, looks up its purchase by goodsId and attaches it to the same
 * product. On success it publishes the product id and the product, and on failure it publishes an
 * error flag. Each mutable holder is private and exposed only through a read-only property of type
 * h0_2. Subscriptions are kept in the requests container, which is created in init and handed to
 * the base class's compositeDisposable.
 */
package kr.co.dralero.valrazo.presentation.product.viewmodel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import androidx.lifecycle.h0_2
import androidx.lifecycle.m0_2

import base.BaseViewModel2

import model.Product

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

import kr.co.dralero.valrazo.data.product.repo.ProductRepository
import kr.co.dralero.valrazo.data.review.ReviewRepository
import kr.co.dralero.valrazo.data.shopping.repo.ShoppingRepository
import kr.co.dralero.valrazo.domain.productdetail.usecase.GetProductGoodsPairUseCase
import kr.co.dralero.valrazo.presentation.retrofit.subscribeWithCallbacks

class ProductDetailViewModel2(
    private val shoppingRepository: ShoppingRepository,
    private val reviewRepository: ReviewRepository,
    private val productRepository: ProductRepository,
    private val getProductGoodsPairUseCase: GetProductGoodsPairUseCase
) : BaseViewModel2() {

    private lateinit var requests: CompositeDisposable

    private val productIdLiveData = m0_2<String>()
    val productId: h0_2<String> = productIdLiveData

    private val productLiveData = m0_2<Product>()
    val product: h0_2<Product> = productLiveData

    private val reviewsLiveData = m0_2<Any>()
    val reviews: h0_2<Any> = reviewsLiveData

    private val errorLiveData = m0_2<Boolean>()
    val error: h0_2<Boolean> = errorLiveData

    private val productNameLiveData = m0_2<String>()
    val productName: h0_2<String> = productNameLiveData

    private val goodsLiveData = m0_2<Any>()
    val goods: h0_2<Any> = goodsLiveData

    var reviewItems: List<Any> = emptyList()
    var goodsItems: List<Any> = emptyList()

    private val eventFlow = MutableSharedFlow<Any>()
    val events: SharedFlow<Any> = eventFlow

    init {
        resetDisposables()
    }

    // Replaces the request container, disposing the previous one if present
    private fun resetDisposables() {
        // Disposing the old container cancels whatever it still holds before a fresh one replaces
        // it.
        if (::requests.isInitialized) requests.dispose()
        requests = CompositeDisposable()
        compositeDisposable.c(requests)
    }

    /**
     * The argument is passed unchanged to getProduct; the id published on success is read from the
     * loaded product instead.
     */
    fun loadProduct(encryptedProductId: String) {
        val disposable = productRepository.getProduct(encryptedProductId)
            .n { product ->
                shoppingRepository.getPurchase(product.goodsId).s { purchase ->
                    product.apply { this.purchase = purchase }
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .j { showProgress() }
            .f { hideProgress() }
            .subscribeWithCallbacks(
                {
                    productIdLiveData.postValue(it.productId)
                    productLiveData.postValue(it)
                },
                {
                    // Failure only raises the error flag; productId and product keep whatever they
                    // held before.
                    errorLiveData.postValue(true)
                }
            )
        ba.a_2.a(disposable, requests)
    }

    companion object

}
