/*
 * Builds the expected-points list for the shopping cart. It reads the cart orders, derives a
 * points request from their goods, fetches the points, and pairs each order with its amount keyed
 * by goods index. The chain runs on the io scheduler and delivers on the main thread. Progress is
 * shown on subscribe and hidden when the chain finishes, errors or is disposed. Both success and
 * failure end in a posted list, so observers get an empty list rather than an error. A static
 * helper forwards item clicks to a listener when both are present.
 */
package kr.co.dralero.valrazo.presentation.shopping.viewmodel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import item.IndexCartItem
import item.IndexClickListener
import item.IndexExpectedPointItem
import item.toExpectedPointItem
import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedIdUseCase
import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedUseCase
import kr.co.dralero.valrazo.presentation.retrofit.bind
import repository.ShoppingRepository
import timber.log.Timber

class ExpectedPointsViewModel(
    private val shoppingRepository: ShoppingRepository,
    private val getExpectedPointsEarnedIdUseCase: GetExpectedPointsEarnedIdUseCase,
    private val getExpectedPointsEarnedUseCase: GetExpectedPointsEarnedUseCase
) : BaseViewModel() {

    private val _points = MutableLiveData<List<IndexExpectedPointItem>>()

    val points: LiveData<List<IndexExpectedPointItem>> = _points

    fun loadExpectedPoints() {
        val disposable = shoppingRepository.shoppingCart
            .flatMap { orders ->
                val pointsId = getExpectedPointsEarnedIdUseCase
                    .invoke(orders.map { it.goods })
                // The points call needs the id computed from the orders, so both run in sequence
                // inside flatMap, which keeps the orders paired with the resulting points map.
                getExpectedPointsEarnedUseCase
                    .invoke(pointsId)
                    .map { orders to it.points }
            }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showProgress() }
            .doFinally { hideProgress() }
            .bind({ result ->
                val (orders, points) = result
                // An order whose goods index is missing from the map gets 0. For example, points
                // {12: 50} gives 50 for goods index 12 and 0 for any other.
                val newList = orders.map { order ->
                    order.toExpectedPointItem(points[order.goods.goodsIndex] ?: 0)
                }
                _points.postValue(newList)
            }, { e ->
                _points.postValue(listOf())

                Timber.e(e)
            })
        ba.a_2.a(disposable, compositeDisposable)
    }

    object ClickBindings {
        /**
         * Exposes dispatchClick as a static method for callers in Java.
         */
        @JvmStatic
        fun dispatchClick(
            view: View,
            listener: IndexClickListener?,
            pos: Int,
            item: IndexCartItem?
        ) {
            // A null item or listener turns the click into a no-op.
            if (item == null || listener == null) {
                return
            }
            listener.onClick(view, pos, item)
        }
    }

}
