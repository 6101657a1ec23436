package kr.co.dralero.valrazo.presentation.search.ingredient_search.view

import app.model.MyFavoriteIngredientItem

class ItemTypeLookup(
    private val items: List<MyFavoriteIngredientItem>,
) : (Int) -> Any? {
    override fun invoke(value: Int): Any? {
        // All items share the same (null) content type.
        items[value]
        return null
    }
}
