package ranking

/**
 * A product category in a flat list: its code holds the path of its parents, colon-separated
 * ("001:001:001" is a third-level category under "001:001").
 */
data class RankingCategory(
    val id: Int,
    val code: String,
    val name: String,
)
