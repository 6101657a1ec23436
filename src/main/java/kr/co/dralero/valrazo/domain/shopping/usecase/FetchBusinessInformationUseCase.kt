package kr.co.dralero.valrazo.domain.shopping.usecase

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import productdetaildata.ProductDetailRepository

/** The seller's business information, fetched off the main thread and delivered on it (the view model sets its value). */
class FetchBusinessInformationUseCase(
    private val productDetailRepository: ProductDetailRepository,
) {
    fun execute(): Single<BusinessInformationItem> =
        productDetailRepository.getBusinessInformation().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
}
