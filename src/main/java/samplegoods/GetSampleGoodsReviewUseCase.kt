package samplegoods

import io.reactivex.Single
import productdetaildata.ProductDetailRepository
import samplereview.SampleReview

/** The reviews of the try-sample goods of an item. */
class GetSampleGoodsReviewUseCase(
    private val productDetailRepository: ProductDetailRepository,
) {
    operator fun invoke(encryptedItemId: Int): Single<SampleReview> =
        productDetailRepository.getSampleGoodsReview(encryptedItemId)
}
