package kg

import productlist.ProductItem

/** A page of the products of a category search, with where the page stands in the whole list. */
data class CategoryProductPage(
    val pagination: PageInfo,
    val products: List<ProductItem>
)

/** totalCount items in all; cursor, when set, names the next page. */
data class PageInfo(val totalCount: Int, val count: Int, val cursor: String?) {
    val hasNext: Boolean get() = !cursor.isNullOrEmpty()
}
