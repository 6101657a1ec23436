package kr.co.dralero.valrazo.data.ranking

import api.ValrazoApi
import io.reactivex.Single
import ranking.Ranking
import ranking.RankingBrand
import ranking.RankingDetails
import ranking.RankingShortcut

/**
 * The rankings of the server: the ranking home's shortcuts, a ranking's theme, its ranked products
 * page by page (with whether a next page exists), and the brand ranking.
 */
class RankingRepository(private val api: ValrazoApi) {

    suspend fun getRankingShortcuts(): List<RankingShortcut> = api.getRankingShortcuts().data.orEmpty()

    fun getRankingTheme(rankingId: Int): Single<Ranking> =
        api.getRankingById(rankingId).map { it.data ?: throw NoSuchElementException("ranking $rankingId") }

    /** One page of [rankingId]'s products (of [brandId] only, when given) and whether more follow. */
    fun getRankingDetails(rankingId: Int, page: Int, pageSize: Int, brandId: Int? = null): Single<Pair<List<RankingDetails.Item>, Boolean>> =
        api.getRankingDetails(rankingId, page, pageSize, brandId).map { response ->
            val items = response.data.orEmpty()
            val total = response.meta.pagination?.totalCount
            items to (if (total != null) page * pageSize < total else items.size == pageSize)
        }

    fun getBrandRankings(page: Int, pageSize: Int, keyword: String = ""): Single<List<RankingBrand>> =
        api.getBrandRankings(page, pageSize, keyword).map { it.data.orEmpty() }
}
