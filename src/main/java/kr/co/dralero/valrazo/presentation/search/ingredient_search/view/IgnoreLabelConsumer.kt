/*
 * String consumer whose invoke ignores its argument and simply returns Unit.
 */
package kr.co.dralero.valrazo.presentation.search.ingredient_search.view

object IgnoreLabelConsumer : (String) -> Unit {
    override fun invoke(value: String) = Unit
}
