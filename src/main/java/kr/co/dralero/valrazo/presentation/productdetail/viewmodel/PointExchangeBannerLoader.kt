package kr.co.dralero.valrazo.presentation.productdetail.viewmodel

import kr.co.dralero.valrazo.domain.shopping.usecase.GetShoppingDataUseCase
import pointbanner.PointBannerUiState
import uimodel.ProductDetail

/**
 * The point-exchange banner for a detail page: the user's exchangeable points when the product is
 * sold here as regular, unblocked goods; otherwise the empty (hidden) banner.
 */
suspend operator fun GetShoppingDataUseCase.invoke(productDetail: ProductDetail): PointBannerUiState.Content =
    if (productDetail.isPointExchangeEligible && productDetail.goods?.isBlocked != true) {
        PointBannerUiState.Content.from(execute())
    } else {
        PointBannerUiState.Content.empty()
    }
