package kr.co.dralero.valrazo.domain.productdetail.usecase

import productdetaildata.ProductDetailFlags

/** Whether the affiliate-link tooltip of the detail page is marked as shown. */
class GetAffiliateLinkTooltipShownUseCase(private val flags: ProductDetailFlags) {
    operator fun invoke(): Boolean = flags.isAffiliateLinkTooltipShown()
}

/** Marks the affiliate-link tooltip as shown, so it is not shown again. */
class UpdateAffiliateLinkTooltipShownUseCase(private val flags: ProductDetailFlags) {
    operator fun invoke() = flags.setAffiliateLinkTooltipShown(true)
}
