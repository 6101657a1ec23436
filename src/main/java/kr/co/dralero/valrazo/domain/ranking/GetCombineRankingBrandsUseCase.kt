/*
 * Builds a page of the brand ranking in two requests: first the page's brands, then a large batch
 * of the theme's ranked products. It then groups those products under each brand by matching the
 * brand name.
 */
package kr.co.dralero.valrazo.domain.ranking

import io.reactivex.Single
import kr.co.dralero.valrazo.data.ranking.RankingRepository
import rankingentity.RankingCombineEntity
import rankingentity.RankingProduct

/**
 * One page of the brand ranking, each brand with its products from ranking [themeId] (sorted by
 * [sort]).
 */
class GetCombineRankingBrandsUseCase(private val rankingRepository: RankingRepository) {
    /**
     * Only the brands are paged; the products always come from page 1, at five times the page
     * size.
     */
    operator fun invoke(themeId: Int, page: Int, sort: String): Single<RankingCombineEntity> =
        rankingRepository.getBrandRankings(page, RANKING_PAGE_SIZE).flatMap { brands ->
            rankingRepository.getRankingDetails(themeId, 1, RANKING_PAGE_SIZE * 5).map { (items, _) ->
                val products = items.map(RankingProduct::from)
                // A product goes to a brand only when the names match exactly. A brand with no
                // matching product gets an empty list.
                val categories = brands.sortedBy { it.rank }.map { brand ->
                    RankingCombineEntity.Brand.Category(
                        brandId = brand.brandId,
                        rank = brand.rank,
                        name = brand.name,
                        imageUrl = brand.imageUrl,
                        products = products.filter { it.brandName == brand.name }.sortedBy(sort),
                    )
                }
                // Another page is assumed while the brand page is full; a short page ends paging.
                RankingCombineEntity.Brand(categories, page, brands.size == RANKING_PAGE_SIZE)
            }
        }
}
