package ingredientmodel

import ingredient.ProductIngredient

/**
 * One group of a product's ingredients on the ingredient detail tabs, with the group's score
 * (shown under the list).
 */
data class IngredientSection(
    val score: Int,
    val ingredients: List<ProductIngredient>,
)
