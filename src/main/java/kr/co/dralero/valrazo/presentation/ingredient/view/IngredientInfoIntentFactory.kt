/*
 * Builds the Intent for an ingredient's info page. The route built from the ingredient id and name
 * is appended to the web domain. The page-opening factory then receives that URL, a localized
 * title, a fixed tag and a bundle holding the ingredient id under "ingredient_id".
 */
package kr.co.dralero.valrazo.presentation.ingredient.view

import android.content.Context
import android.content.Intent
import app.intent.BrandNavigator
import app.intent.PageOpenIntentFactory
import ingredientmodel.IngredientRoutes
import tuples.PairFactory
import kr.co.dralero.valrazo.R.string as StringRes
import bundles.toBundle

class IngredientInfoIntentFactory(
    private val ingredientWebDomain: String,
    private val createValraZoSimpleWebActivityIntent: PageOpenIntentFactory,
) : BrandNavigator {

    override fun openBrand(context: Context, ingredientId: Int, ingredientName: String): Intent {
        val url = "$ingredientWebDomain/${IngredientRoutes.info(ingredientId, ingredientName)}"
        val title = context.getString(StringRes.ingredient_info)
        return createValraZoSimpleWebActivityIntent.createIntent(
            context, url, title, "ingredient_info",
            PairFactory.create("ingredient_id", ingredientId).toBundle()
        )
    }
}
