package search

import search.model.IngredientSearchProduct

/** GET search/products/text/ingredients: the page of products found with the ingredients asked. */
data class IngredientSearchProductsResult(
    val products: IngredientSearchProduct
)
