package kr.co.dralero.valrazo.presentation.search.ingredient_search.model

/** The category of an ingredient search's results: app.model.SearchResultCategory. */
typealias SearchResultCategory = app.model.SearchResultCategory

/**
 * A category the search builds itself (the "전체" entries): categoryName is its name and its chip's
 * label, categoryPath its code (blank: no category), depth its level; id (the same label as
 * categoryName for these entries) is not kept. depth leads so that this signature differs from
 * the class's constructor (callers name every argument).
 */
@Suppress("UNUSED_PARAMETER")
fun SearchResultCategory(
    depth: Int,
    id: String,
    categoryName: String,
    categoryPath: String,
    subCategories: List<SearchResultCategory>,
): SearchResultCategory = app.model.SearchResultCategory(
    page = categoryName,
    name = categoryName,
    code = categoryPath,
    level = depth,
    child = subCategories,
)
