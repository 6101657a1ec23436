package kr.co.dralero.valrazo.domain.shopping.usecase

import api.ValrazoApi
import goods.GoodsEntity
import goodsdto.toGoodsEntity
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

/** The goods of a category that sold best over the last seven days, best first; run on io. */
class GetWeeklyBestSellerUseCase(private val api: ValrazoApi) {

    fun execute(categoryId: Int): Single<List<GoodsEntity>> =
        api.getWeeklyBestSellers(categoryId)
            .map { response -> response.data.orEmpty().map { it.toGoodsEntity() } }
            .subscribeOn(Schedulers.io())
}
