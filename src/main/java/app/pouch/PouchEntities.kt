package app.pouch

import app.domain.Category
import app.domain.SelectableProduct

/** The products of the pouch category [categoryId], none selected. */
data class PouchesByIdEntity(val categoryId: Int, val products: List<SelectableProduct>)

/** The pouch categories as the category picker lists them, none selected. */
data class InMyPouchWrapperEntity(val categories: List<Category>)

/** The pouch categories' names, in the server's order. */
data class SimplePouchesWrapperEntity(val names: List<String>)
