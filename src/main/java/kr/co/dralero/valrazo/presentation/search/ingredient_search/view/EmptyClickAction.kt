/*
 * Stateless zero-argument function object; each call returns at once, doing nothing.
 */
package kr.co.dralero.valrazo.presentation.search.ingredient_search.view

object EmptyClickAction : () -> Unit {
    override fun invoke() {
    }
}
