package ah

/** The flat product category of the ingredient search's category lists: ranking.RankingCategory. */
typealias RankingCategory = ranking.RankingCategory
