package kr.co.dralero.valrazo.domain.search.model

import ingredient.IngredientTheme

/**
 * An ingredient theme of the ingredient search entrance, opening the products of that theme.
 */
data class IngredientThemeEntity(
    val id: Int,
    val name: String,
    val imageUrl: String?,
    val type: IngredientTheme.ThemeType?,
)
