package kr.co.dralero.valrazo.presentation.search.view

import android.content.Context
import android.content.Intent
import app.intent.IngredientNavigator

// The product detail navigator's three ways in (ProductDetailActivity.ProductDetailNavigator),
// under the names the PRODUCT tab calls them by.

/** The detail of a goods, by its goods id. */
internal fun IngredientNavigator.goodsIntent(context: Context, goodsId: Int): Intent =
    openIngredientByTitle(context, goodsId, null, null, false)

/** The detail of a product, by its product id. */
internal fun IngredientNavigator.productIntent(context: Context, productId: Int): Intent =
    openIngredient(context, productId)

/** The detail of a product, by its encrypted product id. */
internal fun IngredientNavigator.encryptedProductIntent(context: Context, encryptedProductId: String): Intent =
    openIngredientByName(context, encryptedProductId, null, null, false)
