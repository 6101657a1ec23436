/*
 * Builds a lazy-list key from the index, an underscore and the item id; index 3 with id 42 gives
 * "3_42".
 */
package kr.co.dralero.valrazo.presentation.search.ingredient_search.view

import app.model.MyFavoriteIngredientItem

object ItemKeyFactory : (Int, MyFavoriteIngredientItem) -> String {
    override fun invoke(value: Int, value2: MyFavoriteIngredientItem): String {
        return "${value}_${value2.id}"
    }
}
