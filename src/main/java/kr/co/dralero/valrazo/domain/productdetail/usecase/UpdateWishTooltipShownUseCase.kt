package kr.co.dralero.valrazo.domain.productdetail.usecase

import productdetaildata.ProductDetailFlags

/** Marks the wish button's tooltip as shown (true) or as still to show (false). */
class UpdateWishTooltipShownUseCase(private val flags: ProductDetailFlags) {
    fun execute(shown: Boolean) = flags.setWishTooltipShown(shown)
}
