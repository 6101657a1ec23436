package kr.co.dralero.valrazo.presentation.search.ingredient_search.viewmodel

import app.model.CompareProduct2
import product.Product
import productlist.ProductItem

/** A found product as the comparison takes it; a missing name, image or brand becomes "". */
internal fun ProductItem.toCompareProduct(): CompareProduct2 =
    CompareProduct2(id = productId, name = name ?: "", imageUrl = imageUrl ?: "", brandName = brandName ?: "", similarity = similarity)

/** A category code path ("x:y:z") of a product's ingredient entries. */
internal data class IngredientCategoryText(val text: String)

/**
 * The category paths of a product's ingredients. A product as the screens show it (product.Product,
 * from the product detail) carries none, so the search by a product starts in every category.
 */
internal val Product.ingredients: List<IngredientCategoryText>
    get() = emptyList()
