package ranking

/**
 * A ranking filter: the category (and optional attribute) a ranking list is narrowed to, with the
 * preview ranking and the full ranking it opens.
 */
data class RankingFilter(
    val categoryName: String,
    val attributeName: String?,
    val previewId: Int,
    val rankingId: Int
)
