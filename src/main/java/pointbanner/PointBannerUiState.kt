package pointbanner

import shoppingmodel.PointExchange

/** The point-exchange banner of the detail page. */
sealed interface PointBannerUiState {

    /** The points the user can exchange and where the banner leads; shown only with points. */
    data class Content(
        val exchangeablePoint: Int,
        val linkUrl: String,
    ) : PointBannerUiState {
        val isVisible: Boolean get() = exchangeablePoint > 0

        companion object {
            fun empty() = Content(0, "")

            fun from(pointExchange: PointExchange) = Content(pointExchange.exchangeablePoint, pointExchange.linkUrl)
        }
    }
}
