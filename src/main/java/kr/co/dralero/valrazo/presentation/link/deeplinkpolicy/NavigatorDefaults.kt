package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy

import android.content.Context
import android.content.Intent
import app.intent.CartNavigator
import app.intent.ContentIntentFactory
import app.intent.FilterIntentFactory
import app.intent.IngredientNavigator
import app.intent.LiveNavigator
import app.intent.MagazineNavigator
import app.intent.PageOpenIntentFactory
import app.intent.PostFilter
import app.intent.ProductListIntentFactory
import app.intent.RangeIntentFactory
import app.intent.ReviewNavigator
import app.intent.ShortcutNavigator
import app.intent.StringListIntentFactory

/*
 * The default arguments of the app.intent navigators, which the policies call in their Kotlin
 * form (omitted or named arguments). Each goes through the navigator's own Defaults (DefaultArgs)
 * helper with the mask of the omitted arguments, so the defaults stay the ones written there.
 * The parameter names are the navigators' own.
 */

/** openCart with label and flag left to their defaults (null, true). */
internal fun CartNavigator.openCart(context: Context, id: Int, index: Int?): Intent =
    CartNavigator.Defaults.`openCart$default`(this, context, id, index, null, false, 8 or 16, null)

/** openIngredientByTitle with flag left to its default (false). */
internal fun IngredientNavigator.openIngredientByTitle(context: Context, id: Int, title: String?, label: String?): Intent =
    IngredientNavigator.Defaults.`openIngredientByTitle$default`(this, context, id, title, label, false, 16, null)

/** openIngredientByName with index and label null unless given, and flag left to its default. */
internal fun IngredientNavigator.openIngredientByName(
    context: Context,
    name: String,
    index: Int? = null,
    label: String? = null,
): Intent = IngredientNavigator.Defaults.`openIngredientByName$default`(this, context, name, index, label, false, 16, null)

/** openMagazine with label and flag left to their defaults. */
internal fun MagazineNavigator.openMagazine(context: Context, id: Int): Intent =
    MagazineNavigator.Defaults.`openMagazine$default`(this, context, id, null, false, 4 or 8, null)

/** openFlag with id and flag left to their defaults. */
internal fun ShortcutNavigator.openFlag(context: Context): Intent =
    ShortcutNavigator.Defaults.`openFlag$default`(this, context, null, null, 2 or 4, null)

/** openLive with label left to its default. */
internal fun LiveNavigator.openLive(context: Context, id: Int?): Intent =
    LiveNavigator.Defaults.`openLive$default`(this, context, id, null, 4, null)

/** openReview with index and tag left to their defaults. */
internal fun ReviewNavigator.openReview(context: Context, id: Int, label: String?, flag: Boolean): Intent =
    ReviewNavigator.Defaults.`openReview$default`(this, context, id, label, flag, null, null, 16 or 32, null)

/** createIntent with every argument after context left to its default. */
internal fun FilterIntentFactory.createIntent(context: Context): Intent =
    FilterIntentFactory.DefaultArgs.createIntent(this, context, false, false, null, PostFilter.ALL, null, false, 126, null)

/** createIntent with [postFilter] and [initialSelectedType]; the others left to their defaults. */
internal fun FilterIntentFactory.createIntent(context: Context, postFilter: PostFilter, initialSelectedType: Int?): Intent =
    FilterIntentFactory.DefaultArgs.createIntent(
        this, context, false, false, initialSelectedType, postFilter, null, false, 2 or 4 or 32 or 64, null,
    )

/** createIntent with items left to its default (an empty list). */
internal fun StringListIntentFactory.createIntent(context: Context, title: String): Intent =
    StringListIntentFactory.DefaultArgs.createIntent(this, context, title, emptyList<Any>(), 4, null)

/** createIntent with [contentKind]; isEvent and eventId left to their defaults. */
internal fun ContentIntentFactory.createIntent(context: Context, contentKind: ContentIntentFactory.ContentKind): Intent =
    ContentIntentFactory.DefaultArgs.createIntent(this, context, false, null, contentKind, 2 or 4, null)

/** createIntent with [type] and [eventId]; the others left to their defaults. */
internal fun ProductListIntentFactory.createIntent(context: Context, type: String?, eventId: Int?): Intent =
    ProductListIntentFactory.DefaultArgs.createIntent(
        this, context, type, eventId, null, null, null, 0, null, 8 or 16 or 32 or 64 or 128, null,
    )

/** createIntent with each range bound null (the default) unless given. */
internal fun RangeIntentFactory.createIntent(
    context: Context,
    id: String? = null,
    minPrice: Int? = null,
    maxPrice: Int? = null,
): Intent = createIntent(context, id, minPrice, maxPrice)

/** createIntent with extra and openMode left to their defaults (null, PAGE). */
internal fun PageOpenIntentFactory.createIntent(context: Context, requestKey: String, pageId: String, statId: String?): Intent =
    PageOpenIntentFactory.DefaultArgs.createIntent(this, context, requestKey, pageId, statId, null, PageOpenIntentFactory.OpenMode.PAGE, 16 or 32, null)
