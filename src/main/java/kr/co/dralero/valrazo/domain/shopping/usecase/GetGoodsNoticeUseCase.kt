/*
 * Builds the two-line purchase notice by fetching a goods pair by code and mapping each result
 * into a NoticeEntity.
 */
package kr.co.dralero.valrazo.domain.shopping.usecase

import kr.co.dralero.valrazo.domain.productdetail.usecase.GetProductGoodsPairUseCase
import io.reactivex.Maybe
/**
 * 구매 유의사항 2줄 요약 UseCase
 */
class GetGoodsNoticeUseCase(
    private val getProductGoodsPairUseCase: GetProductGoodsPairUseCase,
) {
    /**
     * The url and serializer are passed as null. The result is null whenever getPair returns null,
     * so callers must handle both a null Maybe and an empty one.
     */
    fun getNotice(goodsCode: Int): Maybe<NoticeEntity>? {

        return getProductGoodsPairUseCase.getPair(
            wwwUrl = null,
            goodsCode = goodsCode,
            serializer = null
        )?.map { NoticeEntity.fromNoticeInfo(it) }
    }
}
