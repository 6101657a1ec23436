/*
 * Takes one String and returns Unit, discarding the text it was given.
 */
package kr.co.dralero.valrazo.presentation.search.ingredient_search.view

object IgnoreTextChangeConsumer : (String) -> Unit {
    override fun invoke(value: String) = Unit
}
