/*
 * Loads goods related to a product and pairs each with its expected earned points, exposing the
 * result wrapped in TabSelectedEvent through LiveData. loadRelatedGoods chains three use cases:
 * related goods are converted to entities, a points request is built from that list, and the
 * points lookup yields the goods list paired with a points map. resetRequests disposes the current
 * requests holder and installs a new one, and init calls it so the holder exists before any load.
 * Any error publishes an empty goods list.
 */
package kr.co.dralero.valrazo.presentation.productdetail.viewmodel

import io.reactivex.disposables.CompositeDisposable

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.rxkotlin.addTo
import base.BaseViewModel2
import base.TabSelectedEvent
import goodsitem.SaleGoodsItem as Goods
import goodsdto.toGoodsEntity
import goodsui.GoodsUiModel
import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedIdUseCase
import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedUseCase
import kr.co.dralero.valrazo.domain.shopping.usecase.GetRelatedGoodsUseCase
import kr.co.dralero.valrazo.presentation.retrofit.subscribeResult

class RelatedGoodsViewModel(
    private val getRelatedGoodsUseCase: GetRelatedGoodsUseCase,
    private val getExpectedPointsEarnedIdUseCase: GetExpectedPointsEarnedIdUseCase,
    private val getExpectedPointsEarnedUseCase: GetExpectedPointsEarnedUseCase
) : BaseViewModel2() {

    /**
     * Holds the current load's subscriptions; it is assigned in init and replaced by each
     * resetRequests call.
     */
    private lateinit var requests: CompositeDisposable
    private val mutableRelatedGoods = MutableLiveData<TabSelectedEvent<List<GoodsUiModel>>>()
    val relatedGoods: LiveData<TabSelectedEvent<List<GoodsUiModel>>> get() = mutableRelatedGoods

    private val mutablePoints = MutableLiveData<TabSelectedEvent<LoadState>>()
    val points: LiveData<TabSelectedEvent<LoadState>> get() = mutablePoints

    init {
        resetRequests()
    }

    fun setEmptyRelatedGoods() {
        mutableRelatedGoods.value = TabSelectedEvent(emptyList())
    }

    fun setPointsUnavailable() {
        mutablePoints.value = TabSelectedEvent(LoadState.Empty)
    }

    fun resetRequests() {
        // The check only matters on the first call from init, when there is no earlier holder to
        // dispose.
        if (::requests.isInitialized) {
            requests.dispose()
        }
        // Each new holder is also handed to disposables.c.
        requests = CompositeDisposable().also {
            disposables.add(it)
        }
    }

    fun loadRelatedGoods(encryptedProductItemId: Int?) {
        val request = getRelatedGoodsUseCase(encryptedProductItemId)
            .map { goodsEntities -> goodsEntities.map { it.toGoodsEntity() } }
            .flatMap { goodsList ->
                getExpectedPointsEarnedIdUseCase(goodsList).let {
                    getExpectedPointsEarnedUseCase(it)
                        .map { pointEntities -> Pair(goodsList, pointEntities.pointsByGoodsId) }
                }
            }
        request.subscribeResult({
            // Goods without an entry in pointsByGoodsId get 0 points, so a map missing goodsId 7
            // yields GoodsUiModel for that goods with 0.
            mutableRelatedGoods.value = TabSelectedEvent(it.first.map { goodsItem ->
                GoodsUiModel(
                    Goods.from(goodsItem),
                    it.second[goodsItem.goodsId] ?: 0
                )
            })
        }, {
            // A failure anywhere in the chain, including the points lookup alone, replaces the
            // whole list with an empty one.
            setEmptyRelatedGoods()
        }).addTo(requests)
    }

    /**
     * Empty is the only case, and setPointsUnavailable is the only writer of points here.
     */
    sealed class LoadState {
        object Empty : LoadState()
    }
}
