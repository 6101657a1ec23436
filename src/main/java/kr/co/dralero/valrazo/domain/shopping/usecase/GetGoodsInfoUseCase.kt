/*
 * Loads one goods detail from the product repository, wraps the call with singleOnIo and maps the
 * result into a GoodsAskState made of id strings.
 */
package kr.co.dralero.valrazo.domain.shopping.usecase

import kr.co.dralero.valrazo.common.extension.formatId
import productdetaildata.ProductDetailRepository as ProductRepository
import util.singleOnIo

/**
 * 반품, 교환 문의 UseCase
 */
class GetGoodsInfoUseCase(private val productRepository: ProductRepository) {

    fun getGoodsInfo(goodsId: Int) = singleOnIo(
        productRepository.getGoodsDetail(goodsId, 0, 0)
    ).map { goodsDetail ->
        val idVideo = goodsDetail.info?.id ?: 0
        val videoNo = goodsDetail.info?.extra?.value
        // For goodsId 42, channelId, videoId and searchQuery all become "no=42". An extra value of
        // 7 gives memberNo "no=7", and a missing info, extra or value gives an empty memberNo.
        GoodsAskState(
            idVideo = formatId(idVideo),
            channelId = "no=$goodsId",
            videoId = "no=$goodsId",
            searchQuery = "no=$goodsId",
            memberNo = if (videoNo !== null) "no=${videoNo}" else ""
        )
    }
}
