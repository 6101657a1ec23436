package kr.co.dralero.valrazo.presentation.search.ingredient_search.view

import app.model.MyFavoriteIngredientItem

// Callback that ignores the given item.
object IgnoreItemFunction : Function1<MyFavoriteIngredientItem, Unit> {

    /**
     * Any item passed in is discarded; nothing is stored or forwarded.
     */
    override operator fun invoke(p: MyFavoriteIngredientItem) = Unit
}
