package app.product

import io.reactivex.Single
import kr.co.dralero.valrazo.data.ranking.RankingRepository
import ranking.Ranking

/** The theme of ranking [rankingId]: its type, layout, categories and sort. */
class GetRankingThemeDetailUseCase(private val rankingRepository: RankingRepository) {
    operator fun invoke(rankingId: Int): Single<Ranking> = rankingRepository.getRankingTheme(rankingId)
}
