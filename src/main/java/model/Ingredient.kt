package model

/** One ingredient row of a product's ingredient list. */
data class Ingredient(
    val id: Int,
    val name: String,
)
