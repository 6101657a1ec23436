/*
 * Holds the recommendation state that the layouts bind to: requestAd hands loading to the
 * provider, and updateAdProductRecommend publishes results into the two observable fields.
 */
package kr.co.dralero.valrazo.presentation.product.view

import androidx.databinding.ObservableField

import model.AdProduct
import product.AdProductRecommend

import base.BaseViewModel

open class AdProductRecommendViewModel : BaseViewModel() {
    lateinit var adAdProductRecommendProvider: AdProductRecommendView.AdProductRecommendProvider
    val firstProduct = ObservableField<AdProduct>()
    val productInfo = ObservableField<Any>()

    fun requestAd() {
        adAdProductRecommendProvider.load()
    }

    fun updateAdProductRecommend(adProductRecommend: AdProductRecommend) {
        // An empty list leaves the previous first product in place, so observers of firstProduct
        // get no change, while productInfo is still replaced.
        if (adProductRecommend.adProducts.isNotEmpty()) {
            firstProduct.set(adProductRecommend.adProducts.first())
        }
        productInfo.set(adProductRecommend.productInfo)
    }
}
