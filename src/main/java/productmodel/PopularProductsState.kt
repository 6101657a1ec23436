package productmodel

import domain.RankingProductItem
import ranking.RankingFilter

/** The popular products of the category [name] (its ranking code), from the ranking [filter]. */
data class PopularProductsState(
    val name: String,
    val products: List<RankingProductItem>,
    val filter: RankingFilter,
)
