package kr.co.dralero.valrazo.domain.shopping.usecase

import api.ValrazoApi
import kr.co.dralero.valrazo.domain.shopping.model.RollingBannerEntity

/**
 * The shopping home's rolling banners (shop/banners), in the server's order; a banner without an
 * image is left out, as it has nothing to show.
 */
class GetShoppingBannersUseCase(private val api: ValrazoApi) {

    suspend fun execute(): List<RollingBannerEntity> =
        api.getShopBanners()
            .filter { !it.imageUrl.isNullOrEmpty() }
            .map { RollingBannerEntity(it.id, it.title.orEmpty(), it.imageUrl.orEmpty(), it.linkUrl.orEmpty()) }
}
