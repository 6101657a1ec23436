package kr.co.dralero.valrazo.domain.productdetail.usecase

import productdetaildata.ProductDetailFlags

/** How many times the user has viewed the goods. */
class GetGoodsViewCountUseCase(private val flags: ProductDetailFlags) {
    operator fun invoke(userId: String, goodsId: Int): Int = flags.getGoodsViewCount(userId, goodsId)
}

/** Stores how many times the user has viewed the goods. */
class UpdateGoodsViewCountUseCase(private val flags: ProductDetailFlags) {
    suspend operator fun invoke(userId: String, goodsId: Int, viewCount: Int) =
        flags.setGoodsViewCount(userId, goodsId, viewCount)
}
