/*
 * Routes ingredient-search deep links to one of several screens and can log a search-result event
 * first. createIntent reads five optional parameters; if none is present it returns the generic
 * ingredient search entrance through ContentIntentFactory. Otherwise it logs, then makes exactly
 * one ThemeNavigator call, chosen by a fixed priority. The log records every parameter present,
 * including ones the chosen route ignores.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.os.bundleOf
import app.intent.ContentIntentFactory
import app.intent.ThemeNavigator
import javax.inject.Inject
import kr.co.dralero.valrazo.common.extension.getIntQueryParameter
import kr.co.dralero.valrazo.common.extension.getNullableIntQueryParameter
import kr.co.dralero.valrazo.presentation.link.DeepLinkHost
import kr.co.dralero.valrazo.presentation.link.LinkNavigator
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.LogEvent
import app.model.IngredientAutoComplete

class IngredientSearchDeepLinkPolicy : DeepLinkPolicy {
    @Inject lateinit var createSearchEntranceIntent: ContentIntentFactory
    @Inject lateinit var createIngredientSearchResultIntent: ThemeNavigator

    override val host: DeepLinkHost = DeepLinkHost.INGREDIENT_SEARCH

    override fun createIntent(
        context: Context,
        uri: Uri,
        channel: LinkNavigator.DeepLinkChannel
    ): Intent {
        // theme_id
        // include_ingredient, exclude_ingredient
        val themeId = uri.getIntQueryParameter("theme_id", -1)
        // -1 is treated as absent in every later check, so any read that yields -1 is handled as a
        // missing id.
        val productId = uri.getIntQueryParameter("product_id", -1)
        val ingredientId = uri.getIntQueryParameter("ingredient_id", -1)
        // getQueryParameter returns null for a missing key, which is mapped to "", so the empty
        // string marks absence; a present but empty value such as include_ingredient= is treated
        // as absent too.
        val includeIngredients = uri.getQueryParameter("include_ingredient") ?: ""
        val excludeIngredients = uri.getQueryParameter("exclude_ingredient") ?: ""

        // The entrance screen is used only when all five checks are false; a link that carries
        // only category_code or need_log still lands there.
        if (listOf(
            themeId != -1,
                productId != -1,
            ingredientId != -1,
            includeIngredients != "",
                excludeIngredients != ""
            ).none { it }
        ) {
            return createSearchEntranceIntent.createIntent(
                context = context,
                contentKind = ContentIntentFactory.ContentKind.Ingredient
            )
        }

        // getBooleanQueryParameter returns the default true when the key is missing and false only
        // for "false" or "0" in any letter case, so logging is on unless the link turns it off.
        val needLog = uri.getBooleanQueryParameter("need_log", true)

        if (needLog) {
            val event = LogEvent.EventType.PRODUCT_SEARCH_RESULT_VIEW
            val bundle = bundleOf(
                "ui_name" to "deeplink",
                "method" to "ingredient"
            )

            // Optional keys are added only for present values, so the bundle always has ui_name
            // and method and otherwise only what the link carried.
            if (themeId != -1) {
                bundle.putInt("ingredient_theme", themeId)
            }

            if (productId != -1) {
                bundle.putInt("product_id", productId)
            }

            if (ingredientId != -1) {
                bundle.putInt("ingredient_id", ingredientId)
            }

            if (includeIngredients != "") {
                bundle.putString("include_ingredient", IngredientAutoComplete.toIngredientNames(includeIngredients))
            }

            if (excludeIngredients != "") {
                bundle.putString("exclude_ingredient", IngredientAutoComplete.toIngredientNames(excludeIngredients))
            }

            EventLogger.logEvent(context, event, bundle)
        }

        // The routing priority is ingredient_id, product_id, theme_id, include_ingredient, then
        // exclude_ingredient; for theme_id=5&ingredient_id=9 the category screen opens with 9, and
        // the theme is only logged.
        if (ingredientId != -1) {
            val categoryCode = uri.getQueryParameter("category_code") ?: ""
            return createIngredientSearchResultIntent.openCategory(
                context,
                ingredientId,
                categoryCode
            )
        }

        if (productId != -1) {
            // sub_product_id is read with the nullable variant and passed on as Int?, unlike the
            // other ids, which use -1 defaults.
            val sampleId = uri.getNullableIntQueryParameter("sub_product_id")
            return createIngredientSearchResultIntent.openProductByTheme(context, productId, sampleId)
        }

        if (themeId != -1) {
            val categoryCode = uri.getQueryParameter("category_code") ?: ""
            return createIngredientSearchResultIntent.openTheme(
                context,
                themeId,
                categoryCode
            )
        }

        if (includeIngredients != "") {
            val categoryCode = uri.getQueryParameter("category_code") ?: ""
            // true marks the ingredient string as an include list; the last branch passes false
            // for the exclude list.
            return createIngredientSearchResultIntent.openThemeList(
                context,
                includeIngredients,
                true,
                categoryCode
            )
        }

        // This branch is reached only when exclude_ingredient is non-empty, because the entrance
        // check and the branches above already cover every other case.
        val categoryCode = uri.getQueryParameter("category_code") ?: ""
        return createIngredientSearchResultIntent.openThemeList(
            context,
            excludeIngredients,
            false,
            categoryCode
        )
    }

    companion object

}
