/*
 * Function object accepting a MyFavoriteIngredientItem and discarding it, returning Unit directly.
 */
package kr.co.dralero.valrazo.presentation.search.ingredient_search.view

import app.model.MyFavoriteIngredientItem

object IgnoreIngredientConsumer : (MyFavoriteIngredientItem) -> Unit {
    override fun invoke(value: MyFavoriteIngredientItem) = Unit
}
