/*
 * Backs an award detail screen. It holds the award, its selected category and that category's
 * products, each paired with the points it would earn, and exposes them as read-only LiveData.
 * loadAward and loadProductsWithPoints fetch on the IO scheduler and dispatch a SearchFailedEvent
 * on failure. setAward lets a caller supply an award directly instead. selectCategory emits a
 * points request only once an award is present.
 */
package kr.co.dralero.valrazo.presentation.award.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import base.BaseViewModel2
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxkotlin.addTo
import item.ProductPointsItem
import item.createProductPointsItem
import kr.co.dralero.valrazo.domain.award.usecase.GetAwardUseCase
import kr.co.dralero.valrazo.domain.award.usecase.GetAwardsProductsUseCase
import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedIdUseCase
import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedUseCase
import kr.co.dralero.valrazo.presentation.award.model.Award
import kr.co.dralero.valrazo.presentation.retrofit.subscribeResult
import scheduling.subscribeOnIo

internal class AwardDetailViewModel(
    private val getAwardUseCase: GetAwardUseCase,
    private val getAwardsProductsUseCase: GetAwardsProductsUseCase,
    private val getExpectedPointsEarnedIdUseCase: GetExpectedPointsEarnedIdUseCase,
    private val getExpectedPointsEarnedUseCase: GetExpectedPointsEarnedUseCase
) : BaseViewModel2() {

    private val award = MutableLiveData<Award>()
    val awardData: LiveData<Award>
        get() = award

    private val products = MutableLiveData<List<ProductPointsItem>>()
    val productsData: LiveData<List<ProductPointsItem>>
        get() = products

    private val expectedPoints = MutableLiveData<Award.Category>()
    val expectedPointsData: LiveData<Award.Category>
        get() = expectedPoints

    private val pointsEarned = MutableLiveData<AwardDetailEvent.AwardPointsRequest>()
    val pointsEarnedData: LiveData<AwardDetailEvent.AwardPointsRequest>
        get() = pointsEarned

    fun setAward(award: Award) {
        this.award.value = award
    }

    fun selectCategory(category: Award.Category, forPointsEarned: Boolean) {
        // The category is stored even when no points request is wanted.
        expectedPoints.value = category
        if (forPointsEarned) {
            // The request carries the award id and the category id; without a current award, only
            // the category changes.
            award.value?.let { pointsEarned.value = AwardDetailEvent.AwardPointsRequest(it.id, category.id) }
        }
    }

    fun loadAward(awardId: Int) {
        getAwardUseCase.execute(awardId)
            .subscribeOnIo()
            .doOnSubscribe { refreshState() }
            .doFinally { onRequestFinished() }
            .subscribeResult(
                { award.value = Award.from(awardId, it) },
                { dispatchState(BaseViewModel2.SearchFailedEvent()) }
            )
            .addTo(disposables)
    }

    fun loadProductsWithPoints(awardId: Int, categoryId: String?) {
        // Products are fetched first, then a points request is built from them. The product list
        // is paired with the returned points map, so both reach the subscriber in one emission.
        getAwardsProductsUseCase.execute(awardId, categoryId)
            .flatMap { entities ->
                getExpectedPointsEarnedIdUseCase.toRequest(entities)
                    .let(getExpectedPointsEarnedUseCase::execute)
                    .map { entities to it.pointsByProductId }
            }
            .subscribeOnIo()
            .doOnSubscribe { refreshState() }
            .doFinally { onRequestFinished() }
            .subscribeResult(
                { (list, pointsByProductId) ->
                    products.value = list.map { createProductPointsItem(it, pointsByProductId[it.summary?.id] ?: 0) }
                },
                { dispatchState(BaseViewModel2.SearchFailedEvent()) }
            )
            .addTo(disposables)
    }
}
