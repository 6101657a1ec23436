/*
 * Fetches business information through the use case and publishes it in businessInfo as a
 * Resource. BusinessInfoMapper wraps each emitted item as success, and any error publishes
 * Resource.error(). Each subscription joins the base class's compositeDisposable.
 */
package kr.co.dralero.valrazo.presentation.productdetail.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import base.BaseViewModel2
import kr.co.dralero.valrazo.domain.shopping.usecase.BusinessInformationItem
import kr.co.dralero.valrazo.domain.shopping.usecase.FetchBusinessInformationUseCase
import resource.ResourceUtil as Resource
import io.reactivex.rxkotlin.addTo

class ProductDetailViewModel3(
    private val fetchBusinessInformationUseCase: FetchBusinessInformationUseCase
) : BaseViewModel2() {

    private val mutableBusinessInfo = MutableLiveData<Resource<BusinessInformationItem>>()
    val businessInfo: LiveData<Resource<BusinessInformationItem>> = mutableBusinessInfo
    private val mutableLegacyBusinessInfo = MutableLiveData<Any>()
    val legacyBusinessInfo: LiveData<Any> = mutableLegacyBusinessInfo

    /**
     * Each call starts a new subscription without cancelling earlier ones; they all stay in
     * compositeDisposable until it is cleared.
     */
    fun loadBusinessInfo() {
        val disposable = fetchBusinessInformationUseCase.execute()
            .map(BusinessInfoMapper)
            .subscribe(
                { info -> mutableBusinessInfo.value = info },
                {
                    mutableBusinessInfo.value = Resource.error()
                }
            )

        disposable.addTo(compositeDisposable)
    }

    /**
     * Does no conversion, only wrapping: an item becomes Resource.success(item).
     */
    object BusinessInfoMapper : (BusinessInformationItem) -> Resource<BusinessInformationItem> {
        override fun invoke(
            legacyInfo: BusinessInformationItem
        ): Resource<BusinessInformationItem> {
            return Resource.success(legacyInfo)
        }
    }
}
