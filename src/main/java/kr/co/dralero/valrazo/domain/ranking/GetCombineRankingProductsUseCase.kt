package kr.co.dralero.valrazo.domain.ranking

import io.reactivex.Single
import kr.co.dralero.valrazo.data.ranking.RankingRepository
import rankingentity.RankingCombineEntity
import rankingentity.RankingProduct

/**
 * One page of the products of ranking [themeId], sorted by [sort]. A [filterId] narrows the list to
 * the products of that brand.
 */
class GetCombineRankingProductsUseCase(private val rankingRepository: RankingRepository) {
    operator fun invoke(themeId: Int, filterId: Int?, page: Int, sort: String): Single<RankingCombineEntity> =
        rankingRepository.getRankingDetails(themeId, page, RANKING_PAGE_SIZE, filterId).map { (items, hasNext) ->
            RankingCombineEntity.Product(items.map(RankingProduct::from).sortedBy(sort), page, hasNext)
        }
}
