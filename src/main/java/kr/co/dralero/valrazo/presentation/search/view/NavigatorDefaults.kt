/*
 * Each extension repeats a member's full parameter list and adds defaults. A call that passes
 * every argument resolves to the member itself, because members win over extensions, so these
 * bodies forward to the member rather than recurse.
 */
package kr.co.dralero.valrazo.presentation.search.view

import android.content.Context
import android.content.Intent
import app.intent.IngredientNavigator
import app.intent.MainTabNavigator
import app.intent.ReviewNavigator
import app.intent.ShortcutIntentFactory
import search.model.SearchTab

// The Kotlin default arguments of the Java navigator interfaces (their DefaultArgs/Defaults
// classes), for the calls of this package that leave them out.

internal fun MainTabNavigator.openTabWithFilter(
    context: Context,
    firstId: Int? = null,
    secondId: Int? = null,
    flag: Boolean = false,
    label: String? = null
): Intent = openTabWithFilter(context, firstId, secondId, flag, label)

/**
 * Leaving out the last three arguments gives a non-category id with no tab and no grade.
 */
internal fun ShortcutIntentFactory.createIntent(
    context: Context,
    id: String,
    isCategory: Boolean = false,
    otherwise: SearchTab? = null,
    grade: Int? = null
): Intent = createIntent(context, id, isCategory, otherwise, grade)

internal fun IngredientNavigator.openIngredientByTitle(
    context: Context,
    id: Int,
    title: String? = null,
    label: String? = null,
    flag: Boolean = false
): Intent = openIngredientByTitle(context, id, title, label, flag)

/**
 * Only context and id are required; the rest default to null or false.
 */
internal fun ReviewNavigator.openReview(
    context: Context,
    id: Int,
    label: String? = null,
    flag: Boolean = false,
    index: Int? = null,
    tag: String? = null
): Intent = openReview(context, id, label, flag, index, tag)
