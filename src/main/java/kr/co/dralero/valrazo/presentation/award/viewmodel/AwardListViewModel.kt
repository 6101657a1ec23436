/*
 * Holds the award summaries fetched from the repository and the one currently selected, and
 * exposes both as read-only LiveData. loadAwardList must succeed before selectAward can pick
 * anything. Each successful load replaces the list and resets the selection to the first entry.
 */
package kr.co.dralero.valrazo.presentation.award.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import base.BaseViewModel2
import io.reactivex.rxkotlin.addTo
import kr.co.dralero.valrazo.presentation.retrofit.subscribeResult
import award.Award as AwardSummary
import repository.AwardRepository

internal class AwardListViewModel(
    private val awardRepository: AwardRepository
) : BaseViewModel2() {

    private val selectedAward: MutableLiveData<AwardSummary> = MutableLiveData<AwardSummary>()
    val selectedAwardLive: LiveData<AwardSummary>
        get() = selectedAward

    private val awardList: MutableLiveData<List<AwardSummary>> =
        MutableLiveData<List<AwardSummary>>()
    val awardListLive: LiveData<List<AwardSummary>>
        get() = awardList

    fun selectAward(awardPosition: Int) {
        // Nothing changes while no list has been loaded.
        awardList.value?.get(awardPosition)?.let {
            selectedAward.value = it
        }
    }

    fun loadAwardList() {
        awardRepository.getAwards()
            .doOnSubscribe { refreshState() }
            .doFinally { onRequestFinished() }
            .subscribeResult(
                { awards ->
                    awardList.value = awards
                    // An empty result leaves the selection null.
                    selectedAward.value = awards.firstOrNull()
                },
                // errors are ignored
                { }
            )
            .addTo(disposables)
    }
}
