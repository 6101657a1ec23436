package model

import categorylist.ProductCategory

/**
 * A category the shopping list filters by: its id (for the category's product attributes), code,
 * title, depth, and the entries shown under it.
 */
data class CategoryFilter(
    val id: Int,
    val code: String,
    val title: String,
    val depth: Int,
    val items: List<CategoryFilter> = emptyList(),
)

/** The filter of a category of the sale_goods/categories reply, without entries under it. */
fun ProductCategory.toCategoryFilter(): CategoryFilter =
    CategoryFilter(id = id ?: 0, code = code, title = name, depth = depth ?: 0)
