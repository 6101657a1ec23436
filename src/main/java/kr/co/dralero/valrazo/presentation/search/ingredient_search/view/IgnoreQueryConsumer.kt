/*
 * Accepts a String argument, discards it, and returns Unit with no side effects.
 */
package kr.co.dralero.valrazo.presentation.search.ingredient_search.view

object IgnoreQueryConsumer : (String) -> Unit {
    override fun invoke(value: String) = Unit
}
