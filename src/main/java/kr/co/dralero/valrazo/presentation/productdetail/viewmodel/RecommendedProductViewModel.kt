/*
 * Loads recommended products for one product and exposes the repository's Resource as LiveData,
 * plus a derived flag for whether any were found. Each load's subscription is added to the base
 * class's compositeDisposable.
 */
package kr.co.dralero.valrazo.presentation.productdetail.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import base.BaseViewModel2
import kr.co.dralero.valrazo.data.product.repo.ProductRepository
import kr.co.dralero.valrazo.presentation.retrofit.subscribeApi as subscribeWith
import kr.co.dralero.valrazo.presentation.thirdparty.FeatureFlags
import logging.Logger
import model.Resource
import rx.addTo

/**
 * 상품 추천 목록을 불러오는 뷰모델입니다.
 */
class RecommendedProductViewModel(
    private val productRepository: ProductRepository
) : BaseViewModel2() {

    private val mutableResult = MutableLiveData<Resource>()
    val result: LiveData<Resource> = mutableResult

    /**
     * Recomputed on every new result: true only when the resource's data is non-empty.
     */
    val hasRecommended: LiveData<Boolean> = mutableResult.map { it.data.isNotEmpty() }

    /**
     * @param encryptedProductId Target product ID.
     */
    fun loadRecommendations(encryptedProductId: String) {
        // The feature flag is read on each call, and its boolean goes to the repository along with
        // the id.
        val disposable = productRepository.getRecommendations(encryptedProductId, FeatureFlags.getBoolean(
            "ad_recommend_product_ab_test"
        ))
            .subscribeWith(mutableResult::setValue) {
                // Errors are only logged, so result keeps its previous value.
                Logger.logError.e(it)
            }
        disposable.addTo(compositeDisposable)
    }
}
