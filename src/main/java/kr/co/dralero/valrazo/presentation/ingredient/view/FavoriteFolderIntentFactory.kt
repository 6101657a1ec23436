/*
 * Builds the Intent that opens the favorite-ingredient folder list. It joins the web domain, a
 * slash and the favorite-folders route into a URL, then hands that URL, a localized title and a
 * fixed tag to the injected page-opening factory.
 */
package kr.co.dralero.valrazo.presentation.ingredient.view

import android.content.Context
import android.content.Intent
import app.intent.PageOpenIntentFactory
import app.intent.SubscriptionNavigator
import ingredientmodel.IngredientRoutes
import kr.co.dralero.valrazo.R.string as StringRes

class FavoriteFolderIntentFactory(
    private val ingredientWebDomain: String,
    private val createValraZoSimpleWebActivityIntent: PageOpenIntentFactory,
) : SubscriptionNavigator {

    override fun openSubscription(context: Context): Intent {
        val url = "$ingredientWebDomain/${IngredientRoutes.favoriteFolders()}"
        val title = context.getString(StringRes.favorite_ingredient)
        return createValraZoSimpleWebActivityIntent.createIntent(context, url, title, "ingredient_favorites_folder_list")
    }
}
