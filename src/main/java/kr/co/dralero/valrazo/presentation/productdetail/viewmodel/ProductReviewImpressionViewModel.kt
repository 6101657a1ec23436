package kr.co.dralero.valrazo.presentation.productdetail.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.ValrazoApi
import base.BaseViewModel2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import review.Review
import timber.log.Timber

/**
 * The product whose reviews the product page's reviews tab shows, with its first reviews, for the
 * tab's review impression: the product (GET product-goods-pair) and its reviews
 * (products/{id}/reviews). Only a product with at least one review is published; [loading] is on
 * while it loads.
 */
class ProductReviewImpressionViewModel(private val api: ValrazoApi) : BaseViewModel2() {

    /** The product ([productId], its goods [goodsSeq], its category [categoryCode]) and its first [reviews]. */
    data class ReviewedProduct(val productId: Int, val goodsSeq: Int?, val categoryCode: String, val reviews: List<Review>)

    private val reviewsData = MutableLiveData<ReviewedProduct>()
    val reviews: LiveData<ReviewedProduct> = reviewsData

    fun load(encryptedProductId: String) {
        showLoading()
        viewModelScope.launch {
            runCatching {
                val detail = withContext(Dispatchers.IO) { api.getProductDetail(encryptedProductId, null, null).blockingGet().data }
                    ?: error("No product $encryptedProductId")
                val reviews = api.getProductReviews(encryptedProductId, 0, FIRST_REVIEWS, null, null, null, null, null, null, null).data.orEmpty()
                ReviewedProduct(detail.product.id, detail.goods?.id, detail.product.category?.id?.toString().orEmpty(), reviews)
            }.onSuccess { product ->
                if (product.reviews.isNotEmpty()) reviewsData.value = product
            }.onFailure { Timber.e(it, "Reviewed product %s", encryptedProductId) }
            hideLoading()
        }
    }

    private companion object {
        const val FIRST_REVIEWS = 2
    }
}
