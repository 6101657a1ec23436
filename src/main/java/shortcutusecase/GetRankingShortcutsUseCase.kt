package shortcutusecase

import kr.co.dralero.valrazo.data.ranking.RankingRepository
import ranking.RankingShortcut

/** The ranking home's tabs (shortcuts), in the server's order. */
class GetRankingShortcutsUseCase(private val rankingRepository: RankingRepository) {
    suspend operator fun invoke(): List<RankingShortcut> = rankingRepository.getRankingShortcuts()
}
