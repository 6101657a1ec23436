package recommend

/**
 * A recommended ingredient keyword of the ingredient search entrance. Tapping it fills the simple
 * search with keyword, included or excluded as isIncluded says, in categoryCode when one is given.
 */
data class RecommendKeyword(
    val name: String,
    val keyword: String,
    val isIncluded: Boolean,
    val categoryCode: String?,
) {
    /** The category code the keyword searches in, as the ingredient search entrance reads it. */
    val category: String? get() = categoryCode
}
