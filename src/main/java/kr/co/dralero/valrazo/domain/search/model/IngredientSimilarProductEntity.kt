package kr.co.dralero.valrazo.domain.search.model

/**
 * A product shown on the ingredient search entrance to search products with similar ingredients.
 */
data class IngredientSimilarProductEntity(
    val id: Int,
    val name: String?,
    val imageUrl: String?,
)
