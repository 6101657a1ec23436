/*
 * Builds the Intent for comparing the ingredients of several products. The compare route for the
 * given product ids is appended to the web domain. The result is opened through the page-opening
 * factory with a localized title and a fixed tag.
 */
package kr.co.dralero.valrazo.presentation.ingredient.view

import android.content.Context
import android.content.Intent
import app.intent.PageOpenIntentFactory
import app.intent.ProductCompareIntentProvider
import ingredientmodel.IngredientRoutes
import kr.co.dralero.valrazo.R.string as StringRes

class ProductCompareIntentFactory(
    private val ingredientWebDomain: String,
    private val createValraZoSimpleWebActivityIntent: PageOpenIntentFactory,
) : ProductCompareIntentProvider {

    override fun createIntent(context: Context, productIds: List<Int>): Intent {
        val url = "$ingredientWebDomain/${IngredientRoutes.compare(productIds)}"
        val title = context.getString(StringRes.do_products_ingredient_compare)
        return createValraZoSimpleWebActivityIntent.createIntent(context, url, title, "product_ingredient_compare")
    }
}
