package app.model

/**
 * Recursive: each child is a category; depth is stored, not derived from nesting.
 */
data class SearchResultCategory(
    val chipName: String,
    val name: String,
    val code: String,
    val depth: Int,
    val child: List<SearchResultCategory>
)
