package kr.co.dralero.valrazo.data.ingredient.repo

import api.ValrazoApi
import ingredient.IngredientAliasRequest
import ingredient.IngredientHistoryRequest
import ingredient.SimilarIngredient
import ingredient.SimilarIngredientProductDto
import io.reactivex.Completable
import search.model.SearchTargetType

/*
 * IngredientRepositoryImpl names the ValrazoApi calls otherwise than the API declares them; these
 * join each name to its endpoint.
 */

/** Adds an entry to the user's ingredient view history. */
fun ValrazoApi.addIngredientHistory(request: IngredientHistoryRequest): Completable = saveIngredientHistory(request)

/** The user's ingredient view history, kept by the server. */
suspend fun ValrazoApi.getIngredientHistory() = getIngredientHistories()

/** The sections of the similar-ingredient hints, each with its product names. */
suspend fun ValrazoApi.getSimilarIngredientHintsSuspend() = fetchSimilarIngredientHints()

suspend fun ValrazoApi.submitIngredientAliasNames(request: IngredientAliasRequest) = getIngredientAliasNames(request)

suspend fun ValrazoApi.getIngredientById(ingredientId: Int) = getIngredient(ingredientId)

suspend fun ValrazoApi.getIngredientThemeById(themeId: Int) = getIngredientThemeDetail(themeId)

suspend fun ValrazoApi.getIngredientAutocompleteByType(query: String, limit: Int, type: SearchTargetType?) =
    getIngredientAutocomplete(query, limit, type)

/** The products like one product, named by its id or by its encrypted id. */
fun ValrazoApi.getSimilarIngredientProducts(ingredientId: Int?, ingredientName: String?) =
    getSimilarIngredient(ingredientId, ingredientName)

/** The product the similar products are compared with; a reply without it fails. */
val SimilarIngredient.similarProduct: SimilarIngredientProductDto
    get() = checkNotNull(product)

/** The ingredients of a product (categoryId: the product's id). */
fun ValrazoApi.getProductIngredientSummary(categoryId: Int) = getProductIngredients(categoryId, null)

/** The ingredients of a product (themeId) or of its sub-product (categoryId). */
fun ValrazoApi.getProductIngredients(themeId: Int, categoryId: Int?) = getProductIngredients(productId = themeId, subProductId = categoryId)
