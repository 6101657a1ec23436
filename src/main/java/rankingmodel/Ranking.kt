package rankingmodel

import ranking.RankingShortcut

/**
 * A ranking tab (shortcut) of the ranking home: its id, title, and what its list is narrowed by
 * (a category list, a filter list or a sort list).
 */
data class Ranking(
    val id: Int,
    val title: String?,
    val listType: String?,
) {
    fun hasCategoryList(): Boolean = listType == "category"

    fun hasFilterList(): Boolean = listType == "filter"

    fun hasSortList(): Boolean = listType == "sort"
}

fun RankingShortcut.toRanking(): Ranking = Ranking(id = id, title = title, listType = listType)

/** A ranked product as a product card (a ranking gives no encrypted id, rating or review count). */
fun rankingentity.RankingProduct.toRankingProductItem(): domain.RankingProductItem =
    domain.RankingProductItem(productId, null, name, brandName, imageUrl, null, null)
