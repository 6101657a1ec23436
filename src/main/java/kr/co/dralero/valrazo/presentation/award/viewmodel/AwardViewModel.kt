package kr.co.dralero.valrazo.presentation.award.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import award.AwardHome
import award.AwardYear
import base.BaseViewModel2
import io.reactivex.Single
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import kr.co.dralero.valrazo.presentation.retrofit.subscribeResult
import repository.AwardRepository

/**
 * The award home: the award of a year (the newest when none is asked), with its awards, film and
 * description pages. A year before 2023 opens its own screen; an award asked for by id opens over
 * the home once it has loaded.
 */
class AwardViewModel(private val awardRepository: AwardRepository) : BaseViewModel2() {

    private val awardHome = MutableLiveData<AwardHome>()
    val award: LiveData<AwardHome>
        get() = awardHome

    private val state = MutableLiveData<AwardUiState>()
    val uiState: LiveData<AwardUiState>
        get() = state

    fun loadAward(year: Int?, awardId: Int?, leafAwardId: Int?, categoryFullName: String?) {
        awardRepository.getAwardYears()
            .flatMap { years -> loadHome(pickYear(years, year)) }
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { refreshState() }
            .doFinally { onRequestFinished() }
            .subscribeResult(
                { home ->
                    // null: the year is before 2023 and its own screen was asked for.
                    home.orElse(null)?.let { awardHome.postValue(it) }
                    if (home.isPresent && awardId != null) {
                        state.postValue(AwardUiState.OpenAwardDetail(awardId, leafAwardId, categoryFullName))
                    }
                },
                { state.postValue(AwardUiState.DataReceiveFailed) }
            )
            .addTo(disposables)
    }

    /** The asked year, else the newest; none at all fails. */
    private fun pickYear(years: List<AwardYear>, year: Int?): AwardYear =
        years.firstOrNull { it.year == year }
            ?: years.maxByOrNull { it.year }
            ?: throw NoSuchElementException("No award year")

    private fun loadHome(awardYear: AwardYear): Single<java.util.Optional<AwardHome>> =
        if (awardYear.isLegacy) {
            state.postValue(AwardUiState.OpenAwardBefore2023(awardYear.year))
            Single.just(java.util.Optional.empty())
        } else {
            awardRepository.getAwardHome(awardYear.id).map { java.util.Optional.of(it) }
        }
}
