package productdetail

import shoppingmodel.PointExchange
import shoppingmodel.PurchaseConfirm

/** The rows of the product detail's and the shopping home's points banners. */
sealed interface ProductDetailUiModel {

    /** The purchase-confirm banner; shown when orders wait for confirmation. */
    data class PurchaseConfirmBanner(
        val orderCount: Int,
        val point: Int,
        val linkUrl: String,
    ) : ProductDetailUiModel {
        val isShow: Boolean get() = orderCount > 0

        companion object {
            fun from(purchaseConfirm: PurchaseConfirm) =
                PurchaseConfirmBanner(purchaseConfirm.orderCount, purchaseConfirm.point, purchaseConfirm.linkUrl)

            fun purchaseConfirmDefaultState() = from(PurchaseConfirm.empty())
        }
    }

    /** The point-exchange banner; shown when points can be exchanged. */
    data class PointExchangeBanner(
        val exchangeablePoint: Int,
        val linkUrl: String,
    ) : ProductDetailUiModel {
        val isShow: Boolean get() = exchangeablePoint > 0

        companion object {
            fun from(pointExchange: PointExchange) = PointExchangeBanner(pointExchange.exchangeablePoint, pointExchange.linkUrl)

            fun pointExchangeDefaultState() = from(PointExchange.empty())

            /** No points to exchange, so the banner is hidden. */
            fun empty() = pointExchangeDefaultState()
        }
    }
}
