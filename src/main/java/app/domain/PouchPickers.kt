package app.domain

/** A pouch category as a chip of the category picker (app.adapter.CategoryAdapter). */
data class Category(val id: Int, val name: String, val isSelected: Boolean = false)

/** A product of the product picker (app.adapter.ProductAdapter); [id] is the product's id. */
data class SelectableProduct(
    val id: Int,
    val name: String?,
    val imageUrl: String?,
    val isSelected: Boolean = false,
)
