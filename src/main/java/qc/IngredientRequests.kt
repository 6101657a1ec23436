package qc

import ingredient.IngredientTheme
import ingredient.ProductIngredient
import ingredient.SimilarIngredientHintDetail
import kr.co.dralero.valrazo.domain.search.model.IngredientThemeEntity
import ph.IngredientType

/** The body naming an alias to look ingredient names up by: ingredient.IngredientAliasRequest. */
typealias IngredientAliasRequest = ingredient.IngredientAliasRequest

/** The body of an ingredient view-history entry, naming the ingredient first: ingredient.IngredientHistoryRequest. */
typealias IngredientIdRequest = ingredient.IngredientHistoryRequest

/** The theme_type value of an ingredient themes request. */
fun IngredientTheme.ThemeType.toThemeRequest(): IngredientTheme.ThemeType? = this

fun IngredientTheme.toIngredientTheme(): IngredientThemeEntity =
    IngredientThemeEntity(id = id, name = name, imageUrl = imageUrl, type = themeType)

fun SimilarIngredientHintDetail.toIngredientType(): IngredientType = IngredientType(id = id, name = name)

fun ProductIngredient.toIngredientId(): Int = id
