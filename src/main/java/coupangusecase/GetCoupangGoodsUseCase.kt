package coupangusecase

import api.ValrazoApi
import app.coupang.CoupangSearchDto
import io.reactivex.Single

/** Coupang goods found for a keyword, shown when the product is not sold here. */
class GetCoupangGoodsUseCase(
    private val api: ValrazoApi,
) {
    fun searchGoods(keyword: String, limit: Int, imageSize: String): Single<CoupangSearchDto> =
        api.searchCoupang(keyword, limit, imageSize).map { checkNotNull(it.data) }
}
