/*
 * Loads a product's goods in a fixed sort order, fetches the expected points for them, and exposes
 * the combined GoodsUiModel list through the goods LiveData. Goods and points are fetched in
 * sequence because the points request is derived from the goods. A failure in either step is
 * turned by onErrorReturn into empty goods with no points. The success handler then posts an empty
 * list.
 */
package kr.co.dralero.valrazo.presentation.shopping.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import entity.Goods
import entity.GoodsValueItem
import item.GoodsItem
import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedIdUseCase
import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedUseCase
import kr.co.dralero.valrazo.domain.shopping.usecase.UpdateShoppingOrdersUseCase
import kr.co.dralero.valrazo.presentation.retrofit.bind
import rx.applySchedulers
import uimodel.GoodsUiModel

class GoodsListViewModel(
    private val getProductBasedGoodsListUseCase: UpdateShoppingOrdersUseCase,
    private val getExpectedPointsEarnedIdUseCase: GetExpectedPointsEarnedIdUseCase,
    private val getExpectedPointsEarnedUseCase: GetExpectedPointsEarnedUseCase
) : BaseViewModel() {

    companion object {
        /**
         * These sort keys are passed to the goods use case on every load.
         */
        private val sortOrders = listOf(
            GoodsValueItem.GOODS_TYPE,
            GoodsValueItem.SALE_GOODS_INDEX_DESC
        )

        const val pageSize = 8
    }

    private val _goods = MutableLiveData<List<GoodsUiModel>?>()
    val goods: LiveData<List<GoodsUiModel>?> = _goods

    /**
     * Ignores the throwable and returns an empty goods list paired with an empty points map, the
     * same shape the success path produces.
     */
    private fun emptyPairOnError(singleException: Throwable) =
        listOf<Goods>() to mapOf<Int, Int>()


    fun loadGoods(id: Int) {
        val disposable = getProductBasedGoodsListUseCase
            .invoke(id, sortOrders)
            .flatMap { orders ->
                val pointsId = getExpectedPointsEarnedIdUseCase
                    .invoke(orders)
                getExpectedPointsEarnedUseCase
                    .invoke(pointsId)
                    .map {
                        // Pairs the goods with the points map keyed by goods index.
                        orders to it.points
                    }
            }.onErrorReturn { emptyPairOnError(it) }
            .applySchedulers()
            .bind({ (orders, points) ->
                val newGoods = orders.map {
                    // Goods missing from the points map show 0 points.
                    GoodsUiModel(
                        goodsItem = GoodsItem.from(it),
                        points = points[it.goodsIndex] ?: 0
                    )
                }
                _goods.postValue(newGoods)

            }, {
                // A failure still leaves observers with an empty list instead of the previous one.
                _goods.postValue(listOf())
            })
        ba.a_2.a(disposable, compositeDisposable)
    }
}
