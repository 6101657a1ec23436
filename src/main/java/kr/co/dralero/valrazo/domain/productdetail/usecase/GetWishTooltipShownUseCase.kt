package kr.co.dralero.valrazo.domain.productdetail.usecase

import productdetaildata.ProductDetailFlags

/** Whether the wish button's tooltip is marked as shown. */
class GetWishTooltipShownUseCase(private val flags: ProductDetailFlags) {
    fun execute(): Boolean = flags.isWishTooltipShown()
}
