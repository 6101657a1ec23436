/*
 * Maps a list index to a key by passing the index and items[index] to key; out-of-range indexes
 * throw.
 */
package kr.co.dralero.valrazo.presentation.search.ingredient_search.view

import app.model.MyFavoriteIngredientItem

class ItemKeyLookup(
    private val key: (Int, MyFavoriteIngredientItem) -> String,
    private val items: List<MyFavoriteIngredientItem>,
) : (Int) -> String {
    override fun invoke(value: Int): String {
        return key(
            value,
            items[value],
        )
    }
}
