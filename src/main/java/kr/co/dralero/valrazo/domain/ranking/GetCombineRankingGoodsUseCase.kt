package kr.co.dralero.valrazo.domain.ranking

import io.reactivex.Single
import kr.co.dralero.valrazo.data.ranking.RankingRepository
import rankingentity.RankingCombineEntity
import rankingentity.RankingProduct

/**
 * One page of the shopping ranking [themeId]: only the products the shop sells (with goods),
 * sorted by [sort]; a [filterId] narrows it to that brand.
 */
class GetCombineRankingGoodsUseCase(private val rankingRepository: RankingRepository) {
    operator fun invoke(themeId: Int, filterId: Int?, page: Int, sort: String): Single<RankingCombineEntity> =
        rankingRepository.getRankingDetails(themeId, page, RANKING_PAGE_SIZE, filterId).map { (items, hasNext) ->
            RankingCombineEntity.Product(items.map(RankingProduct::from).filter { it.brand != null }.sortedBy(sort), page, hasNext)
        }
}
