/*
 * Accepts a String and does nothing with it, returning Unit every time.
 */
package kr.co.dralero.valrazo.presentation.search.ingredient_search.view

object IgnoreTitleConsumer : (String) -> Unit {
    override fun invoke(value: String) = Unit
}
