package app.model

/**
 * Recursive: each child is a category; depth is stored, not derived from nesting.
 * page is the label its chip shows ("전체" for the whole of its parent), level its depth.
 */
data class SearchResultCategory(
    val page: String,
    val name: String,
    val code: String,
    val level: Int,
    val child: List<SearchResultCategory>
)
