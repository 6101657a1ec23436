/*
 * Loads the weekly best sellers for a ranking category, attaches each item's expected earned
 * points and publishes them as UI models in weeklyBestItems. loadWeeklyBest skips repeats of the
 * current category and cancels earlier subscriptions before chaining the best-seller request into
 * the two point use cases. An error in that chain becomes an empty list. resetState clears both
 * the category and the list, so the next load for the same category runs again.
 */
package kr.co.dralero.valrazo.presentation.productdetail.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import base.BaseViewModel2
import goods.GoodsEntity
import io.reactivex.android.schedulers.AndroidSchedulers.mainThread
import io.reactivex.rxkotlin.addTo
import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedIdUseCase
import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedUseCase
import kr.co.dralero.valrazo.domain.shopping.usecase.GetWeeklyBestSellerUseCase
import kr.co.dralero.valrazo.presentation.retrofit.subscribeWithCallbacks
import mapper.GoodsEntityMapper
import goodsui.GoodsUiModel
import point.ExpectedPointsEarnedEntity
import ranking.RankingCategory
import timber.log.Timber

class WeeklyBestViewModel(
    private val weeklyBestSellerUseCase: GetWeeklyBestSellerUseCase,
    private val expectedPointsEarnedIdUseCase: GetExpectedPointsEarnedIdUseCase,
    private val expectedPointsEarnedUseCase: GetExpectedPointsEarnedUseCase,
) : BaseViewModel2() {

    private val mutableWeeklyBestItems = MutableLiveData<List<GoodsUiModel>>()
    val weeklyBestItems: LiveData<List<GoodsUiModel>> get() = mutableWeeklyBestItems

    var selectedItem: RankingCategory? = null
        private set

    val isMoreThanTwoItems: Boolean
        get() = hasMoreThanTwoItems(weeklyBestItems.value)

    fun resetState() {
        selectedItem = null
        mutableWeeklyBestItems.setValue(emptyList())
    }

    fun clearDisposables() {
        disposables.clear()
    }

    fun loadWeeklyBest(selectedGoodsCategory: RankingCategory?) {

        // selectedItem is updated before the request finishes, so a repeat call for the same
        // category during loading is also ignored.
        if (selectedItem == selectedGoodsCategory || selectedGoodsCategory == null) return
        selectedItem = selectedGoodsCategory

        // Drops a pending load for the previous category so its late result cannot overwrite the
        // new list.
        clearDisposables()

        weeklyBestSellerUseCase.execute(selectedGoodsCategory.id)
            .flatMap { items ->
                val obj = expectedPointsEarnedIdUseCase.execute(items)
                // The points request takes the value built from the items, and its result is
                // paired with those items.
                expectedPointsEarnedUseCase.execute(obj).map {
                    items to it
                }
            }
            .onErrorReturn { emptyList<GoodsEntity>() to ExpectedPointsEarnedEntity.empty() }
            .observeOn(mainThread())
            .subscribeWithCallbacks(
                { result ->

                    val items = result.first
                    // An item with no entry for its id gets 0 points.
                    val pointsEarnedInfo = result.second.pointsByGoodsId

                    mutableWeeklyBestItems.value = items
                        .map { item ->
                            GoodsUiModel(
                                with(GoodsEntityMapper) { item.toGoods() },
                                pointsEarnedInfo[item.id] ?: 0
                            )
                        }
                },
                {
                    // Clearing selectedItem lets a retry with the same category pass the repeat
                    // check.
                    resetState()
                    Timber.e(it)
                }
            )
            .addTo(disposables)
    }

    companion object {
        /**
         * True only for three or more items, and null counts as zero: two items give false.
         */
        fun hasMoreThanTwoItems(items: List<*>?): Boolean = 2 < (items?.size ?: 0)
    }

}
