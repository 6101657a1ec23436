/*
 * Zero-argument callback that passes its stored ingredient string to onClick.
 */
package kr.co.dralero.valrazo.presentation.search.ingredient_search.view

class IngredientClickAction(
    private val onClick: (String) -> Unit,
    private val ingredient: String,
) : () -> Unit {
    override fun invoke() = onClick(ingredient)
}
