/*
 * Loads special-price goods for a selected item and publishes them as UI models, each with its
 * expected earned points, through LiveData. loadSpecialPriceGoods fetches the goods and builds a
 * points request from them. It then fetches the points, pairs both results and maps each goods
 * entry to a GoodsUiModel. selectedItemId remembers the last requested id so that repeated calls
 * with the same id are skipped. resetState clears that id and the published list and flag.
 */
package kr.co.dralero.valrazo.presentation.productdetail.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.rxkotlin.addTo
import goodsitem.SaleGoodsItem as Goods
import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedIdUseCase
import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedUseCase
import kr.co.dralero.valrazo.domain.shopping.usecase.FetchSpecialPriceGoodsUseCase
import goodsui.GoodsUiModel
import rx.applySchedulers
import base.BaseViewModel2

class SpecialPriceViewModel(
    private val fetchSpecialPriceGoodsUseCase: FetchSpecialPriceGoodsUseCase,
    private val getExpectedPointsEarnedIdUseCase: GetExpectedPointsEarnedIdUseCase,
    private val getExpectedPointsEarnedUseCase: GetExpectedPointsEarnedUseCase
) : BaseViewModel2() {

    /**
     * Starts at -1, so a first call with null or any real id differs from it and triggers a load.
     */
    private var selectedItemId: Int? = -1

    companion object {
        // True when the list is neither null nor empty.
        fun hasItems(list: List<*>?): Boolean {
            return !list.isNullOrEmpty()
        }
    }

    private val _goodsList = MutableLiveData<List<GoodsUiModel>>()
    val goodsList: LiveData<List<GoodsUiModel>> = _goodsList

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading

    fun hasGoods(): Boolean {
        return hasItems(goodsList.value)
    }

    fun clearDisposables() {
        disposables.clear()
    }

    fun resetState() {
        selectedItemId = null
        _goodsList.value = emptyList()
        _isLoading.value = false
    }

    fun loadSpecialPriceGoods(selectedItemId: Int?) {
        // A repeat request for the same id keeps the current LiveData values and starts no new
        // fetch.
        if (this.selectedItemId == selectedItemId) {
            return
        }
        this.selectedItemId = selectedItemId
        // Earlier subscriptions are dropped before the new chain is subscribed, so only the latest
        // id's chain stays registered.
        clearDisposables()
        fetchSpecialPriceGoodsUseCase.execute(selectedItemId)
            .flatMap { entities ->
                val expectedPointsEarnedIdRequest = getExpectedPointsEarnedIdUseCase.execute(entities)
                // The points request depends on the fetched goods, so the two calls run in
                // sequence inside flatMap and their results travel on as a pair.
                getExpectedPointsEarnedUseCase.execute(
                    expectedPointsEarnedIdRequest
                ).map { points ->
                    entities to points
                }
            }.applySchedulers()
            .subscribe({ goodsEntitiesWithExpectedPointsEarned ->
                val (goodsList, items) = goodsEntitiesWithExpectedPointsEarned
                // Goods missing from the points map get 0; for example, if id 7 has no entry, its
                // pointsEarned is 0.
                val goodsPoints = items.pointsMap
                val goods = goodsList.map { goods ->
                    GoodsUiModel(
                        goods = Goods.newFormInstance(goods),
                        points = goodsPoints[goods.id] ?: 0
                    )
                }
                _goodsList.value = goods

                // The flag is true only when at least one goods item arrived; an empty result sets
                // it to false.
                _isLoading.value = goods.isNotEmpty()
            }) {
                timber.log.Timber.e(it)
                // On error the list keeps its previous value and only the flag is set to false.
                _isLoading.value = false
            }.addTo(disposables)
    }
}
