package kr.co.dralero.valrazo.domain.home.usecase

import api.ValrazoApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kr.co.dralero.valrazo.domain.home.model.HomeSearchTrend

/** The home's trending search terms (home/search-trends), one emission per term, in rank order. */
class GetHomeSearchTrendsUseCase(private val api: ValrazoApi) {
    fun execute(): Flow<HomeSearchTrend> = flow {
        api.getHomeSearchTrends().data.orEmpty().forEach { emit(it) }
    }
}
