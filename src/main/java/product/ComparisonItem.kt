package product

/** A ranking a compared product stands in: its [name], its place [value], and the ranking it opens. */
data class ComparisonItem(
    val name: String,
    val value: String,
    val rankingId: Int,
    val categoryId: Int,
)
