package kr.co.dralero.valrazo.presentation.search.ingredient_search.view

import android.content.Context
import android.content.Intent
import app.intent.ContentIntentFactory
import app.intent.IngredientNavigator
import app.intent.MainTabNavigator

// The Kotlin default arguments of the Java navigator interfaces (their DefaultArgs classes), for
// the calls of this package that leave them out.

internal fun MainTabNavigator.openTabWithFilter(
    context: Context,
    firstId: Int? = null,
    secondId: Int? = null,
    flag: Boolean = false,
    label: String? = null
): Intent = openTabWithFilter(context, firstId, secondId, flag, label)

/** The search entrance opened on [searchType] (product or ingredient search). */
internal fun ContentIntentFactory.createIntent(context: Context, searchType: ContentIntentFactory.ContentKind): Intent =
    ContentIntentFactory.DefaultArgs.createIntent(this, context, false, null, searchType, 2 or 4, null)

/** The product detail of [id], on its sub-product [index] where one is given. */
internal fun IngredientNavigator.openIngredient(context: Context, id: Int, index: Int?): Intent =
    openIngredient(context, id, index, null, false)
