/*
 * Takes a String and drops it, returning Unit without any other effect.
 */
package kr.co.dralero.valrazo.presentation.search.ingredient_search.view

object IgnoreHintConsumer : (String) -> Unit {
    override fun invoke(value: String) = Unit
}
