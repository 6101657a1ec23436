/*
 * Wraps the fragment's simple-search category click as a no-argument function; each invoke calls
 * the fragment's static accessor with the held fragment.
 */
package kr.co.dralero.valrazo.presentation.search.ingredient_search.view

internal class SimpleSearchCategoryClickFunction(
    private val receiver: IngredientSearchEntranceFragment,
) : () -> Unit {
    fun invokeSendSimpleSearchCategoryClick() {
        IngredientSearchEntranceFragment.accessSendSimpleSearchCategoryClick(receiver)
    }

    override fun invoke() {
        invokeSendSimpleSearchCategoryClick()
    }
}
