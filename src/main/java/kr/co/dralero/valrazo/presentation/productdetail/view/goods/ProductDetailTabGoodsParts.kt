package kr.co.dralero.valrazo.presentation.productdetail.view.goods

import android.view.View

/** The detail of goods [goodsId] with its affiliate code, on the opening tab. */
internal fun app.intent.IngredientNavigator.openIngredientByNameWithDefaults(context: android.content.Context, goodsId: Int, afcd: String?) =
    openIngredientByTitle(context, goodsId, afcd, null, false)

/** The mask's main view: the goods tab's mask is a single view, its own main view. */
internal val View.main: View get() = this
