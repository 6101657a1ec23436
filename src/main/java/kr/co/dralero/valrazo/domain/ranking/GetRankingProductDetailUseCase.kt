/*
 * Loads one page of a ranking's products through RankingRepository. It maps each item with
 * RankingProduct.from and wraps the list with the requested page and the repository's has-next
 * flag.
 */
package kr.co.dralero.valrazo.domain.ranking

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import kr.co.dralero.valrazo.data.ranking.RankingRepository
import rankingentity.RankingCombineEntity
import rankingentity.RankingProduct

/** One page of ranking [rankingId]'s products (of [brandId] only, when given), in rank order. */
class GetRankingProductDetailUseCase(private val rankingRepository: RankingRepository) {
    /**
     * The request subscribes on the io scheduler. The page number is passed back unchanged, so the
     * receiver knows which page the items fill.
     */
    fun getRankingDetail(rankingId: Int, page: Int, pageSize: Int, brandId: Int?): Single<RankingCombineEntity.Product> =
        rankingRepository.getRankingDetails(rankingId, page, pageSize, brandId).map { (items, hasNext) ->
            RankingCombineEntity.Product(items.map(RankingProduct::from), page, hasNext)
        }.subscribeOn(Schedulers.io())
}
