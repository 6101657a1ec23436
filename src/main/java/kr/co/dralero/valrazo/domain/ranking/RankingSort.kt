package kr.co.dralero.valrazo.domain.ranking

import rankingentity.RankingProduct

/** The page size of the ranking lists. */
internal const val RANKING_PAGE_SIZE = 20

/**
 * Orders ranked products by [sort]: "rank" (the ranking's order), "rank_change" (the biggest
 * climbers first), "name"; the rank order for any other key.
 */
internal fun List<RankingProduct>.sortedBy(sort: String): List<RankingProduct> = when (sort) {
    "rank_change" -> sortedWith(compareByDescending<RankingProduct> { it.rankChange ?: Int.MIN_VALUE }.thenBy { it.rank })
    "name" -> sortedWith(compareBy<RankingProduct> { it.name.orEmpty() }.thenBy { it.rank })
    else -> sortedBy { it.rank }
}
