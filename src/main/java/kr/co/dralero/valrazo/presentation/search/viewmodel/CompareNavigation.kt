package kr.co.dralero.valrazo.presentation.search.viewmodel

import android.content.Context
import android.content.Intent
import app.intent.IngredientNavigator
import app.intent.MagazineNavigator

/** The product detail of [id] titled [title], with no list label (CompareViewModel's short form). */
internal fun IngredientNavigator.openIngredientByTitle(context: Context, title: String, id: Int): Intent =
    openIngredientByTitle(context, id, title, null, false)

/** The reviews of product [id], with no label (CompareViewModel's short form). */
internal fun MagazineNavigator.openMagazine(context: Context, id: Int): Intent =
    openMagazine(context, id, null, false)
