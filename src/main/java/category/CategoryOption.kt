package category

/** A product category an ingredient-based search can be narrowed to; an empty or null code is "all categories". */
data class CategoryOption(val code: String?, val name: String)
