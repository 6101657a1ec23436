package ph

/** A recommended keyword of the ingredient search entrance: recommend.RecommendKeyword. */
typealias RecommendKeyword = recommend.RecommendKeyword

/**
 * A recommended keyword from an ingredient guide query: displayName is the label, keyword what is
 * searched, type the guide's kind ("exclude" searches the products without the ingredient, any
 * other kind those with it). isModernName (the keyword came from the keyword field, not the alias)
 * is not kept. The guide names no category.
 */
@Suppress("UNUSED_PARAMETER")
fun RecommendKeyword(
    keyword: String,
    displayName: String,
    type: String,
    isModernName: Boolean,
): RecommendKeyword = recommend.RecommendKeyword(
    name = displayName,
    keyword = keyword,
    isIncluded = type != "exclude",
    categoryCode = null,
)
