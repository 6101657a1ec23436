package samplegoods

import api.ValrazoApi

/** The try-sample goods of the third-level category [categoryId], those still to be had first. */
class GetSampleGoodsUseCase(private val api: ValrazoApi) {
    suspend operator fun invoke(categoryId: Int): List<SampleGoods> = api.getSampleGoods(categoryId).data.orEmpty()
}

/**
 * Asks for the sample goods [goodsId] for the signed-in user. The server refuses a guest (401),
 * and a goods the user has asked for already or that none are left of (409).
 */
class RequestSampleGoodsUseCase(private val api: ValrazoApi) {
    suspend operator fun invoke(goodsId: Int): SampleGoodsRequest? = api.requestSampleGoods(goodsId).data
}

/**
 * Writes the signed-in user's review of the sample goods [goodsId]. The server refuses a guest
 * (401), a goods the user did not ask for (403) and a second review (409).
 */
class WriteSampleGoodsReviewUseCase(private val api: ValrazoApi) {
    suspend operator fun invoke(goodsId: Int, rating: Int, content: String): samplereview.SampleReview.Item? =
        api.writeSampleGoodsReview(goodsId, SampleGoodsReviewWrite(rating, content)).data
}
