/*
 * Click callback that hands its captured favorite ingredient item to onIngredientSelect each time
 * it is invoked.
 */
package kr.co.dralero.valrazo.presentation.search.ingredient_search.view

import app.model.MyFavoriteIngredientItem

class SelectIngredientAction(
    private val onIngredientSelect: (MyFavoriteIngredientItem) -> Unit,
    private val item: MyFavoriteIngredientItem,
) : () -> Unit {
    override fun invoke() = onIngredientSelect(item)
}
