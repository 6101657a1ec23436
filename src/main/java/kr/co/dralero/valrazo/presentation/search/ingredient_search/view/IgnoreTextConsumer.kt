/*
 * Function object of type (String) -> Unit whose body ignores its argument entirely.
 */
package kr.co.dralero.valrazo.presentation.search.ingredient_search.view

object IgnoreTextConsumer : (String) -> Unit {
    override fun invoke(value: String) = Unit
}
