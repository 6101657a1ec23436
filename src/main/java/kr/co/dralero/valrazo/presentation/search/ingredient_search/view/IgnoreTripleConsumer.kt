/*
 * Implements DialogClickListener over a SimpleSearchInput, a Boolean and a String with Unit as the
 * result type; invoke ignores all three arguments and returns Unit.
 */
package kr.co.dralero.valrazo.presentation.search.ingredient_search.view

import callback.DialogClickListener
import kr.co.dralero.valrazo.presentation.search.ingredient_search.viewmodel.IngredientSearchViewModel

object IgnoreTripleConsumer : DialogClickListener<IngredientSearchViewModel.SimpleSearchInput, Boolean, String, Unit> {
    override fun invoke(
        value: IngredientSearchViewModel.SimpleSearchInput,
        value2: Boolean,
        value3: String
    ) = Unit
}
