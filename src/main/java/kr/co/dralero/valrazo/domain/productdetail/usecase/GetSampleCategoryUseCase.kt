package kr.co.dralero.valrazo.domain.productdetail.usecase

import entity.DetailEntity
import entity.SampleCategory
import io.reactivex.Single
import productdetaildata.ProductDetailRepository

/** The detail paired with the try-sample category of its product. */
class GetSampleCategoryUseCase(private val repository: ProductDetailRepository) {
    fun getSampleCategory(entity: DetailEntity): Single<Pair<DetailEntity, SampleCategory>> =
        repository.getSampleCategory(entity.product.id).map { entity to it }
}
