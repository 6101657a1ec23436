package kr.co.dralero.valrazo.domain.search.usecase

import api.ValrazoApi
import hl.EntranceTrendingSearch
import io.reactivex.Single

/** The trending searches (keywords ranked, with their best-selling goods and when they were counted). */
class GetSearchTrendsUseCase(private val api: ValrazoApi) {

    fun execute(): Single<EntranceTrendingSearch> =
        api.getSearchTrends().map { checkNotNull(it.data) { "No search trends" } }
}
